/*
 * Binds the drawer_categorie_header layout, which has no child views with ids to look up, so the
 * binding holds only its root LinearLayout.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnevex.patiencetrade.R;

public final class DrawerCategorieHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DrawerCategorieHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerCategorieHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerCategorieHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_categorie_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerCategorieHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this check is what rejects a null root. Without it, the
    // cast below would accept null and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new DrawerCategorieHeaderBinding((LinearLayout) rootView);
  }
}
