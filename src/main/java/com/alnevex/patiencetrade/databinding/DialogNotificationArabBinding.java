/*
 * Wraps the dialog_notification_arab layout in typed fields. inflate builds the view tree and
 * hands its root to bind, which finds seven required child views by id and stores them with the
 * root. A binding exists only once every lookup has succeeded, so a layout lacking any of those
 * ids fails in bind with an exception naming the id.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevex.patiencetrade.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogNotificationArabBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout, so the layout's top element must be a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView corb;

  @NonNull
  public final TextView designation;

  @NonNull
  public final CircleImageView imagemarque;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final RelativeLayout postHeaderLayout;

  @NonNull
  public final RecyclerView recyclerViewdialog;

  /**
   * Private, so bind is the only way in and every field is non-null once constructed.
   */
  private DialogNotificationArabBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView corb, @NonNull TextView designation, @NonNull CircleImageView imagemarque,
      @NonNull ImageView menuImg, @NonNull RelativeLayout postHeaderLayout,
      @NonNull RecyclerView recyclerViewdialog) {
    this.rootView = rootView;
    this.close = close;
    this.corb = corb;
    this.designation = designation;
    this.imagemarque = imagemarque;
    this.menuImg = menuImg;
    this.postHeaderLayout = postHeaderLayout;
    this.recyclerViewdialog = recyclerViewdialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationArabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationArabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, not the parent; parent
    // only supplies layout params, and attaching happens below. Passing true for attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notification_arab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationArabBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with id
    // still naming the missing view.
    missingId: {
      // Lookups stop at the first miss, so one id is reported; if close and corb exist but
      // designation does not, id ends as R.id.designation.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.corb;
      ImageView corb = ViewBindings.findChildViewById(rootView, id);
      if (corb == null) {
        break missingId;
      }

      id = R.id.designation;
      TextView designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.imagemarque;
      CircleImageView imagemarque = ViewBindings.findChildViewById(rootView, id);
      if (imagemarque == null) {
        break missingId;
      }

      id = R.id.menu_img;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.post_header_layout;
      RelativeLayout postHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (postHeaderLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewdialog;
      RecyclerView recyclerViewdialog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewdialog == null) {
        break missingId;
      }

      return new DialogNotificationArabBinding((LinearLayout) rootView, close, corb, designation,
          imagemarque, menuImg, postHeaderLayout, recyclerViewdialog);
    }
    // getResourceName turns the int id into a name of the form package:id/designation for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
