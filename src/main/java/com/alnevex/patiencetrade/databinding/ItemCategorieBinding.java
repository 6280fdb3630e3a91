/*
 * Binds the LinearLayout from R.layout.item_categorie: a TextView, an ImageView and a
 * SquareImageView found by ID, plus parantLayot, which is the root itself. Inflation feeds bind,
 * and bind is the only caller of the private constructor. So once an instance exists, every field
 * is set and non-null.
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

import com.alnevex.patiencetrade.Model.SquareImageView;
import com.alnevex.patiencetrade.R;

public final class ItemCategorieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categorie;

  @NonNull
  public final ImageView imageCategorie;

  /**
   * Same object as getRoot(), held under a second name.
   */
  @NonNull
  public final LinearLayout parantLayot;

  @NonNull
  public final SquareImageView posteImage;

  private ItemCategorieBinding(@NonNull LinearLayout rootView, @NonNull TextView categorie,
      @NonNull ImageView imageCategorie, @NonNull LinearLayout parantLayot,
      @NonNull SquareImageView posteImage) {
    this.rootView = rootView;
    this.categorie = categorie;
    this.imageCategorie = imageCategorie;
    this.parantLayot = parantLayot;
    this.posteImage = posteImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_categorie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorieBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.categorie;
      TextView categorie = ViewBindings.findChildViewById(rootView, id);
      if (categorie == null) {
        break missingId;
      }

      id = R.id.image_categorie;
      ImageView imageCategorie = ViewBindings.findChildViewById(rootView, id);
      if (imageCategorie == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, because the child search below the root cannot return the
      // root itself. id is not updated here, so a failing cast throws ClassCastException before
      // poste_image is checked.
      LinearLayout parantLayot = (LinearLayout) rootView;

      // poste_image must resolve to a SquareImageView. A view of another class under this ID fails
      // with ClassCastException at this assignment, not with the missing-ID error.
      id = R.id.poste_image;
      SquareImageView posteImage = ViewBindings.findChildViewById(rootView, id);
      if (posteImage == null) {
        break missingId;
      }

      return new ItemCategorieBinding((LinearLayout) rootView, categorie, imageCategorie,
          parantLayot, posteImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
