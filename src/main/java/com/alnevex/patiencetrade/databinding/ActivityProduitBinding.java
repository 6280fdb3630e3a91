/*
 * Holds typed references to the views of the activity_produit layout, rooted in a ScrollView.
 * inflate builds the tree and passes it to bind; bind may also be called on a tree that was
 * inflated elsewhere. bind looks up the 15 required views in a fixed order and either returns a
 * filled instance or throws with the name of the first id not found, so no returned instance has a
 * null field.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.alnevex.patiencetrade.R;

public final class ActivityProduitBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Spinner CCategorie;

  /**
   * Bound from R.id.Caractéristique; the accented id and the field name differ, and the same holds
   * for CaractRistiquearab just below.
   */
  @NonNull
  public final EditText CaractRistique;

  @NonNull
  public final EditText CaractRistiquearab;

  /**
   * An EditText in this layout; the binding for activity_modifierproduit types its Codepc as a
   * TextView instead.
   */
  @NonNull
  public final EditText Codepc;

  @NonNull
  public final Spinner GGaranrie;

  @NonNull
  public final EditText LivraisonMontage;

  @NonNull
  public final EditText LivraisonMontagearab;

  @NonNull
  public final Spinner MMarque;

  @NonNull
  public final AppBarLayout bar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText designation;

  @NonNull
  public final EditText designationarab;

  @NonNull
  public final ImageView imageAdded;

  @NonNull
  public final TextView post;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, after all 15 lookups have returned non-null views.
   */
  private ActivityProduitBinding(@NonNull ScrollView rootView, @NonNull Spinner CCategorie,
      @NonNull EditText CaractRistique, @NonNull EditText CaractRistiquearab,
      @NonNull EditText Codepc, @NonNull Spinner GGaranrie, @NonNull EditText LivraisonMontage,
      @NonNull EditText LivraisonMontagearab, @NonNull Spinner MMarque, @NonNull AppBarLayout bar,
      @NonNull ImageView close, @NonNull EditText designation, @NonNull EditText designationarab,
      @NonNull ImageView imageAdded, @NonNull TextView post, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.CCategorie = CCategorie;
    this.CaractRistique = CaractRistique;
    this.CaractRistiquearab = CaractRistiquearab;
    this.Codepc = Codepc;
    this.GGaranrie = GGaranrie;
    this.LivraisonMontage = LivraisonMontage;
    this.LivraisonMontagearab = LivraisonMontagearab;
    this.MMarque = MMarque;
    this.bar = bar;
    this.close = close;
    this.designation = designation;
    this.designationarab = designationarab;
    this.imageAdded = imageAdded;
    this.post = post;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Typed as ScrollView so callers get its scroll methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityProduitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a layout that has no parent yet; the root's layout_ attributes are then not
    // applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProduitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when it does not receive the view, because attachment
    // is done by hand below rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_produit, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException before any
    // binding takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProduitBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      // A found view replaces id on the next step, so at any break id names the view that failed,
      // and only that one is reported.
      id = R.id.CCategorie;
      Spinner CCategorie = ViewBindings.findChildViewById(rootView, id);
      if (CCategorie == null) {
        break missingId;
      }

      id = R.id.Caractéristique;
      EditText CaractRistique = ViewBindings.findChildViewById(rootView, id);
      if (CaractRistique == null) {
        break missingId;
      }

      id = R.id.Caractéristiquearab;
      EditText CaractRistiquearab = ViewBindings.findChildViewById(rootView, id);
      if (CaractRistiquearab == null) {
        break missingId;
      }

      id = R.id.Codepc;
      EditText Codepc = ViewBindings.findChildViewById(rootView, id);
      if (Codepc == null) {
        break missingId;
      }

      id = R.id.GGaranrie;
      Spinner GGaranrie = ViewBindings.findChildViewById(rootView, id);
      if (GGaranrie == null) {
        break missingId;
      }

      id = R.id.LivraisonMontage;
      EditText LivraisonMontage = ViewBindings.findChildViewById(rootView, id);
      if (LivraisonMontage == null) {
        break missingId;
      }

      id = R.id.LivraisonMontagearab;
      EditText LivraisonMontagearab = ViewBindings.findChildViewById(rootView, id);
      if (LivraisonMontagearab == null) {
        break missingId;
      }

      id = R.id.MMarque;
      Spinner MMarque = ViewBindings.findChildViewById(rootView, id);
      if (MMarque == null) {
        break missingId;
      }

      id = R.id.bar;
      AppBarLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.designation;
      EditText designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.designationarab;
      EditText designationarab = ViewBindings.findChildViewById(rootView, id);
      if (designationarab == null) {
        break missingId;
      }

      id = R.id.image_added;
      ImageView imageAdded = ViewBindings.findChildViewById(rootView, id);
      if (imageAdded == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ScrollView cast holds for this layout's root; any other root type throws
      // ClassCastException, which happens only after every child lookup has passed.
      return new ActivityProduitBinding((ScrollView) rootView, CCategorie, CaractRistique,
          CaractRistiquearab, Codepc, GGaranrie, LivraisonMontage, LivraisonMontagearab, MMarque,
          bar, close, designation, designationarab, imageAdded, post, toolbar);
    }
    // For instance, a layout lacking image_added breaks out with id equal to R.id.image_added, and
    // the message ends with that resource's full name, package:id/image_added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
