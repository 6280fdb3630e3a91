/*
 * Binds the LinearLayout from R.layout.item_imagesecondere2 and its two ImageView children,
 * imageCategorie and suprimer. The inflate overloads produce the root and delegate to bind, which
 * resolves both children before constructing. Neither field is ever null in a returned binding.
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

public final class ItemImagesecondere2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCategorie;

  @NonNull
  public final ImageView suprimer;

  private ItemImagesecondere2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCategorie, @NonNull ImageView suprimer) {
    this.rootView = rootView;
    this.imageCategorie = imageCategorie;
    this.suprimer = suprimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagesecondere2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagesecondere2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the layout params match its type, but attaching is left to the next step.
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_imagesecondere2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagesecondere2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.image_categorie;
      ImageView imageCategorie = ViewBindings.findChildViewById(rootView, id);
      if (imageCategorie == null) {
        break missingId;
      }

      // Checked only after image_categorie is found, so when both are absent the error names
      // image_categorie.
      id = R.id.suprimer;
      ImageView suprimer = ViewBindings.findChildViewById(rootView, id);
      if (suprimer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemImagesecondere2Binding((LinearLayout) rootView, imageCategorie, suprimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
