/*
 * Holds typed references to the views of the save layout so callers can reach them without their
 * own lookups. Either inflate overload builds the view tree and hands it to bind. bind resolves
 * every required child id in a fixed order, then either returns one immutable holder or throws
 * naming the first id it could not find. The root itself must be a ConstraintLayout, and it is
 * exposed twice, through getRoot and through the main field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevex.patiencetrade.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SaveBinding implements ViewBinding {
  /**
   * Same object as main, since bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 MainViewPager;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView desf;

  @NonNull
  public final TextView designation;

  @NonNull
  public final ImageView detail;

  @NonNull
  public final ImageView heart;

  @NonNull
  public final CircleImageView imagemarque;

  @NonNull
  public final ImageView jaime;

  @NonNull
  public final LinearLayout lineare;

  /**
   * Not a child lookup: bind assigns the root view here, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout postFooterLayout;

  @NonNull
  public final RelativeLayout postHeaderLayout;

  @NonNull
  public final TextView pr;

  @NonNull
  public final ImageView retour;

  @NonNull
  public final RelativeLayout test;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private SaveBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 MainViewPager,
      @NonNull TextView des, @NonNull TextView desf, @NonNull TextView designation,
      @NonNull ImageView detail, @NonNull ImageView heart, @NonNull CircleImageView imagemarque,
      @NonNull ImageView jaime, @NonNull LinearLayout lineare, @NonNull ConstraintLayout main,
      @NonNull LinearLayout postFooterLayout, @NonNull RelativeLayout postHeaderLayout,
      @NonNull TextView pr, @NonNull ImageView retour, @NonNull RelativeLayout test) {
    this.rootView = rootView;
    this.MainViewPager = MainViewPager;
    this.des = des;
    this.desf = desf;
    this.designation = designation;
    this.detail = detail;
    this.heart = heart;
    this.imagemarque = imagemarque;
    this.jaime = jaime;
    this.lineare = lineare;
    this.main = main;
    this.postFooterLayout = postFooterLayout;
    this.postHeaderLayout = postHeaderLayout;
    this.pr = pr;
    this.retour = retour;
    this.test = test;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static SaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false here, so the parent only supplies layout params. Attaching is
    // done separately below, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Checks ids in the order below and stops at the first missing one, so only that id is reported
   * even if several are absent. For example, with both designation and pr absent, the error names
   * designation.
   */
  @NonNull
  public static SaveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Every lookup first writes its id into id, which is what lets the code after this block name
    // the view that was not found.
    missingId: {
      id = R.id.MainViewPager;
      ViewPager2 MainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (MainViewPager == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.desf;
      TextView desf = ViewBindings.findChildViewById(rootView, id);
      if (desf == null) {
        break missingId;
      }

      id = R.id.designation;
      TextView designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.detail;
      ImageView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.heart;
      ImageView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.imagemarque;
      CircleImageView imagemarque = ViewBindings.findChildViewById(rootView, id);
      if (imagemarque == null) {
        break missingId;
      }

      id = R.id.jaime;
      ImageView jaime = ViewBindings.findChildViewById(rootView, id);
      if (jaime == null) {
        break missingId;
      }

      id = R.id.lineare;
      LinearLayout lineare = ViewBindings.findChildViewById(rootView, id);
      if (lineare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. Because it comes
      // before the footer and header lookups, that error wins over a missing post_footer_layout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.post_footer_layout;
      LinearLayout postFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (postFooterLayout == null) {
        break missingId;
      }

      id = R.id.post_header_layout;
      RelativeLayout postHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (postHeaderLayout == null) {
        break missingId;
      }

      id = R.id.pr;
      TextView pr = ViewBindings.findChildViewById(rootView, id);
      if (pr == null) {
        break missingId;
      }

      id = R.id.retour;
      ImageView retour = ViewBindings.findChildViewById(rootView, id);
      if (retour == null) {
        break missingId;
      }

      id = R.id.test;
      RelativeLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      return new SaveBinding((ConstraintLayout) rootView, MainViewPager, des, desf, designation,
          detail, heart, imagemarque, jaime, lineare, main, postFooterLayout, postHeaderLayout, pr,
          retour, test);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
