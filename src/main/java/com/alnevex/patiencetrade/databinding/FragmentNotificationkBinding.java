/*
 * Inflates R.layout.fragment_notificationk, rooted at a CoordinatorLayout, and holds thirteen
 * descendant views by id, among them three RecyclerViews, two EditTexts, two LinearLayouts and the
 * app bar views. Both inflate overloads pass their root to bind. bind checks the ids in the order
 * the fields are declared and throws NullPointerException naming the first absent id, so the
 * private constructor only ever receives non-null views. Callers use the public final fields
 * directly and give getRoot() to whatever shows the layout.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class FragmentNotificationkBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * These three fields keep the capitalised names of their ids as they stand, which is why they
   * begin with an upper-case letter.
   */
  @NonNull
  public final RecyclerView RecyclerViewcategorie;

  @NonNull
  public final RecyclerView RecyclerViewmarque;

  @NonNull
  public final RecyclerView RecyclerViewproduit;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ProgressBar idProgressBar;

  @NonNull
  public final LinearLayout linerrecher;

  @NonNull
  public final LinearLayout linerrrr;

  @NonNull
  public final ImageView recherche;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText searchBar;

  /**
   * searchBar and searchBar2 are separate EditText views bound to ids search_bar and search_bar2.
   */
  @NonNull
  public final EditText searchBar2;

  @NonNull
  public final TextView soustxt;

  /**
   * Private so only bind builds instances; the argument order must line up with the one bind
   * passes.
   */
  private FragmentNotificationkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView RecyclerViewcategorie, @NonNull RecyclerView RecyclerViewmarque,
      @NonNull RecyclerView RecyclerViewproduit, @NonNull AppBarLayout appbarlayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ProgressBar idProgressBar,
      @NonNull LinearLayout linerrecher, @NonNull LinearLayout linerrrr,
      @NonNull ImageView recherche, @NonNull NestedScrollView scrollView,
      @NonNull EditText searchBar, @NonNull EditText searchBar2, @NonNull TextView soustxt) {
    this.rootView = rootView;
    this.RecyclerViewcategorie = RecyclerViewcategorie;
    this.RecyclerViewmarque = RecyclerViewmarque;
    this.RecyclerViewproduit = RecyclerViewproduit;
    this.appbarlayout = appbarlayout;
    this.collapsingToolbar = collapsingToolbar;
    this.idProgressBar = idProgressBar;
    this.linerrecher = linerrecher;
    this.linerrrr = linerrrr;
    this.recherche = recherche;
    this.scrollView = scrollView;
    this.searchBar = searchBar;
    this.searchBar2 = searchBar2;
    this.soustxt = soustxt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so root layout_
    // attributes that need parent LayoutParams are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout root; parent, when given, only supplies
    // LayoutParams until the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notificationk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With thirteen checks in sequence, a layout lacking both linerrecher and soustxt leaves the
    // block at the seventh check with id equal to R.id.linerrecher, so only that name appears in
    // the message.
    missingId: {
      id = R.id.RecyclerViewcategorie;
      // Each lookup searches rootView's descendants; a view with the right id but an incompatible
      // class fails with ClassCastException here instead of being reported as missing.
      RecyclerView RecyclerViewcategorie = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerViewcategorie == null) {
        break missingId;
      }

      id = R.id.RecyclerViewmarque;
      RecyclerView RecyclerViewmarque = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerViewmarque == null) {
        break missingId;
      }

      id = R.id.RecyclerViewproduit;
      RecyclerView RecyclerViewproduit = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerViewproduit == null) {
        break missingId;
      }

      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.id_progress_bar;
      ProgressBar idProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (idProgressBar == null) {
        break missingId;
      }

      id = R.id.linerrecher;
      LinearLayout linerrecher = ViewBindings.findChildViewById(rootView, id);
      if (linerrecher == null) {
        break missingId;
      }

      id = R.id.linerrrr;
      LinearLayout linerrrr = ViewBindings.findChildViewById(rootView, id);
      if (linerrrr == null) {
        break missingId;
      }

      id = R.id.recherche;
      ImageView recherche = ViewBindings.findChildViewById(rootView, id);
      if (recherche == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_bar2;
      EditText searchBar2 = ViewBindings.findChildViewById(rootView, id);
      if (searchBar2 == null) {
        break missingId;
      }

      id = R.id.soustxt;
      TextView soustxt = ViewBindings.findChildViewById(rootView, id);
      if (soustxt == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the cast needs the inflated root to be a CoordinatorLayout
      // and throws ClassCastException otherwise.
      return new FragmentNotificationkBinding((CoordinatorLayout) rootView, RecyclerViewcategorie,
          RecyclerViewmarque, RecyclerViewproduit, appbarlayout, collapsingToolbar, idProgressBar,
          linerrecher, linerrrr, recherche, scrollView, searchBar, searchBar2, soustxt);
    }
    // getResourceName gives the id's full package:type/entry name, so the message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
