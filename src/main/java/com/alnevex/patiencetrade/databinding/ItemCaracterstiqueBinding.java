/*
 * Binds the LinearLayout from R.layout.item_caracterstique and its single TextView child, reached
 * through the caracterstique field. The inflate methods build the tree and call bind, which finds
 * the child by ID and creates the instance. bind can also wrap a root inflated elsewhere.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevex.patiencetrade.R;

public final class ItemCaracterstiqueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caracterstique;

  private ItemCaracterstiqueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView caracterstique) {
    this.rootView = rootView;
    this.caracterstique = caracterstique;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaracterstiqueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached, so
    // the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaracterstiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_caracterstique, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaracterstiqueBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.caracterstique;
      TextView caracterstique = ViewBindings.findChildViewById(rootView, id);
      if (caracterstique == null) {
        break missingId;
      }

      // If the TextView exists but the root is not a LinearLayout, this cast throws
      // ClassCastException instead of the missing-view error.
      return new ItemCaracterstiqueBinding((LinearLayout) rootView, caracterstique);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
