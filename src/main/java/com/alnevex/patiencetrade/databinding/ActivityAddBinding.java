/*
 * Holds typed references to the views of the activity_add layout, found once so callers need no
 * further lookups. Both inflate overloads inflate the layout and hand its root to bind. bind looks
 * up sixteen children by id in a fixed order and builds the instance only when every one is
 * present. Otherwise it throws, naming the first missing id. getRoot returns the LinearLayout that
 * was bound.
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

/**
 * This class contains references to the Views in your layout XML file,
 * declared with IDs. This binding is intended to replace findViewById 
 * references and casts in your code with direct, type-safe references to Views. 
 */
public final class ActivityAddBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot. The sixteen fields below are views inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the child view found under the id of the same name, typed as declared
   * here. All are final and non-null once construction succeeds.
   */
  @NonNull
  public final ImageView Addcategorie;

  @NonNull
  public final ImageView Addgarantie;

  @NonNull
  public final ImageView Addmarque;

  @NonNull
  public final ImageView Addproduit;

  @NonNull
  public final ImageView Addshowroom;

  @NonNull
  public final TextView Categorie;

  @NonNull
  public final TextView Garantie;

  @NonNull
  public final TextView Marque;

  @NonNull
  public final ImageView Modifiercategorie;

  @NonNull
  public final ImageView Modifiergarntie;

  @NonNull
  public final ImageView Modifiermarque;

  @NonNull
  public final ImageView Modifierproduit;

  @NonNull
  public final ImageView Modifiershowroom;

  @NonNull
  public final TextView Produit;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView showroom;

  /**
   * Private, so instances come only from bind, which passes every view already looked up.
   */
  private ActivityAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView Addcategorie,
      @NonNull ImageView Addgarantie, @NonNull ImageView Addmarque, @NonNull ImageView Addproduit,
      @NonNull ImageView Addshowroom, @NonNull TextView Categorie, @NonNull TextView Garantie,
      @NonNull TextView Marque, @NonNull ImageView Modifiercategorie,
      @NonNull ImageView Modifiergarntie, @NonNull ImageView Modifiermarque,
      @NonNull ImageView Modifierproduit, @NonNull ImageView Modifiershowroom,
      @NonNull TextView Produit, @NonNull ImageView imageView, @NonNull TextView showroom) {
    this.rootView = rootView;
    this.Addcategorie = Addcategorie;
    this.Addgarantie = Addgarantie;
    this.Addmarque = Addmarque;
    this.Addproduit = Addproduit;
    this.Addshowroom = Addshowroom;
    this.Categorie = Categorie;
    this.Garantie = Garantie;
    this.Marque = Marque;
    this.Modifiercategorie = Modifiercategorie;
    this.Modifiergarntie = Modifiergarntie;
    this.Modifiermarque = Modifiermarque;
    this.Modifierproduit = Modifierproduit;
    this.Modifiershowroom = Modifiershowroom;
    this.Produit = Produit;
    this.imageView = imageView;
    this.showroom = showroom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout params of the XML root are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added by hand. Inflating with attach true would return the
    // parent, and bind() would then search under the wrong view.
    View root = inflater.inflate(R.layout.activity_add, parent, false);
    // Calling addView on a null parent would throw, so a parent must be given whenever this flag
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: a layout lacking any of the sixteen ids throws NullPointerException here instead
   * of leaving a null field.
   */
  @NonNull
  public static ActivityAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code. id always holds
    // the id of the lookup just tried, so after a break it names the missing view.
    missingId: {
      id = R.id.Addcategorie;
      ImageView Addcategorie = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in declaration order and stop at the first miss. If both Addgarantie and
      // Produit are absent, the message names Addgarantie.
      if (Addcategorie == null) {
        break missingId;
      }

      id = R.id.Addgarantie;
      ImageView Addgarantie = ViewBindings.findChildViewById(rootView, id);
      if (Addgarantie == null) {
        break missingId;
      }

      id = R.id.Addmarque;
      ImageView Addmarque = ViewBindings.findChildViewById(rootView, id);
      if (Addmarque == null) {
        break missingId;
      }

      id = R.id.Addproduit;
      ImageView Addproduit = ViewBindings.findChildViewById(rootView, id);
      if (Addproduit == null) {
        break missingId;
      }

      id = R.id.Addshowroom;
      ImageView Addshowroom = ViewBindings.findChildViewById(rootView, id);
      if (Addshowroom == null) {
        break missingId;
      }

      id = R.id.Categorie;
      TextView Categorie = ViewBindings.findChildViewById(rootView, id);
      if (Categorie == null) {
        break missingId;
      }

      id = R.id.Garantie;
      TextView Garantie = ViewBindings.findChildViewById(rootView, id);
      if (Garantie == null) {
        break missingId;
      }

      id = R.id.Marque;
      TextView Marque = ViewBindings.findChildViewById(rootView, id);
      if (Marque == null) {
        break missingId;
      }

      id = R.id.Modifiercategorie;
      ImageView Modifiercategorie = ViewBindings.findChildViewById(rootView, id);
      if (Modifiercategorie == null) {
        break missingId;
      }

      id = R.id.Modifiergarntie;
      ImageView Modifiergarntie = ViewBindings.findChildViewById(rootView, id);
      if (Modifiergarntie == null) {
        break missingId;
      }

      id = R.id.Modifiermarque;
      ImageView Modifiermarque = ViewBindings.findChildViewById(rootView, id);
      if (Modifiermarque == null) {
        break missingId;
      }

      id = R.id.Modifierproduit;
      ImageView Modifierproduit = ViewBindings.findChildViewById(rootView, id);
      if (Modifierproduit == null) {
        break missingId;
      }

      id = R.id.Modifiershowroom;
      ImageView Modifiershowroom = ViewBindings.findChildViewById(rootView, id);
      if (Modifiershowroom == null) {
        break missingId;
      }

      id = R.id.Produit;
      TextView Produit = ViewBindings.findChildViewById(rootView, id);
      if (Produit == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // showroom is the last check, so passing it means the constructor below gets a full set.
      id = R.id.showroom;
      TextView showroom = ViewBindings.findChildViewById(rootView, id);
      if (showroom == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast assumes the layout root is a
      // LinearLayout, and any other root type would throw ClassCastException.
      return new ActivityAddBinding((LinearLayout) rootView, Addcategorie, Addgarantie, Addmarque,
          Addproduit, Addshowroom, Categorie, Garantie, Marque, Modifiercategorie, Modifiergarntie,
          Modifiermarque, Modifierproduit, Modifiershowroom, Produit, imageView, showroom);
    }
    // getResourceName gives package:type/name, for example
    // "com.alnevex.patiencetrade:id/Addcategorie".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a missing view, even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
