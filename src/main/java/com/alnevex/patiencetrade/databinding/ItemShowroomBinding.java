/*
 * Binds item_showroom, a layout with a LinearLayout root and one required ImageView,
 * imageCategorie. The inflate overloads create the tree and hand it to bind. bind checks that this
 * child exists before casting the root and building the instance, so a returned binding always
 * holds a found view.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevex.patiencetrade.R;

/**
 * A view binding for the layout file res/layout/item_showroom.xml.
 */
public final class ItemShowroomBinding implements ViewBinding {
  /**
   * The root of this layout is a LinearLayout, and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCategorie;

  /**
   * The constructor is private, so bind is the only way to create an instance.
   */
  private ItemShowroomBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCategorie) {
    this.rootView = rootView;
    this.imageCategorie = imageCategorie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowroomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout and not the parent. Passing
    // parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_showroom, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowroomBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.image_categorie;
      ImageView imageCategorie = ViewBindings.findChildViewById(rootView, id);
      if (imageCategorie == null) {
        break missingId;
      }

      // The cast comes after the lookup. A missing image_categorie is reported first, and only
      // then does a root that is not a LinearLayout throw ClassCastException.
      return new ItemShowroomBinding((LinearLayout) rootView, imageCategorie);
    }
    // The only break is the one above, so id here is always R.id.image_categorie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
