/*
 * Binds item_pub, whose RelativeLayout root is exposed both through getRoot and as chem, along
 * with an ImageView and a LinearLayout found by ID. The inflate overloads create the tree and pass
 * it to bind. bind builds the instance only when both children exist.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevex.patiencetrade.R;

/**
 * A view binding for the layout file res/layout/item_pub.xml.
 */
public final class ItemPubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chem;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lineare;

  private ItemPubBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout chem,
      @NonNull ImageView image, @NonNull LinearLayout lineare) {
    this.rootView = rootView;
    this.chem = chem;
    this.image = image;
    this.lineare = lineare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. The parent only supplies
    // LayoutParams, and attaching happens just below.
    View root = inflater.inflate(R.layout.item_pub, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here, before any binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPubBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before a missing child can be reported. chem and rootView end up as one
      // object.
      RelativeLayout chem = (RelativeLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lineare;
      LinearLayout lineare = ViewBindings.findChildViewById(rootView, id);
      if (lineare == null) {
        break missingId;
      }

      return new ItemPubBinding((RelativeLayout) rootView, chem, image, lineare);
    }
    // Each break follows an assignment to id, and chem needs no lookup, so id here is either image
    // or lineare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
