/*
 * Binds the fragment_tste layout: it checks that 11 views exist under a CoordinatorLayout root and
 * holds them as typed, final fields. Both inflate overloads inflate the layout and pass the result
 * to bind. bind looks up the ids in order and stops at the first one that is absent. Only a
 * complete set reaches the private constructor, so no field is ever null.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentTsteBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as CoordinatorLayout so callers can use it without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Ids without underscores keep their spelling, including the leading capital, so
   * R.id.RecyclerViewcategorie yields a field of the same name. Snake-case ids such as
   * collapsing_toolbar become collapsingToolbar.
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
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final EditText searchBar2;

  @NonNull
  public final TextView soustxt;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null. The three
   * RecyclerView parameters are adjacent and share a type, so their order must match the lookups
   * exactly.
   */
  private FragmentTsteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView RecyclerViewcategorie, @NonNull RecyclerView RecyclerViewmarque,
      @NonNull RecyclerView RecyclerViewproduit, @NonNull AppBarLayout appbarlayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ProgressBar idProgressBar,
      @NonNull LinearLayout linerrecher, @NonNull NestedScrollView scrollView,
      @NonNull EditText searchBar, @NonNull EditText searchBar2, @NonNull TextView soustxt) {
    this.rootView = rootView;
    this.RecyclerViewcategorie = RecyclerViewcategorie;
    this.RecyclerViewmarque = RecyclerViewmarque;
    this.RecyclerViewproduit = RecyclerViewproduit;
    this.appbarlayout = appbarlayout;
    this.collapsingToolbar = collapsingToolbar;
    this.idProgressBar = idProgressBar;
    this.linerrecher = linerrecher;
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
  public static FragmentTsteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without a container's layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTsteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, which bind needs; true would
    // return parent. parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_tste, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTsteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A failed lookup breaks out of the block with id still set to the missing view's id. Falling
    // off the end is impossible because the block ends in a return.
    missingId: {
      // Example: if RecyclerViewcategorie is present but RecyclerViewmarque is not, the break
      // happens with id equal to R.id.RecyclerViewmarque. The other nine ids are never checked.
      id = R.id.RecyclerViewcategorie;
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

      // The cast requires the layout root to be a CoordinatorLayout; any other root class throws
      // ClassCastException here.
      return new FragmentTsteBinding((CoordinatorLayout) rootView, RecyclerViewcategorie,
          RecyclerViewmarque, RecyclerViewproduit, appbarlayout, collapsingToolbar, idProgressBar,
          linerrecher, scrollView, searchBar, searchBar2, soustxt);
    }
    // Converts the failing id to its package:id/entry name so the message identifies the view by
    // name, for example id/search_bar2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
