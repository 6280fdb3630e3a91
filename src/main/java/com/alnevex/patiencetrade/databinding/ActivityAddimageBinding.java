/*
 * Binds the activity_addimage layout. inflate creates it unattached and passes the root to bind.
 * bind looks up six children: the CCategorie and post TextViews, an AppBarLayout, a Toolbar, and
 * the close and image_added ImageViews. It throws NullPointerException naming the first id it
 * cannot find.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.alnevex.patiencetrade.R;

/**
 * This class contains references to the Views in your layout XML file,
 * declared with IDs. This binding is intended to replace findViewById 
 * references and casts in your code with direct, type-safe references to Views. 
 */
public final class ActivityAddimageBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts it to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CCategorie;

  @NonNull
  public final AppBarLayout bar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageAdded;

  @NonNull
  public final TextView post;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAddimageBinding(@NonNull LinearLayout rootView, @NonNull TextView CCategorie,
      @NonNull AppBarLayout bar, @NonNull ImageView close, @NonNull ImageView imageAdded,
      @NonNull TextView post, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.CCategorie = CCategorie;
    this.bar = bar;
    this.close = close;
    this.imageAdded = imageAdded;
    this.post = post;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens on the next line.
    View root = inflater.inflate(R.layout.activity_addimage, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddimageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the view that was missing.
    missingId: {
      id = R.id.CCategorie;
      TextView CCategorie = ViewBindings.findChildViewById(rootView, id);
      if (CCategorie == null) {
        break missingId;
      }

      id = R.id.bar;
      AppBarLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The resource id is image_added while the field is named imageAdded.
      id = R.id.image_added;
      ImageView imageAdded = ViewBindings.findChildViewById(rootView, id);
      if (imageAdded == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      // Toolbar here is the AppCompat widget. A framework android.widget.Toolbar in the layout
      // would fail this assignment at run time.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAddimageBinding((LinearLayout) rootView, CCategorie, bar, close,
          imageAdded, post, toolbar);
    }
    // Only reached through a break, with id still set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
