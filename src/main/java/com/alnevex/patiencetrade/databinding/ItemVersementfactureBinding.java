/*
 * Binds item_versementfacture, a RelativeLayout root with one required TextView, fact. The inflate
 * overloads build the tree and hand it to bind. bind looks up fact before casting the root and
 * constructing the instance.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevex.patiencetrade.R;

/**
 * A view binding for the layout file res/layout/item_versementfacture.xml.
 */
public final class ItemVersementfactureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fact;

  /**
   * The constructor is private, so bind is the only way to get an instance, and fact is always a
   * found view.
   */
  private ItemVersementfactureBinding(@NonNull RelativeLayout rootView, @NonNull TextView fact) {
    this.rootView = rootView;
    this.fact = fact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVersementfactureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVersementfactureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root. Passing parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_versementfacture, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVersementfactureBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    // Only one view is required. If fact is missing, the exception names it, for example
    // "com.alnevex.patiencetrade:id/fact".
    missingId: {
      id = R.id.fact;
      TextView fact = ViewBindings.findChildViewById(rootView, id);
      if (fact == null) {
        break missingId;
      }

      // The cast follows the lookup, so a missing fact is reported first, and a root that is not a
      // RelativeLayout then throws ClassCastException.
      return new ItemVersementfactureBinding((RelativeLayout) rootView, fact);
    }
    // The single break above is the only way here, so id is R.id.fact at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
