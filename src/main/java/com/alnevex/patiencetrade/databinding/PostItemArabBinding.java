/*
 * Binds the post_item_arab layout so callers reach its views through public final fields resolved
 * once. Either inflate method builds the tree and hands its root to bind, which looks up eighteen
 * children by id in a fixed order and stops at the first missing one with a NullPointerException
 * naming it. Only when all are present does the private constructor run, so every field of a live
 * instance is set. Apart from the layout resource, the field list and lookup order match
 * PostItemBinding.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Holds the nineteen views of layout post_item_arab, all non-null once bind succeeds. panajk is the
 * root view itself, not a child.
 */
public final class PostItemArabBinding implements ViewBinding {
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
  public final TextView caract;

  @NonNull
  public final TextView designation;

  /**
   * Like imagemarque, a CircleImageView; if the layout element with this id is of another class,
   * the typed assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CircleImageView imagegarantie;

  @NonNull
  public final ImageView imagelivraison;

  @NonNull
  public final CircleImageView imagemarque;

  @NonNull
  public final LinearLayout left;

  /**
   * libelle and prixachat are EditText, so their content is user-editable text rather than
   * display-only like the TextView fields.
   */
  @NonNull
  public final EditText libelle;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView nbrpts2;

  @NonNull
  public final Button options;

  @NonNull
  public final RelativeLayout panajk;

  @NonNull
  public final ImageView posteImage;

  @NonNull
  public final EditText prixachat;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final ImageView save;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * panajk.
   */
  private PostItemArabBinding(@NonNull RelativeLayout rootView, @NonNull TextView Livraison,
      @NonNull TextView Prix, @NonNull TextView Prixdefacilitie, @NonNull TextView Prixdefacilitie2,
      @NonNull TextView caract, @NonNull TextView designation,
      @NonNull CircleImageView imagegarantie, @NonNull ImageView imagelivraison,
      @NonNull CircleImageView imagemarque, @NonNull LinearLayout left, @NonNull EditText libelle,
      @NonNull ImageView like, @NonNull TextView nbrpts2, @NonNull Button options,
      @NonNull RelativeLayout panajk, @NonNull ImageView posteImage, @NonNull EditText prixachat,
      @NonNull LinearLayout right, @NonNull ImageView save) {
    this.rootView = rootView;
    this.Livraison = Livraison;
    this.Prix = Prix;
    this.Prixdefacilitie = Prixdefacilitie;
    this.Prixdefacilitie2 = Prixdefacilitie2;
    this.caract = caract;
    this.designation = designation;
    this.imagegarantie = imagegarantie;
    this.imagelivraison = imagelivraison;
    this.imagemarque = imagemarque;
    this.left = left;
    this.libelle = libelle;
    this.like = like;
    this.nbrpts2 = nbrpts2;
    this.options = options;
    this.panajk = panajk;
    this.posteImage = posteImage;
    this.prixachat = prixachat;
    this.right = right;
    this.save = save;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, the same object stored in panajk.
    return rootView;
  }

  @NonNull
  public static PostItemArabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied at inflation; pass the
    // real container through the other overload if the item's own size attributes must hold.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemArabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when the caller asks to attach, because inflate with attach true would
    // return the parent and bind must receive the item root.
    View root = inflater.inflate(R.layout.post_item_arab, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemArabBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom, so the reported id is the first missing one in this sequence:
      // if caract and save are both absent, the message names caract.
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

      id = R.id.caract;
      TextView caract = ViewBindings.findChildViewById(rootView, id);
      if (caract == null) {
        break missingId;
      }

      id = R.id.designation;
      TextView designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.imagegarantie;
      CircleImageView imagegarantie = ViewBindings.findChildViewById(rootView, id);
      if (imagegarantie == null) {
        break missingId;
      }

      id = R.id.imagelivraison;
      ImageView imagelivraison = ViewBindings.findChildViewById(rootView, id);
      if (imagelivraison == null) {
        break missingId;
      }

      id = R.id.imagemarque;
      CircleImageView imagemarque = ViewBindings.findChildViewById(rootView, id);
      if (imagemarque == null) {
        break missingId;
      }

      id = R.id.left;
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.libelle;
      EditText libelle = ViewBindings.findChildViewById(rootView, id);
      if (libelle == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.nbrpts2;
      TextView nbrpts2 = ViewBindings.findChildViewById(rootView, id);
      if (nbrpts2 == null) {
        break missingId;
      }

      id = R.id.options;
      Button options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      // Not looked up and cannot cause a break; after fourteen successful lookups, the cast throws
      // ClassCastException here if the root is not a RelativeLayout, and the last four ids are
      // never checked.
      RelativeLayout panajk = (RelativeLayout) rootView;

      id = R.id.poste_image;
      ImageView posteImage = ViewBindings.findChildViewById(rootView, id);
      if (posteImage == null) {
        break missingId;
      }

      id = R.id.prixachat;
      EditText prixachat = ViewBindings.findChildViewById(rootView, id);
      if (prixachat == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Casting rootView again cannot fail here, since the same cast for panajk has already
      // succeeded.
      return new PostItemArabBinding((RelativeLayout) rootView, Livraison, Prix, Prixdefacilitie,
          Prixdefacilitie2, caract, designation, imagegarantie, imagelivraison, imagemarque, left,
          libelle, like, nbrpts2, options, panajk, posteImage, prixachat, right, save);
    }
    // Reached only by a break, so id is the failed lookup; getResourceName gives package:id/entry,
    // for instance ending in id/poste_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
