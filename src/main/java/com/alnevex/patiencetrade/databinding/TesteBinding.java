/*
 * Binds the teste layout, whose root must be a RelativeLayout, to typed fields for its left and
 * right children. bind looks up left, then right, and throws naming the first id not found. part
 * is the root itself rather than a looked-up child, so part and getRoot return the same object.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevex.patiencetrade.R;

public final class TesteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final RelativeLayout part;

  @NonNull
  public final LinearLayout right;

  private TesteBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout left,
      @NonNull RelativeLayout part, @NonNull LinearLayout right) {
    this.rootView = rootView;
    this.left = left;
    this.part = part;
    this.right = right;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TesteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TesteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only supplies layout params. It must be non-null when attachToParent
    // is true, and the root is added before bind can throw.
    View root = inflater.inflate(R.layout.teste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TesteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.left;
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root of the wrong type fails with
      // ClassCastException only after left was found.
      RelativeLayout part = (RelativeLayout) rootView;

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      return new TesteBinding((RelativeLayout) rootView, left, part, right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
