/*
 * Binds the item_video_details layout: inflate builds the tree and passes it to bind, which finds
 * four children by id and returns an instance only if all of them exist, otherwise throwing with
 * the name of the first missing id. The root is a LinearLayout kept for getRoot; lineare is a
 * separate child found by its own id, not the root.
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

public final class ItemVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageCategorie;

  @NonNull
  public final LinearLayout lineare;

  @NonNull
  public final TextView numvideo;

  /**
   * Private; only bind calls it, with four views it has already checked for null.
   */
  private ItemVideoDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageCategorie, @NonNull LinearLayout lineare,
      @NonNull TextView numvideo) {
    this.rootView = rootView;
    this.image = image;
    this.imageCategorie = imageCategorie;
    this.lineare = lineare;
    this.numvideo = numvideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind gets the item root, not the parent; attaching, when asked
    // for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Checked in the order image, imageCategorie, lineare, numvideo; the first absent one stops
      // the block and is the id reported.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_categorie;
      ImageView imageCategorie = ViewBindings.findChildViewById(rootView, id);
      if (imageCategorie == null) {
        break missingId;
      }

      id = R.id.lineare;
      LinearLayout lineare = ViewBindings.findChildViewById(rootView, id);
      if (lineare == null) {
        break missingId;
      }

      id = R.id.numvideo;
      TextView numvideo = ViewBindings.findChildViewById(rootView, id);
      if (numvideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a LinearLayout, even though
      // all four children were found.
      return new ItemVideoDetailsBinding((LinearLayout) rootView, image, imageCategorie, lineare,
          numvideo);
    }
    // id still holds the failed lookup, so the message names that view's resource rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
