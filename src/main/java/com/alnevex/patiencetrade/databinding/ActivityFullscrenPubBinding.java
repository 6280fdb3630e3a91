/*
 * Binds the activity_fullscren_pub layout, which has only two views looked up by id, a ViewPager2
 * and a LinearLayout, plus the root, which is kept twice, as rootView and as main. inflate builds
 * the tree and passes it to bind. bind checks MainViewPager first and then test, and it constructs
 * the instance only when both exist; otherwise it throws NullPointerException with the name of the
 * first missing id.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevex.patiencetrade.R;

public final class ActivityFullscrenPubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 MainViewPager;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout test;

  private ActivityFullscrenPubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 MainViewPager, @NonNull ConstraintLayout main,
      @NonNull LinearLayout test) {
    this.rootView = rootView;
    this.MainViewPager = MainViewPager;
    this.main = main;
    this.test = test;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscrenPubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscrenPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; parent only shapes the root's layout
    // params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_fullscren_pub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscrenPubBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id to report.
    int id;
    missingId: {
      id = R.id.MainViewPager;
      ViewPager2 MainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (MainViewPager == null) {
        break missingId;
      }

      // The root itself, cast without a lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here, once MainViewPager has been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.test;
      LinearLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      return new ActivityFullscrenPubBinding((ConstraintLayout) rootView, MainViewPager, main,
          test);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
