/*
 * Wraps an inflated item_marque_video layout so callers reach its button, image, text and square
 * image views through typed fields instead of repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind finds each child by ID, casts the root to RelativeLayout and
 * calls the private constructor. bind can also be called directly on a view inflated elsewhere.
 * bind is the only caller of the constructor and returns only after every lookup succeeds, so each
 * child field refers to a view that was found.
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

/**
 * A view binding for the layout file res/layout/item_marque_video.xml.
 */
public final class ItemMarqueVideoBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to RelativeLayout; parantLayot holds this same object,
   * because bind fills both from the one root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ImageView imageMarque;

  @NonNull
  public final TextView marque;

  @NonNull
  public final RelativeLayout parantLayot;

  @NonNull
  public final SquareImageView posteImage;

  private ItemMarqueVideoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFollow,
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
  public static ItemMarqueVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means nothing is attached and no container supplies LayoutParams for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarqueVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which is what bind expects. The parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_marque_video, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarqueVideoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    // Views are checked in this order, and the first one not found is the one named in the
    // exception, for example "com.alnevex.patiencetrade:id/btn_follow".
    missingId: {
      id = R.id.btn_follow;
      // findChildViewById is generic, so a view of another class under btn_follow fails here with
      // ClassCastException rather than with the missing-view message.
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

      // No lookup is needed here because parantLayot is the root itself. The three lookups above
      // have already passed, so a root that is not a RelativeLayout throws ClassCastException at
      // this point.
      RelativeLayout parantLayot = (RelativeLayout) rootView;

      id = R.id.poste_image;
      SquareImageView posteImage = ViewBindings.findChildViewById(rootView, id);
      if (posteImage == null) {
        break missingId;
      }

      return new ItemMarqueVideoBinding((RelativeLayout) rootView, btnFollow, imageMarque, marque,
          parantLayot, posteImage);
    }
    // A full match returns from inside the block, so this code runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
