/*
 * Gives typed, non-null access to the twenty-three identified child views of the
 * activity_detailsproduit layout, along with its RelativeLayout root. The two inflate overloads
 * create the view tree and pass it to bind, which can also be called on a tree built some other
 * way. bind walks the IDs in a fixed order and stops at the first one absent from the tree. Only
 * after all are found does it call the private constructor, which stores each view in a public
 * final field. Failure surfaces as an exception naming the missing ID, never as a partly filled
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevex.patiencetrade.Model.SquareImageView;
import com.alnevex.patiencetrade.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDetailsproduitBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so binding a tree whose top
   * element is another class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names keep the capitals of their IDs, so Livraison here matches R.id.Livraison in bind.
   */
  @NonNull
  public final TextView Livraison;

  @NonNull
  public final TextView Livraisonar;

  @NonNull
  public final TextView Prix;

  @NonNull
  public final TextView Prixdefacilitie;

  @NonNull
  public final TextView Prixdefacilitie2;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button comment;

  @NonNull
  public final Button confermie;

  @NonNull
  public final TextView designation;

  @NonNull
  public final TextView details;

  /**
   * Typed as CircleImageView, like imagemarque, so the layout must declare that class or a
   * subclass of it under this ID.
   */
  @NonNull
  public final CircleImageView imagegarantie;

  @NonNull
  public final ImageView imagelivraison;

  @NonNull
  public final CircleImageView imagemarque;

  @NonNull
  public final EditText libelle;

  @NonNull
  public final ImageView like;

  @NonNull
  public final ImageView post;

  @NonNull
  public final SquareImageView posteImage;

  @NonNull
  public final EditText prixachat;

  @NonNull
  public final RecyclerView recyclerCategorie;

  @NonNull
  public final RecyclerView recyclerEvenement;

  @NonNull
  public final TextView ref;

  /**
   * Looked up by its own ID in bind, unlike rootView, which is the view handed to bind itself.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private so that instances come only from bind, after every argument has been checked against
   * null.
   */
  private ActivityDetailsproduitBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView Livraison, @NonNull TextView Livraisonar, @NonNull TextView Prix,
      @NonNull TextView Prixdefacilitie, @NonNull TextView Prixdefacilitie2,
      @NonNull ImageView close, @NonNull Button comment, @NonNull Button confermie,
      @NonNull TextView designation, @NonNull TextView details,
      @NonNull CircleImageView imagegarantie, @NonNull ImageView imagelivraison,
      @NonNull CircleImageView imagemarque, @NonNull EditText libelle, @NonNull ImageView like,
      @NonNull ImageView post, @NonNull SquareImageView posteImage, @NonNull EditText prixachat,
      @NonNull RecyclerView recyclerCategorie, @NonNull RecyclerView recyclerEvenement,
      @NonNull TextView ref, @NonNull RelativeLayout relativeLayout,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.Livraison = Livraison;
    this.Livraisonar = Livraisonar;
    this.Prix = Prix;
    this.Prixdefacilitie = Prixdefacilitie;
    this.Prixdefacilitie2 = Prixdefacilitie2;
    this.close = close;
    this.comment = comment;
    this.confermie = confermie;
    this.designation = designation;
    this.details = details;
    this.imagegarantie = imagegarantie;
    this.imagelivraison = imagelivraison;
    this.imagemarque = imagemarque;
    this.libelle = libelle;
    this.like = like;
    this.post = post;
    this.posteImage = posteImage;
    this.prixachat = prixachat;
    this.recyclerCategorie = recyclerCategorie;
    this.recyclerEvenement = recyclerEvenement;
    this.ref = ref;
    this.relativeLayout = relativeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsproduitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without container layout parameters and stays
    // unattached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsproduitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent serves only to shape the root's layout
    // parameters. The following addView does the attaching, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_detailsproduit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsproduitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // In this labeled block, every failed lookup breaks out past the return. Because id is
    // assigned before each search, it still holds the first missing ID when control reaches the
    // throw. With Livraison and Livraisonar present but Prix absent, the block exits with id set
    // to R.id.Prix, and none of the twenty later IDs are searched.
    missingId: {
      id = R.id.Livraison;
      // findChildViewById is generic, so its result is cast to TextView at this assignment. A view
      // of an incompatible class under the ID throws ClassCastException instead of counting as
      // missing.
      TextView Livraison = ViewBindings.findChildViewById(rootView, id);
      if (Livraison == null) {
        break missingId;
      }

      id = R.id.Livraisonar;
      TextView Livraisonar = ViewBindings.findChildViewById(rootView, id);
      if (Livraisonar == null) {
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

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.comment;
      Button comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.confermie;
      Button confermie = ViewBindings.findChildViewById(rootView, id);
      if (confermie == null) {
        break missingId;
      }

      id = R.id.designation;
      TextView designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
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

      id = R.id.post;
      ImageView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      // The resource ID poste_image surfaces as the camel-case field posteImage.
      id = R.id.poste_image;
      SquareImageView posteImage = ViewBindings.findChildViewById(rootView, id);
      if (posteImage == null) {
        break missingId;
      }

      id = R.id.prixachat;
      EditText prixachat = ViewBindings.findChildViewById(rootView, id);
      if (prixachat == null) {
        break missingId;
      }

      id = R.id.recycler_categorie;
      RecyclerView recyclerCategorie = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategorie == null) {
        break missingId;
      }

      id = R.id.recycler_evenement;
      RecyclerView recyclerEvenement = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEvenement == null) {
        break missingId;
      }

      id = R.id.ref;
      TextView ref = ViewBindings.findChildViewById(rootView, id);
      if (ref == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null, which is what makes every @NonNull field
      // of the binding hold.
      return new ActivityDetailsproduitBinding((RelativeLayout) rootView, Livraison, Livraisonar,
          Prix, Prixdefacilitie, Prixdefacilitie2, close, comment, confermie, designation, details,
          imagegarantie, imagelivraison, imagemarque, libelle, like, post, posteImage, prixachat,
          recyclerCategorie, recyclerEvenement, ref, relativeLayout, toolbar);
    }
    // getResourceName converts the numeric ID left by the break into a readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
