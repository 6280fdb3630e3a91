/*
 * Holds typed references to the views of the activity_sowroom layout, whose root is a ScrollView.
 * Both inflate methods end in bind, which looks up 12 required views by id in a fixed order and
 * returns an instance only when every view is found. The first id that cannot be found is turned
 * into its resource name and reported in the exception thrown, so a returned instance has all 12
 * fields set.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.alnevex.patiencetrade.R;

public final class ActivitySowroomBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText Email;

  @NonNull
  public final EditText adresse;

  @NonNull
  public final AppBarLayout bar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText fix;

  @NonNull
  public final ImageView imageAdded;

  @NonNull
  public final EditText livreur;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText phonegerant;

  @NonNull
  public final TextView post;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText web;

  /**
   * Reached only from bind, once Email through web have all been found.
   */
  private ActivitySowroomBinding(@NonNull ScrollView rootView, @NonNull EditText Email,
      @NonNull EditText adresse, @NonNull AppBarLayout bar, @NonNull ImageView close,
      @NonNull EditText fix, @NonNull ImageView imageAdded, @NonNull EditText livreur,
      @NonNull EditText phone, @NonNull EditText phonegerant, @NonNull TextView post,
      @NonNull Toolbar toolbar, @NonNull EditText web) {
    this.rootView = rootView;
    this.Email = Email;
    this.adresse = adresse;
    this.bar = bar;
    this.close = close;
    this.fix = fix;
    this.imageAdded = imageAdded;
    this.livreur = livreur;
    this.phone = phone;
    this.phonegerant = phonegerant;
    this.post = post;
    this.toolbar = toolbar;
    this.web = web;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySowroomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment, so the caller adds
    // getRoot to a container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySowroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ScrollView itself; attaching is left to the
    // check below so the return value stays the layout root.
    View root = inflater.inflate(R.layout.activity_sowroom, parent, false);
    // This path dereferences parent, so attachToParent may be true only when parent is not null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySowroomBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      // Views are checked in this order, Email first and web last; if both are missing, the
      // message names Email.
      id = R.id.Email;
      EditText Email = ViewBindings.findChildViewById(rootView, id);
      if (Email == null) {
        break missingId;
      }

      id = R.id.adresse;
      EditText adresse = ViewBindings.findChildViewById(rootView, id);
      if (adresse == null) {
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

      id = R.id.fix;
      EditText fix = ViewBindings.findChildViewById(rootView, id);
      if (fix == null) {
        break missingId;
      }

      id = R.id.image_added;
      ImageView imageAdded = ViewBindings.findChildViewById(rootView, id);
      if (imageAdded == null) {
        break missingId;
      }

      id = R.id.livreur;
      EditText livreur = ViewBindings.findChildViewById(rootView, id);
      if (livreur == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phonegerant;
      EditText phonegerant = ViewBindings.findChildViewById(rootView, id);
      if (phonegerant == null) {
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

      id = R.id.web;
      EditText web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The root is cast to ScrollView after all lookups; a different root type fails here with
      // ClassCastException rather than at the first lookup.
      return new ActivitySowroomBinding((ScrollView) rootView, Email, adresse, bar, close, fix,
          imageAdded, livreur, phone, phonegerant, post, toolbar, web);
    }
    // Example: a layout without the livreur view stops with id set to R.id.livreur, and the
    // exception text becomes the fixed prefix followed by the name in package:id/livreur form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
