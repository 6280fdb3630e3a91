/*
 * Wraps an inflated item_video layout and exposes fifteen of its child views as typed, non-null
 * public fields, so callers do the id lookups once. An instance comes from one of the two inflate
 * methods, which build the view tree and pass it to bind, or from bind on a tree inflated
 * elsewhere. bind resolves every id in a fixed order and either calls the private constructor or
 * throws, so no instance ever exists with a missing view. The root RelativeLayout is held
 * privately and handed out by getRoot.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevex.patiencetrade.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVideoBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to RelativeLayout, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Livraison;

  @NonNull
  public final TextView Prix;

  @NonNull
  public final TextView Prixdefacilitie;

  @NonNull
  public final TextView Prixdefacilitie2;

  @NonNull
  public final TextView designation;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageCategorie;

  /**
   * A CircleImageView rather than a plain ImageView; the element with this id in the layout must
   * be of that class, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imagemarque;

  @NonNull
  public final ImageView like;

  @NonNull
  public final LinearLayout lineare;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final TextView numvideo;

  @NonNull
  public final RelativeLayout postFooterLayout;

  @NonNull
  public final RelativeLayout postHeaderLayout;

  @NonNull
  public final ImageView save;

  /**
   * Private, so bind is the only caller; it runs only after all fifteen lookups succeed, which
   * keeps every field non-null for the object's life.
   */
  private ItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull TextView Livraison,
      @NonNull TextView Prix, @NonNull TextView Prixdefacilitie, @NonNull TextView Prixdefacilitie2,
      @NonNull TextView designation, @NonNull ImageView image, @NonNull ImageView imageCategorie,
      @NonNull CircleImageView imagemarque, @NonNull ImageView like,
      @NonNull LinearLayout lineare, @NonNull ImageView menuImg, @NonNull TextView numvideo,
      @NonNull RelativeLayout postFooterLayout, @NonNull RelativeLayout postHeaderLayout,
      @NonNull ImageView save) {
    this.rootView = rootView;
    this.Livraison = Livraison;
    this.Prix = Prix;
    this.Prixdefacilitie = Prixdefacilitie;
    this.Prixdefacilitie2 = Prixdefacilitie2;
    this.designation = designation;
    this.image = image;
    this.imageCategorie = imageCategorie;
    this.imagemarque = imagemarque;
    this.like = like;
    this.lineare = lineare;
    this.menuImg = menuImg;
    this.numvideo = numvideo;
    this.postFooterLayout = postFooterLayout;
    this.postHeaderLayout = postHeaderLayout;
    this.save = save;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same view that was passed to bind, including the one created by inflate.
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped; use the three-argument form with the real container when they
    // matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are generated from it; attach stays false because
    // inflate with attach true returns the parent, and bind needs the item root itself.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if both Prix and save are absent,
      // Prix is checked second and save fifteenth, so the error names Prix.
      id = R.id.Livraison;
      TextView Livraison = ViewBindings.findChildViewById(rootView, id);
      if (Livraison == null) {
        break missingId;
      }

      id = R.id.Prix;
      TextView Prix = ViewBindings.findChildViewById(rootView, id);
      if (Prix == null) {
        break missingId;
      }

      id = R.id.Prixdefacilitie;
      TextView Prixdefacilitie = ViewBindings.findChildViewById(rootView, id);
      if (Prixdefacilitie == null) {
        break missingId;
      }

      id = R.id.Prixdefacilitie2;
      TextView Prixdefacilitie2 = ViewBindings.findChildViewById(rootView, id);
      if (Prixdefacilitie2 == null) {
        break missingId;
      }

      id = R.id.designation;
      TextView designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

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

      id = R.id.imagemarque;
      CircleImageView imagemarque = ViewBindings.findChildViewById(rootView, id);
      if (imagemarque == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.lineare;
      LinearLayout lineare = ViewBindings.findChildViewById(rootView, id);
      if (lineare == null) {
        break missingId;
      }

      id = R.id.menu_img;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.numvideo;
      TextView numvideo = ViewBindings.findChildViewById(rootView, id);
      if (numvideo == null) {
        break missingId;
      }

      id = R.id.post_footer_layout;
      RelativeLayout postFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (postFooterLayout == null) {
        break missingId;
      }

      id = R.id.post_header_layout;
      RelativeLayout postHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (postHeaderLayout == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Reached only when all fifteen children were found; the cast can still throw if the bound
      // root is not a RelativeLayout.
      return new ItemVideoBinding((RelativeLayout) rootView, Livraison, Prix, Prixdefacilitie,
          Prixdefacilitie2, designation, image, imageCategorie, imagemarque, like, lineare, menuImg,
          numvideo, postFooterLayout, postHeaderLayout, save);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns the
    // integer into a readable name of the form package:id/entry, for instance one ending in
    // id/menu_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
