/*
 * Binds item_video_arabe, a RelativeLayout root with fifteen required children. These are text
 * views, plain image views, a CircleImageView from the hdodenhof library, a LinearLayout and two
 * RelativeLayouts, postHeaderLayout and postFooterLayout. The inflate overloads build the tree and
 * pass it to bind, which can also be used on a view inflated elsewhere. bind looks up each child
 * by ID and hands them, with the cast root, to the private constructor. bind is the constructor's
 * only caller and returns only after every lookup succeeds, and all fields are final, so each
 * child field keeps referring to the view that was found.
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

/**
 * A view binding for the layout file res/layout/item_video_arabe.xml.
 */
public final class ItemVideoArabeBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to RelativeLayout, and it is what getRoot returns.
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
   * Only bind calls this constructor. Arguments must follow field order. Many parameters share a
   * type, such as Prix, Prixdefacilitie and Prixdefacilitie2, or image, imageCategorie and like,
   * so a swap would compile and silently attach a field to the wrong view.
   */
  private ItemVideoArabeBinding(@NonNull RelativeLayout rootView, @NonNull TextView Livraison,
      @NonNull TextView Prix, @NonNull TextView Prixdefacilitie,
      @NonNull TextView Prixdefacilitie2, @NonNull TextView designation,
      @NonNull ImageView image, @NonNull ImageView imageCategorie,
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
    return rootView;
  }

  @NonNull
  public static ItemVideoArabeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent: nothing is attached and no container
    // LayoutParams are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoArabeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than the parent,
    // which the cast in bind requires. The parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_video_arabe, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoArabeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    // Fifteen children are required and checked in this order. The first absent one stops the
    // search and is named in the exception, for example
    // "com.alnevex.patiencetrade:id/Livraison" when Livraison is missing, so a layout
    // lacking any of them cannot use this binding.
    missingId: {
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
      // findChildViewById is generic, so a view under imagemarque that is not a CircleImageView
      // throws ClassCastException at this assignment instead of the missing-view message.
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
      // lineare must likewise be a LinearLayout, and the two layouts below must be
      // RelativeLayouts, or their assignments throw ClassCastException.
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

      // The root is cast only after all fifteen lookups pass, so a root that is not a
      // RelativeLayout throws ClassCastException here rather than earlier.
      return new ItemVideoArabeBinding((RelativeLayout) rootView, Livraison, Prix, Prixdefacilitie,
          Prixdefacilitie2, designation, image, imageCategorie, imagemarque, like, lineare, menuImg,
          numvideo, postFooterLayout, postHeaderLayout, save);
    }
    // A full match returns inside the block, so this runs only after a break, with id set by the
    // last assignment before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
