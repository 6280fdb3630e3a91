/*
 * Binds the RelativeLayout from R.layout.item_marque: a Button, two image views, a TextView, and
 * parantLayot, which is the root itself. The inflate overloads produce the tree and call bind.
 * bind looks up the four real children by ID and constructs the instance only when all are found.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevex.patiencetrade.Model.SquareImageView;
import com.alnevex.patiencetrade.R;

public final class ItemMarqueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ImageView imageMarque;

  @NonNull
  public final TextView marque;

  /**
   * Same object as rootView, not a separate layout inside the root.
   */
  @NonNull
  public final RelativeLayout parantLayot;

  @NonNull
  public final SquareImageView posteImage;

  private ItemMarqueBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFollow,
      @NonNull ImageView imageMarque, @NonNull TextView marque,
      @NonNull RelativeLayout parantLayot, @NonNull SquareImageView posteImage) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.imageMarque = imageMarque;
    this.marque = marque;
    this.parantLayot = parantLayot;
    this.posteImage = posteImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarqueBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_marque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarqueBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.btn_follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.image_marque;
      ImageView imageMarque = ViewBindings.findChildViewById(rootView, id);
      if (imageMarque == null) {
        break missingId;
      }

      id = R.id.marque;
      TextView marque = ViewBindings.findChildViewById(rootView, id);
      if (marque == null) {
        break missingId;
      }

      // Obtained by cast because the child lookup does not search the root view itself. A root of
      // another type throws ClassCastException here, before poste_image is checked.
      RelativeLayout parantLayot = (RelativeLayout) rootView;

      // R.id.poste_image is also used by other item layouts. Resource IDs are shared across
      // layouts, so each binding finds its own view only because the search stays within its
      // rootView.
      id = R.id.poste_image;
      SquareImageView posteImage = ViewBindings.findChildViewById(rootView, id);
      if (posteImage == null) {
        break missingId;
      }

      return new ItemMarqueBinding((RelativeLayout) rootView, btnFollow, imageMarque, marque,
          parantLayot, posteImage);
    }
    // Reached only through break, with id set to the first missing child: btn_follow,
    // image_marque, marque or poste_image, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
