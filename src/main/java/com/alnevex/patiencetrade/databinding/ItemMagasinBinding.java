/*
 * Binds the LinearLayout from R.layout.item_magasin with eight children: three Buttons, two
 * EditTexts, a TextView, a SquareImageView and a RecyclerView. inflate builds the tree and hands
 * it to bind, which resolves each child in a fixed order and stops at the first absent one. So the
 * private constructor only ever receives non-null views. The binding keeps no state beyond these
 * references, so text typed into the EditTexts is read from the views themselves.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevex.patiencetrade.Model.SquareImageView;
import com.alnevex.patiencetrade.R;

public final class ItemMagasinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button adresse;

  @NonNull
  public final Button contacte;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final TextView nom;

  @NonNull
  public final SquareImageView posteImage;

  @NonNull
  public final RecyclerView recyclerEvenement3;

  @NonNull
  public final Button webtexte;

  /**
   * Argument order follows the lookups in bind. Swapping two parameters of the same type, such as
   * adresse and contacte, would still compile but bind the wrong views.
   */
  private ItemMagasinBinding(@NonNull LinearLayout rootView, @NonNull Button adresse,
      @NonNull Button contacte, @NonNull EditText editText, @NonNull EditText editText2,
      @NonNull TextView nom, @NonNull SquareImageView posteImage,
      @NonNull RecyclerView recyclerEvenement3, @NonNull Button webtexte) {
    this.rootView = rootView;
    this.adresse = adresse;
    this.contacte = contacte;
    this.editText = editText;
    this.editText2 = editText2;
    this.nom = nom;
    this.posteImage = posteImage;
    this.recyclerEvenement3 = recyclerEvenement3;
    this.webtexte = webtexte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMagasinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMagasinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_magasin, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMagasinBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.adresse;
      Button adresse = ViewBindings.findChildViewById(rootView, id);
      if (adresse == null) {
        break missingId;
      }

      id = R.id.contacte;
      Button contacte = ViewBindings.findChildViewById(rootView, id);
      if (contacte == null) {
        break missingId;
      }

      // The two EditText IDs differ only by the trailing 2, so each lookup must use its own R.id
      // constant.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.nom;
      TextView nom = ViewBindings.findChildViewById(rootView, id);
      if (nom == null) {
        break missingId;
      }

      id = R.id.poste_image;
      SquareImageView posteImage = ViewBindings.findChildViewById(rootView, id);
      if (posteImage == null) {
        break missingId;
      }

      // The RecyclerView under this ID is returned as is; this binding attaches no adapter or
      // layout manager to it.
      id = R.id.recycler_evenement3;
      RecyclerView recyclerEvenement3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEvenement3 == null) {
        break missingId;
      }

      id = R.id.webtexte;
      Button webtexte = ViewBindings.findChildViewById(rootView, id);
      if (webtexte == null) {
        break missingId;
      }

      // All eight checks have passed here. Only a root that is not a LinearLayout can still fail,
      // with ClassCastException from this cast.
      return new ItemMagasinBinding((LinearLayout) rootView, adresse, contacte, editText, editText2,
          nom, posteImage, recyclerEvenement3, webtexte);
    }
    // If webtexte alone is missing, seven lookups succeed first and id holds R.id.webtexte, which
    // getResourceName turns into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
