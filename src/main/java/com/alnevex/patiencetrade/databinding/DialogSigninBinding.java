/*
 * Wraps the dialog_signin layout. inflate builds its view tree and hands the root to bind, which
 * finds eight required children by id (two buttons, two text inputs and four text views) and
 * stores them with the root in final fields. bind returns a binding only when all eight are found
 * and otherwise throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevex.patiencetrade.R;

public final class DialogSigninBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnok;

  @NonNull
  public final Button btnretour;

  @NonNull
  public final TextView desi;

  @NonNull
  public final EditText nom;

  @NonNull
  public final TextView prix;

  @NonNull
  public final EditText tel;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView titre01;

  /**
   * Private; only bind builds an instance, after all eight lookups have passed.
   */
  private DialogSigninBinding(@NonNull LinearLayout rootView, @NonNull Button btnok,
      @NonNull Button btnretour, @NonNull TextView desi, @NonNull EditText nom,
      @NonNull TextView prix, @NonNull EditText tel, @NonNull TextView text,
      @NonNull TextView titre01) {
    this.rootView = rootView;
    this.btnok = btnok;
    this.btnretour = btnretour;
    this.desi = desi;
    this.nom = nom;
    this.prix = prix;
    this.tel = tel;
    this.text = text;
    this.titre01 = titre01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind, not parent. parent only
    // supplies layout params, and with attachToParent true it must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.dialog_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, so the return is skipped and id still names the
    // missing view.
    missingId: {
      // Lookups stop at the first miss; with btnok, btnretour and desi found but nom missing, id
      // ends as R.id.nom and the message names id/nom.
      id = R.id.btnok;
      Button btnok = ViewBindings.findChildViewById(rootView, id);
      if (btnok == null) {
        break missingId;
      }

      id = R.id.btnretour;
      Button btnretour = ViewBindings.findChildViewById(rootView, id);
      if (btnretour == null) {
        break missingId;
      }

      id = R.id.desi;
      TextView desi = ViewBindings.findChildViewById(rootView, id);
      if (desi == null) {
        break missingId;
      }

      id = R.id.nom;
      EditText nom = ViewBindings.findChildViewById(rootView, id);
      if (nom == null) {
        break missingId;
      }

      id = R.id.prix;
      TextView prix = ViewBindings.findChildViewById(rootView, id);
      if (prix == null) {
        break missingId;
      }

      id = R.id.tel;
      EditText tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.titre01;
      TextView titre01 = ViewBindings.findChildViewById(rootView, id);
      if (titre01 == null) {
        break missingId;
      }

      return new DialogSigninBinding((LinearLayout) rootView, btnok, btnretour, desi, nom, prix,
          tel, text, titre01);
    }
    // getResourceName turns the int into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
