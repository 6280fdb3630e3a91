/*
 * Binds item_versement_arabe, whose RelativeLayout root holds text views, two buttons, a
 * SquareImageView and an ImageView. bind finds each of these by ID and stores it in a final public
 * field. The inflate overloads build the tree and feed it to bind, which can also be used on a
 * view inflated elsewhere. It requires the same eleven IDs, in the same order and with the same
 * field types, as ItemVersementBinding, so a layout must contain all of them to bind with either
 * class. Only bind creates instances, so every child field refers to a view that was found.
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
 * A view binding for the layout file res/layout/item_versement_arabe.xml.
 */
public final class ItemVersementArabeBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to RelativeLayout, and it is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Reste;

  @NonNull
  public final TextView Reste2;

  @NonNull
  public final TextView cat;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView nbr;

  @NonNull
  public final Button num;

  @NonNull
  public final Button paymentEnLigne;

  @NonNull
  public final SquareImageView posteImage;

  @NonNull
  public final ImageView searchImageButton;

  @NonNull
  public final TextView versementm;

  @NonNull
  public final TextView versementm2;

  /**
   * The constructor is private, so bind is the only entry point. Arguments follow field order.
   * Several parameters share a type, such as Reste and Reste2 or num and paymentEnLigne, so
   * swapping two of them would compile but point a field at the wrong view.
   */
  private ItemVersementArabeBinding(@NonNull RelativeLayout rootView, @NonNull TextView Reste,
      @NonNull TextView Reste2, @NonNull TextView cat, @NonNull TextView date,
      @NonNull TextView nbr, @NonNull Button num, @NonNull Button paymentEnLigne,
      @NonNull SquareImageView posteImage, @NonNull ImageView searchImageButton,
      @NonNull TextView versementm, @NonNull TextView versementm2) {
    this.rootView = rootView;
    this.Reste = Reste;
    this.Reste2 = Reste2;
    this.cat = cat;
    this.date = date;
    this.nbr = nbr;
    this.num = num;
    this.paymentEnLigne = paymentEnLigne;
    this.posteImage = posteImage;
    this.searchImageButton = searchImageButton;
    this.versementm = versementm;
    this.versementm2 = versementm2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVersementArabeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing no parent: nothing is attached and no container supplies
    // LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVersementArabeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than the parent,
    // which bind needs for its cast. The parent only shapes LayoutParams.
    View root = inflater.inflate(R.layout.item_versement_arabe, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws NullPointerException before bind
      // is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVersementArabeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    // Eleven lookups run in field order, and the first missing view is the one named in the
    // exception, for example "com.alnevex.patiencetrade:id/Reste" when Reste is absent.
    missingId: {
      id = R.id.Reste;
      TextView Reste = ViewBindings.findChildViewById(rootView, id);
      if (Reste == null) {
        break missingId;
      }

      id = R.id.Reste2;
      TextView Reste2 = ViewBindings.findChildViewById(rootView, id);
      if (Reste2 == null) {
        break missingId;
      }

      id = R.id.cat;
      TextView cat = ViewBindings.findChildViewById(rootView, id);
      if (cat == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.nbr;
      TextView nbr = ViewBindings.findChildViewById(rootView, id);
      if (nbr == null) {
        break missingId;
      }

      id = R.id.num;
      // findChildViewById returns a generic type, so a view under num that is not a Button fails
      // with ClassCastException at this assignment, not with the missing-view message.
      Button num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.payment_en_ligne;
      Button paymentEnLigne = ViewBindings.findChildViewById(rootView, id);
      if (paymentEnLigne == null) {
        break missingId;
      }

      id = R.id.poste_image;
      // The same applies to poste_image: it must be a SquareImageView, or this assignment throws
      // ClassCastException.
      SquareImageView posteImage = ViewBindings.findChildViewById(rootView, id);
      if (posteImage == null) {
        break missingId;
      }

      id = R.id.searchImageButton;
      ImageView searchImageButton = ViewBindings.findChildViewById(rootView, id);
      if (searchImageButton == null) {
        break missingId;
      }

      id = R.id.versementm;
      TextView versementm = ViewBindings.findChildViewById(rootView, id);
      if (versementm == null) {
        break missingId;
      }

      id = R.id.versementm2;
      TextView versementm2 = ViewBindings.findChildViewById(rootView, id);
      if (versementm2 == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ItemVersementArabeBinding((RelativeLayout) rootView, Reste, Reste2, cat, date, nbr,
          num, paymentEnLigne, posteImage, searchImageButton, versementm, versementm2);
    }
    // A complete match returns inside the block, so this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
