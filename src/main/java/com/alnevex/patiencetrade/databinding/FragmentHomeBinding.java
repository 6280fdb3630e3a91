/*
 * Inflates R.layout.fragment_home and holds typed references to its root CoordinatorLayout and to
 * fifteen descendant views found by id. Both inflate overloads end in bind, which is the only
 * caller of the private constructor. bind looks up each view in a fixed order and either builds
 * the object from all of them or throws, so a returned instance never holds a null field. Callers
 * reach the views through the public final fields and pass getRoot() to whatever displays the
 * layout.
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

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the concrete CoordinatorLayout
   * type so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is final and set once by the constructor from a bind lookup; a layout
   * that drops or renames one of these ids makes bind throw rather than leave the field null.
   */
  @NonNull
  public final ImageView addproduit;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView contacte;

  @NonNull
  public final TextView gg;

  @NonNull
  public final ProgressBar idProgressBar;

  @NonNull
  public final LinearLayout linerrrr;

  @NonNull
  public final ImageView location;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final ImageView pi;

  @NonNull
  public final ImageView recherche;

  @NonNull
  public final RecyclerView recyclerEvenement;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText searchBar;

  /**
   * Private so instances come only from bind after every lookup has succeeded; the argument order
   * must match the order in which bind passes the views.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView addproduit,
      @NonNull AppBarLayout appbarlayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView contacte, @NonNull TextView gg, @NonNull ProgressBar idProgressBar,
      @NonNull LinearLayout linerrrr, @NonNull ImageView location, @NonNull ImageView notification,
      @NonNull ImageView pi, @NonNull ImageView recherche, @NonNull RecyclerView recyclerEvenement,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull EditText searchBar) {
    this.rootView = rootView;
    this.addproduit = addproduit;
    this.appbarlayout = appbarlayout;
    this.collapsingToolbar = collapsingToolbar;
    this.contacte = contacte;
    this.gg = gg;
    this.idProgressBar = idProgressBar;
    this.linerrrr = linerrrr;
    this.location = location;
    this.notification = notification;
    this.pi = pi;
    this.recherche = recherche;
    this.recyclerEvenement = recyclerEvenement;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout_ attributes that need a parent's LayoutParams are not
   * applied and nothing is attached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent; the parent, when given, only supplies LayoutParams. When attachToParent is true the
    // root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached path go through the same bind checks.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the listed order, so a layout lacking both recherche (eleventh check) and
    // search_bar (fifteenth) leaves the block with id equal to R.id.recherche, and only that view
    // is reported.
    missingId: {
      id = R.id.addproduit;
      // findChildViewById searches the descendants of rootView and yields null when none has the
      // id; a view with the id but an incompatible class fails with ClassCastException at this
      // assignment instead of being reported as missing.
      ImageView addproduit = ViewBindings.findChildViewById(rootView, id);
      if (addproduit == null) {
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

      id = R.id.contacte;
      ImageView contacte = ViewBindings.findChildViewById(rootView, id);
      if (contacte == null) {
        break missingId;
      }

      id = R.id.gg;
      TextView gg = ViewBindings.findChildViewById(rootView, id);
      if (gg == null) {
        break missingId;
      }

      id = R.id.id_progress_bar;
      ProgressBar idProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (idProgressBar == null) {
        break missingId;
      }

      id = R.id.linerrrr;
      LinearLayout linerrrr = ViewBindings.findChildViewById(rootView, id);
      if (linerrrr == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.notification;
      ImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.pi;
      ImageView pi = ViewBindings.findChildViewById(rootView, id);
      if (pi == null) {
        break missingId;
      }

      id = R.id.recherche;
      ImageView recherche = ViewBindings.findChildViewById(rootView, id);
      if (recherche == null) {
        break missingId;
      }

      id = R.id.recycler_evenement;
      RecyclerView recyclerEvenement = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEvenement == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Reached only when all fifteen lookups returned non-null; the cast assumes the inflated
      // root is a CoordinatorLayout and throws ClassCastException otherwise.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, addproduit, appbarlayout,
          collapsingToolbar, contacte, gg, idProgressBar, linerrrr, location, notification, pi,
          recherche, recyclerEvenement, recyclerView, scrollView, searchBar);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.alnevex.patiencetrade:id/search_bar", so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps bind's @NonNull return true on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
