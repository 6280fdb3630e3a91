/*
 * Binds the activity_information_arabe layout, a RelativeLayout root holding four EditText inputs,
 * two TextViews, a Button and four ImageViews. inflate builds the tree and hands it to bind, which
 * resolves eleven ids one after another and only then calls the private constructor. The root
 * itself is stored twice: as rootView for getRoot and as the public field main. A missing id stops
 * the lookup at that id and turns into a NullPointerException that names it.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevex.patiencetrade.R;

/**
 * Binds R.layout.activity_information_arabe. It has the same fields and types as
 * ActivityInformationBinding; each inflates its own layout.
 */
public final class ActivityInformationArabeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText Adresse;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView fullname;

  /**
   * Same object as rootView; bind fills it from the root, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final Button modifier;

  @NonNull
  public final ImageView pimageProfil;

  @NonNull
  public final ImageView pimageProfil2;

  @NonNull
  public final ImageView pimageProfil3;

  @NonNull
  public final ImageView pimageProfil4;

  @NonNull
  public final EditText tel;

  @NonNull
  public final EditText tel2;

  @NonNull
  public final TextView txtSignup;

  /**
   * Private; each argument has passed bind's null check, and main and rootView receive the same
   * reference.
   */
  private ActivityInformationArabeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText Adresse, @NonNull EditText email, @NonNull TextView fullname,
      @NonNull RelativeLayout main, @NonNull Button modifier, @NonNull ImageView pimageProfil,
      @NonNull ImageView pimageProfil2, @NonNull ImageView pimageProfil3,
      @NonNull ImageView pimageProfil4, @NonNull EditText tel, @NonNull EditText tel2,
      @NonNull TextView txtSignup) {
    this.rootView = rootView;
    this.Adresse = Adresse;
    this.email = email;
    this.fullname = fullname;
    this.main = main;
    this.modifier = modifier;
    this.pimageProfil = pimageProfil;
    this.pimageProfil2 = pimageProfil2;
    this.pimageProfil3 = pimageProfil3;
    this.pimageProfil4 = pimageProfil4;
    this.tel = tel;
    this.tel2 = tel2;
    this.txtSignup = txtSignup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationArabeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationArabeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Does not attach, even when attachToParent is true; with a null parent, the root's layout
    // attributes are not turned into any container's layout params.
    View root = inflater.inflate(R.layout.activity_information_arabe, parent, false);
    // A true attachToParent requires parent to be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationArabeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id to report.
    int id;
    missingId: {
      id = R.id.Adresse;
      EditText Adresse = ViewBindings.findChildViewById(rootView, id);
      if (Adresse == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fullname;
      TextView fullname = ViewBindings.findChildViewById(rootView, id);
      if (fullname == null) {
        break missingId;
      }

      // Taken from the root rather than by id. It throws ClassCastException if the root is not a
      // RelativeLayout, and only after Adresse, email and fullname have been found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.modifier;
      Button modifier = ViewBindings.findChildViewById(rootView, id);
      if (modifier == null) {
        break missingId;
      }

      // Field names are the camel case of the ids, pimage_profil to pimageProfil; the error
      // message shows the id form.
      id = R.id.pimage_profil;
      ImageView pimageProfil = ViewBindings.findChildViewById(rootView, id);
      if (pimageProfil == null) {
        break missingId;
      }

      id = R.id.pimage_profil2;
      ImageView pimageProfil2 = ViewBindings.findChildViewById(rootView, id);
      if (pimageProfil2 == null) {
        break missingId;
      }

      id = R.id.pimage_profil3;
      ImageView pimageProfil3 = ViewBindings.findChildViewById(rootView, id);
      if (pimageProfil3 == null) {
        break missingId;
      }

      id = R.id.pimage_profil4;
      ImageView pimageProfil4 = ViewBindings.findChildViewById(rootView, id);
      if (pimageProfil4 == null) {
        break missingId;
      }

      id = R.id.tel;
      EditText tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.tel2;
      EditText tel2 = ViewBindings.findChildViewById(rootView, id);
      if (tel2 == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means every one of the eleven ids was found.
      id = R.id.txt_signup;
      TextView txtSignup = ViewBindings.findChildViewById(rootView, id);
      if (txtSignup == null) {
        break missingId;
      }

      // This second cast of rootView matches the one for main, so both fields hold one reference.
      return new ActivityInformationArabeBinding((RelativeLayout) rootView, Adresse, email,
          fullname, main, modifier, pimageProfil, pimageProfil2, pimageProfil3, pimageProfil4, tel,
          tel2, txtSignup);
    }
    // The name has the form package:id/entry, for example
    // "com.alnevex.patiencetrade:id/tel2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
