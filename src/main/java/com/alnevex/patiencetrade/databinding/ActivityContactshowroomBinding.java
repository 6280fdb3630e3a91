/*
 * Holds typed references to eleven views of the activity_contactshowroom layout, under a
 * LinearLayout root: seven Buttons, three ImageViews and one TextView. The inflate methods create
 * the tree and pass it to bind, which can also wrap a tree built elsewhere. bind looks up each
 * view in a fixed order and throws NullPointerException naming the first one missing. The
 * constructor runs only after every lookup succeeds, so any returned object holds eleven non-null
 * references.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevex.patiencetrade.R;

public final class ActivityContactshowroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button adresse;

  @NonNull
  public final Button email;

  /**
   * facebook, instagram and tiktok are ImageViews, while the other clickable fields are Buttons.
   * Code that changes a view's type in the layout must change the field type here too.
   */
  @NonNull
  public final ImageView facebook;

  @NonNull
  public final Button fix;

  @NonNull
  public final Button gerant;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final Button livreure;

  @NonNull
  public final Button mobile;

  @NonNull
  public final TextView nom;

  @NonNull
  public final ImageView tiktok;

  @NonNull
  public final Button web;

  /**
   * This is private, so only bind creates instances. Parameters of the same type sit next to each
   * other, so the order must match the call in bind.
   */
  private ActivityContactshowroomBinding(@NonNull LinearLayout rootView, @NonNull Button adresse,
      @NonNull Button email, @NonNull ImageView facebook, @NonNull Button fix,
      @NonNull Button gerant, @NonNull ImageView instagram, @NonNull Button livreure,
      @NonNull Button mobile, @NonNull TextView nom, @NonNull ImageView tiktok,
      @NonNull Button web) {
    this.rootView = rootView;
    this.adresse = adresse;
    this.email = email;
    this.facebook = facebook;
    this.fix = fix;
    this.gerant = gerant;
    this.instagram = instagram;
    this.livreure = livreure;
    this.mobile = mobile;
    this.nom = nom;
    this.tiktok = tiktok;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactshowroomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactshowroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root. Attaching is done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contactshowroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactshowroomBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in "id".
    int id;
    // Each step records its ID before searching, so a break leaves the ID of the first missing
    // view. With several missing, only the earliest in this order is named.
    missingId: {
      id = R.id.adresse;
      Button adresse = ViewBindings.findChildViewById(rootView, id);
      if (adresse == null) {
        break missingId;
      }

      id = R.id.email;
      Button email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the assignment asks for. A view with this ID but
      // of another type therefore fails with ClassCastException at this assignment instead of
      // returning null.
      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.fix;
      Button fix = ViewBindings.findChildViewById(rootView, id);
      if (fix == null) {
        break missingId;
      }

      id = R.id.gerant;
      Button gerant = ViewBindings.findChildViewById(rootView, id);
      if (gerant == null) {
        break missingId;
      }

      id = R.id.instagram;
      ImageView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.livreure;
      Button livreure = ViewBindings.findChildViewById(rootView, id);
      if (livreure == null) {
        break missingId;
      }

      id = R.id.mobile;
      Button mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.nom;
      TextView nom = ViewBindings.findChildViewById(rootView, id);
      if (nom == null) {
        break missingId;
      }

      id = R.id.tiktok;
      ImageView tiktok = ViewBindings.findChildViewById(rootView, id);
      if (tiktok == null) {
        break missingId;
      }

      // web is checked last, so a missing web is reported only when the other ten views were
      // found.
      id = R.id.web;
      Button web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast of the root is the last place
      // bind can fail.
      return new ActivityContactshowroomBinding((LinearLayout) rootView, adresse, email, facebook,
          fix, gerant, instagram, livreure, mobile, nom, tiktok, web);
    }
    // getResourceName gives a name of the form package:id/entry. For example, a missing gerant
    // gives a message ending in id/gerant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
