/*
 * Binds the LinearLayout from R.layout.item_imagesecondere with five children looked up by ID: two
 * ImageViews, two nested LinearLayouts and a TextView. Inflation and binding are split so bind can
 * also wrap a root made elsewhere. bind finds every child before calling the private constructor
 * and throws on the first one missing, so a returned instance has all fields set.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevex.patiencetrade.R;

public final class ItemImagesecondereBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ii;

  @NonNull
  public final ImageView imageCategorie;

  /**
   * Found by ID beneath the root, so it is a view distinct from rootView.
   */
  @NonNull
  public final LinearLayout lineare;

  @NonNull
  public final LinearLayout lini;

  @NonNull
  public final TextView numvideo;

  private ItemImagesecondereBinding(@NonNull LinearLayout rootView, @NonNull ImageView ii,
      @NonNull ImageView imageCategorie, @NonNull LinearLayout lineare,
      @NonNull LinearLayout lini, @NonNull TextView numvideo) {
    this.rootView = rootView;
    this.ii = ii;
    this.imageCategorie = imageCategorie;
    this.lineare = lineare;
    this.lini = lini;
    this.numvideo = numvideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagesecondereBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached; adding it to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagesecondereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_imagesecondere, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagesecondereBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // Lookup order is ii, image_categorie, lineare, lini, numvideo. If lini and numvideo are both
    // absent, the message names lini, because the break happens at the first failure.
    missingId: {
      id = R.id.ii;
      ImageView ii = ViewBindings.findChildViewById(rootView, id);
      if (ii == null) {
        break missingId;
      }

      id = R.id.image_categorie;
      ImageView imageCategorie = ViewBindings.findChildViewById(rootView, id);
      if (imageCategorie == null) {
        break missingId;
      }

      id = R.id.lineare;
      // findChildViewById returns its match cast to LinearLayout, so a different view class under
      // lineare throws ClassCastException here.
      LinearLayout lineare = ViewBindings.findChildViewById(rootView, id);
      if (lineare == null) {
        break missingId;
      }

      id = R.id.lini;
      LinearLayout lini = ViewBindings.findChildViewById(rootView, id);
      if (lini == null) {
        break missingId;
      }

      id = R.id.numvideo;
      TextView numvideo = ViewBindings.findChildViewById(rootView, id);
      if (numvideo == null) {
        break missingId;
      }

      return new ItemImagesecondereBinding((LinearLayout) rootView, ii, imageCategorie, lineare,
          lini, numvideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
