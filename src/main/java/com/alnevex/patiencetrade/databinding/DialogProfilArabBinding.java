/*
 * Gives typed access to the dialog_profil_arab layout. inflate builds the view tree from the
 * resource and passes its root to bind. bind looks up thirteen required children by id, among them
 * four separate image views from pimage_profil to pimage_profil4, and stores them with the root in
 * final fields. A binding is only returned when every one is found; otherwise bind throws naming
 * the first missing id.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevex.patiencetrade.R;

public final class DialogProfilArabBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout, so the layout must have a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deconnecter;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView fullname;

  @NonNull
  public final Button information;

  @NonNull
  public final Button jaime;

  @NonNull
  public final Button motpasse;

  @NonNull
  public final Button notifications;

  @NonNull
  public final TextView ntel;

  /**
   * Bound from id pimage_profil. The four image fields map to pimage_profil through
   * pimage_profil4, and an exception message uses those layout names, not the field names.
   */
  @NonNull
  public final ImageView pimageProfil;

  @NonNull
  public final ImageView pimageProfil2;

  @NonNull
  public final ImageView pimageProfil3;

  @NonNull
  public final ImageView pimageProfil4;

  @NonNull
  public final TextView txtSignup;

  /**
   * Private; bind calls it only after all thirteen lookups have passed.
   */
  private DialogProfilArabBinding(@NonNull LinearLayout rootView, @NonNull Button deconnecter,
      @NonNull EditText editText, @NonNull TextView fullname, @NonNull Button information,
      @NonNull Button jaime, @NonNull Button motpasse, @NonNull Button notifications,
      @NonNull TextView ntel, @NonNull ImageView pimageProfil, @NonNull ImageView pimageProfil2,
      @NonNull ImageView pimageProfil3, @NonNull ImageView pimageProfil4,
      @NonNull TextView txtSignup) {
    this.rootView = rootView;
    this.deconnecter = deconnecter;
    this.editText = editText;
    this.fullname = fullname;
    this.information = information;
    this.jaime = jaime;
    this.motpasse = motpasse;
    this.notifications = notifications;
    this.ntel = ntel;
    this.pimageProfil = pimageProfil;
    this.pimageProfil2 = pimageProfil2;
    this.pimageProfil3 = pimageProfil3;
    this.pimageProfil4 = pimageProfil4;
    this.txtSignup = txtSignup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfilArabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfilArabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than parent, which is
    // what bind expects to cast. Attaching, if asked for, is done by the addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_profil_arab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfilArabBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return; id then still holds
    // the id that failed.
    missingId: {
      // Lookups go in a fixed order and stop at the first miss, so only one id is reported even if
      // several are gone. For example, with the first ten found and pimage_profil3 absent, id ends
      // as R.id.pimage_profil3.
      id = R.id.deconnecter;
      Button deconnecter = ViewBindings.findChildViewById(rootView, id);
      if (deconnecter == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fullname;
      TextView fullname = ViewBindings.findChildViewById(rootView, id);
      if (fullname == null) {
        break missingId;
      }

      id = R.id.information;
      Button information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.jaime;
      Button jaime = ViewBindings.findChildViewById(rootView, id);
      if (jaime == null) {
        break missingId;
      }

      id = R.id.motpasse;
      Button motpasse = ViewBindings.findChildViewById(rootView, id);
      if (motpasse == null) {
        break missingId;
      }

      id = R.id.notifications;
      Button notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.ntel;
      TextView ntel = ViewBindings.findChildViewById(rootView, id);
      if (ntel == null) {
        break missingId;
      }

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

      id = R.id.txt_signup;
      TextView txtSignup = ViewBindings.findChildViewById(rootView, id);
      if (txtSignup == null) {
        break missingId;
      }

      return new DialogProfilArabBinding((LinearLayout) rootView, deconnecter, editText, fullname,
          information, jaime, motpasse, notifications, ntel, pimageProfil, pimageProfil2,
          pimageProfil3, pimageProfil4, txtSignup);
    }
    // getResourceName turns the int into a readable name such as package:id/pimage_profil3 for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
