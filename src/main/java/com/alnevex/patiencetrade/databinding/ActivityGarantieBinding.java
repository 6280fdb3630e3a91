/*
 * Binds the activity_garantie layout: two EditText inputs, an AppBarLayout, a Toolbar, two
 * ImageViews and a TextView. inflate creates the tree, and bind resolves the seven ids in the
 * order of the fields. It builds the immutable instance only when all seven are present; the first
 * absent id ends the lookup and is reported in a NullPointerException.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binds R.layout.activity_garantie, whose root is a LinearLayout;
 * it keeps no public field for the root; getRoot is the only way to reach it.
 */
public final class ActivityGarantieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText Garantie;

  @NonNull
  public final EditText Garantiearab;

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

  /**
   * Private; only bind calls it, after each view argument has passed a null check.
   */
  private ActivityGarantieBinding(@NonNull LinearLayout rootView, @NonNull EditText Garantie,
      @NonNull EditText Garantiearab, @NonNull AppBarLayout bar, @NonNull ImageView close,
      @NonNull ImageView imageAdded, @NonNull TextView post, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.Garantie = Garantie;
    this.Garantiearab = Garantiearab;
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
  public static ActivityGarantieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGarantieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the same root goes to bind whether or not it was
    // attached.
    View root = inflater.inflate(R.layout.activity_garantie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no field for the root, the cast at the return is the only type check on it; a root that
   * is not a LinearLayout throws ClassCastException there, after all seven lookups.
   */
  @NonNull
  public static ActivityGarantieBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id to report.
    int id;
    missingId: {
      id = R.id.Garantie;
      EditText Garantie = ViewBindings.findChildViewById(rootView, id);
      if (Garantie == null) {
        break missingId;
      }

      id = R.id.Garantiearab;
      EditText Garantiearab = ViewBindings.findChildViewById(rootView, id);
      if (Garantiearab == null) {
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

      // The id image_added maps to the camel-case field imageAdded; an error message shows the id
      // form, image_added.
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only if all seven lookups found a view.
      return new ActivityGarantieBinding((LinearLayout) rootView, Garantie, Garantiearab, bar, close,
          imageAdded, post, toolbar);
    }
    // getResourceName gives the form package:id/entry, for example ending in id/close when close
    // is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
