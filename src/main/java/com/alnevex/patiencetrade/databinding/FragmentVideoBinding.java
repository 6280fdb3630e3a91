/*
 * Binds the fragment_video layout to 14 typed view fields plus its CoordinatorLayout root. Callers
 * inflate through either inflate overload, or pass an existing tree to bind directly. bind
 * resolves each id in a fixed order. The first absent id ends the lookups with a
 * NullPointerException that names it. Otherwise all views go to the private constructor, so every
 * field of a returned binding is set and non-null.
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

public final class FragmentVideoBinding implements ViewBinding {
  /**
   * The root stays private and is returned by getRoot with its CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout bar;

  @NonNull
  public final ProgressBar idProgressBar;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final LinearLayout linerrrr2;

  @NonNull
  public final ImageView recherche;

  /**
   * The id recycleerciew_marque maps to recycleerciewMarque: each underscore is dropped and the
   * next letter is capitalised, while the rest of the spelling is kept as written. Likewise,
   * recycleerciew_showVideo becomes recycleerciewShowVideo.
   */
  @NonNull
  public final RecyclerView recycleerciewMarque;

  @NonNull
  public final RecyclerView recycleerciewShowVideo;

  @NonNull
  public final RecyclerView recycleerciewShowVideo2;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText searchBar6;

  @NonNull
  public final TextView soustxt;

  @NonNull
  public final TextView test;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  /**
   * Only bind calls this constructor, after checking each view. The three RecyclerView parameters
   * and the three LinearLayout parameters share types, so their order must match the lookups in
   * bind or fields would point at the wrong views.
   */
  private FragmentVideoBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout bar,
      @NonNull ProgressBar idProgressBar, @NonNull LinearLayout left,
      @NonNull LinearLayout linerrrr2, @NonNull ImageView recherche,
      @NonNull RecyclerView recycleerciewMarque, @NonNull RecyclerView recycleerciewShowVideo,
      @NonNull RecyclerView recycleerciewShowVideo2, @NonNull LinearLayout right,
      @NonNull NestedScrollView scrollView, @NonNull EditText searchBar6, @NonNull TextView soustxt,
      @NonNull TextView test, @NonNull CollapsingToolbarLayout toolbar) {
    this.rootView = rootView;
    this.bar = bar;
    this.idProgressBar = idProgressBar;
    this.left = left;
    this.linerrrr2 = linerrrr2;
    this.recherche = recherche;
    this.recycleerciewMarque = recycleerciewMarque;
    this.recycleerciewShowVideo = recycleerciewShowVideo;
    this.recycleerciewShowVideo2 = recycleerciewShowVideo2;
    this.right = right;
    this.scrollView = scrollView;
    this.searchBar6 = searchBar6;
    this.soustxt = soustxt;
    this.test = test;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than parent. parent, if given,
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    // The root is attached before bind checks its views.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out with id still naming the missing view. The block's last
    // statement is a return, so the code below runs only after a break.
    missingId: {
      // Example: with bar and id_progress_bar present but left absent, the break leaves id equal
      // to R.id.left. The remaining eleven ids go unchecked, and the message names left.
      id = R.id.bar;
      // A view that has the id but is of another class throws ClassCastException at this
      // assignment rather than producing null.
      AppBarLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.id_progress_bar;
      ProgressBar idProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (idProgressBar == null) {
        break missingId;
      }

      id = R.id.left;
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.linerrrr2;
      LinearLayout linerrrr2 = ViewBindings.findChildViewById(rootView, id);
      if (linerrrr2 == null) {
        break missingId;
      }

      id = R.id.recherche;
      ImageView recherche = ViewBindings.findChildViewById(rootView, id);
      if (recherche == null) {
        break missingId;
      }

      id = R.id.recycleerciew_marque;
      RecyclerView recycleerciewMarque = ViewBindings.findChildViewById(rootView, id);
      if (recycleerciewMarque == null) {
        break missingId;
      }

      id = R.id.recycleerciew_showVideo;
      RecyclerView recycleerciewShowVideo = ViewBindings.findChildViewById(rootView, id);
      if (recycleerciewShowVideo == null) {
        break missingId;
      }

      id = R.id.recycleerciew_showVideo2;
      RecyclerView recycleerciewShowVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (recycleerciewShowVideo2 == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_bar6;
      EditText searchBar6 = ViewBindings.findChildViewById(rootView, id);
      if (searchBar6 == null) {
        break missingId;
      }

      id = R.id.soustxt;
      TextView soustxt = ViewBindings.findChildViewById(rootView, id);
      if (soustxt == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CollapsingToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout; any other root throws
      // ClassCastException here.
      return new FragmentVideoBinding((CoordinatorLayout) rootView, bar, idProgressBar, left,
          linerrrr2, recherche, recycleerciewMarque, recycleerciewShowVideo, recycleerciewShowVideo2,
          right, scrollView, searchBar6, soustxt, test, toolbar);
    }
    // getResourceName gives the package:id/entry form of the failing id, so the message names the
    // view, such as id/search_bar6, instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
