/*
 * Holds typed references to five views of the activity_contact layout, under a CoordinatorLayout
 * root. inflate creates the tree and hands it to bind; bind can also wrap an existing tree. bind
 * looks up each required view in a fixed order and throws on the first absent one, so a returned
 * object has every field set.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.alnevex.patiencetrade.R;

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout bar;

  @NonNull
  public final RecyclerView recyclerEvenement;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView soustxt;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  private ActivityContactBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout bar,
      @NonNull RecyclerView recyclerEvenement, @NonNull NestedScrollView scrollView,
      @NonNull TextView soustxt, @NonNull CollapsingToolbarLayout toolbar) {
    this.rootView = rootView;
    this.bar = bar;
    this.recyclerEvenement = recyclerEvenement;
    this.scrollView = scrollView;
    this.soustxt = soustxt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the layout root; the parent, which must be
    // non-null when attachToParent is true, gets it through addView.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in "id".
    int id;
    // id is set before each lookup, so a break leaves the failing ID in id.
    missingId: {
      id = R.id.bar;
      AppBarLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // IDs written with underscores map to camel-case fields: recycler_evenement becomes
      // recyclerEvenement, and scroll_view below becomes scrollView.
      id = R.id.recycler_evenement;
      RecyclerView recyclerEvenement = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEvenement == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.soustxt;
      TextView soustxt = ViewBindings.findChildViewById(rootView, id);
      if (soustxt == null) {
        break missingId;
      }

      // toolbar is the last check, so it is reported only when the other four were found.
      id = R.id.toolbar;
      CollapsingToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All five references are non-null here. A root of the wrong type still fails on this cast.
      return new ActivityContactBinding((CoordinatorLayout) rootView, bar, recyclerEvenement,
          scrollView, soustxt, toolbar);
    }
    // This builds a name of the form package:id/entry for the message. For example, a missing
    // recycler_evenement gives a name ending in id/recycler_evenement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
