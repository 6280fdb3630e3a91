/*
 * Holds typed references to the views of the activity_modifierproduit layout, whose top view is a
 * ScrollView. Both inflate methods build the view tree and then hand it to bind, which can also be
 * called on a tree the caller already has. bind looks up the 24 required child views by id in a
 * fixed order and builds an instance only when all of them are found; otherwise it throws, naming
 * the first id that was absent. All references are final, so one instance stays tied to the single
 * view tree it was bound from.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevex.patiencetrade.Model.SquareImageView;
import com.alnevex.patiencetrade.R;

/**
 * Implementing ViewBinding lets code that knows only the interface reach the root view through
 * getRoot.
 */
public final class ActivityModifierproduitBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ScrollView rather than as
   * a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Spinner CCategorie;

  /**
   * Found under R.id.Caractéristiquearab; the field name and the id are spelled differently, so
   * search by the id when the layout changes.
   */
  @NonNull
  public final EditText CaractRistiquearab;

  /**
   * Bound as a TextView here, while ActivityProduitBinding binds its Codepc as an EditText; a view
   * of another type under this id in this layout makes bind fail with a ClassCastException at the
   * assignment.
   */
  @NonNull
  public final TextView Codepc;

  @NonNull
  public final Spinner GGaranrie;

  @NonNull
  public final EditText Livraison;

  @NonNull
  public final EditText LivraisonMontagearab;

  @NonNull
  public final Spinner MMarque;

  @NonNull
  public final EditText Prix;

  @NonNull
  public final EditText Prixdefacilitie;

  @NonNull
  public final EditText Prixdefacilitie2;

  @NonNull
  public final TextView aff;

  @NonNull
  public final Button ajouter;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText designation;

  @NonNull
  public final EditText designationarab;

  @NonNull
  public final EditText details;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageView imageVideo;

  @NonNull
  public final EditText nbrpts;

  @NonNull
  public final TextView post;

  @NonNull
  public final SquareImageView posteImage;

  @NonNull
  public final RecyclerView recyclerEvenement3;

  @NonNull
  public final Button supri;

  @NonNull
  public final Toolbar toolbar;

  private ActivityModifierproduitBinding(@NonNull ScrollView rootView, @NonNull Spinner CCategorie,
      @NonNull EditText CaractRistiquearab, @NonNull TextView Codepc, @NonNull Spinner GGaranrie,
      @NonNull EditText Livraison, @NonNull EditText LivraisonMontagearab,
      @NonNull Spinner MMarque, @NonNull EditText Prix, @NonNull EditText Prixdefacilitie,
      @NonNull EditText Prixdefacilitie2, @NonNull TextView aff, @NonNull Button ajouter,
      @NonNull ImageView close, @NonNull EditText designation, @NonNull EditText designationarab,
      @NonNull EditText details, @NonNull ImageView imageAdd, @NonNull ImageView imageVideo,
      @NonNull EditText nbrpts, @NonNull TextView post, @NonNull SquareImageView posteImage,
      @NonNull RecyclerView recyclerEvenement3, @NonNull Button supri, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.CCategorie = CCategorie;
    this.CaractRistiquearab = CaractRistiquearab;
    this.Codepc = Codepc;
    this.GGaranrie = GGaranrie;
    this.Livraison = Livraison;
    this.LivraisonMontagearab = LivraisonMontagearab;
    this.MMarque = MMarque;
    this.Prix = Prix;
    this.Prixdefacilitie = Prixdefacilitie;
    this.Prixdefacilitie2 = Prixdefacilitie2;
    this.aff = aff;
    this.ajouter = ajouter;
    this.close = close;
    this.designation = designation;
    this.designationarab = designationarab;
    this.details = details;
    this.imageAdd = imageAdd;
    this.imageVideo = imageVideo;
    this.nbrpts = nbrpts;
    this.post = post;
    this.posteImage = posteImage;
    this.recyclerEvenement3 = recyclerEvenement3;
    this.supri = supri;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received, not a copy or a fresh inflation.
    return rootView;
  }

  @NonNull
  public static ActivityModifierproduitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes in the XML are not applied; use the three-argument form when a parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifierproduitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_modifierproduit, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since parent.addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing view throws only once the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityModifierproduitBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest
      // one in this sequence, here CCategorie.
      id = R.id.CCategorie;
      Spinner CCategorie = ViewBindings.findChildViewById(rootView, id);
      if (CCategorie == null) {
        break missingId;
      }

      id = R.id.Caractéristiquearab;
      EditText CaractRistiquearab = ViewBindings.findChildViewById(rootView, id);
      if (CaractRistiquearab == null) {
        break missingId;
      }

      id = R.id.Codepc;
      TextView Codepc = ViewBindings.findChildViewById(rootView, id);
      if (Codepc == null) {
        break missingId;
      }

      id = R.id.GGaranrie;
      Spinner GGaranrie = ViewBindings.findChildViewById(rootView, id);
      if (GGaranrie == null) {
        break missingId;
      }

      id = R.id.Livraison;
      EditText Livraison = ViewBindings.findChildViewById(rootView, id);
      if (Livraison == null) {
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

      id = R.id.Prix;
      EditText Prix = ViewBindings.findChildViewById(rootView, id);
      if (Prix == null) {
        break missingId;
      }

      id = R.id.Prixdefacilitie;
      EditText Prixdefacilitie = ViewBindings.findChildViewById(rootView, id);
      if (Prixdefacilitie == null) {
        break missingId;
      }

      id = R.id.Prixdefacilitie2;
      EditText Prixdefacilitie2 = ViewBindings.findChildViewById(rootView, id);
      if (Prixdefacilitie2 == null) {
        break missingId;
      }

      id = R.id.aff;
      TextView aff = ViewBindings.findChildViewById(rootView, id);
      if (aff == null) {
        break missingId;
      }

      id = R.id.ajouter;
      Button ajouter = ViewBindings.findChildViewById(rootView, id);
      if (ajouter == null) {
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

      id = R.id.details;
      EditText details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.image_add;
      ImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.image_video;
      ImageView imageVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageVideo == null) {
        break missingId;
      }

      id = R.id.nbrpts;
      EditText nbrpts = ViewBindings.findChildViewById(rootView, id);
      if (nbrpts == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.poste_image;
      SquareImageView posteImage = ViewBindings.findChildViewById(rootView, id);
      if (posteImage == null) {
        break missingId;
      }

      id = R.id.recycler_evenement3;
      RecyclerView recyclerEvenement3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEvenement3 == null) {
        break missingId;
      }

      id = R.id.supri;
      Button supri = ViewBindings.findChildViewById(rootView, id);
      if (supri == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a ScrollView; binding any other view throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityModifierproduitBinding((ScrollView) rootView, CCategorie,
          CaractRistiquearab, Codepc, GGaranrie, Livraison, LivraisonMontagearab, MMarque, Prix,
          Prixdefacilitie, Prixdefacilitie2, aff, ajouter, close, designation, designationarab,
          details, imageAdd, imageVideo, nbrpts, post, posteImage, recyclerEvenement3, supri,
          toolbar);
    }
    // Example: if every lookup up to Codepc succeeds and Codepc is absent, id still holds
    // R.id.Codepc, and getResourceName turns it into a name in package:id/Codepc form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers catching by type must catch
    // that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
