/*
 * Holds typed references to the views of the activity_changermotpasse layout so callers need no
 * lookups of their own. The inflate methods build the view tree and pass it to bind; bind can also
 * be called directly on a tree that already exists. bind finds the six required views in a fixed
 * order and throws as soon as one is absent. An instance is built only after every lookup
 * succeeds, so each field it holds is non-null.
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

public final class ActivityChangermotpasseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button annuler;

  @NonNull
  public final EditText conferm;

  @NonNull
  public final EditText encien;

  @NonNull
  public final Button modifier;

  @NonNull
  public final EditText neuveau;

  @NonNull
  public final TextView txtSignup;

  private ActivityChangermotpasseBinding(@NonNull LinearLayout rootView, @NonNull Button annuler,
      @NonNull EditText conferm, @NonNull EditText encien, @NonNull Button modifier,
      @NonNull EditText neuveau, @NonNull TextView txtSignup) {
    this.rootView = rootView;
    this.annuler = annuler;
    this.conferm = conferm;
    this.encien = encien;
    this.modifier = modifier;
    this.neuveau = neuveau;
    this.txtSignup = txtSignup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangermotpasseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangermotpasseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent. The
    // root is then attached by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_changermotpasse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangermotpasseBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in "id".
    int id;
    // Each step stores its ID before the lookup, so a break leaves the ID of the first missing
    // view in id. If several views are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.annuler;
      Button annuler = ViewBindings.findChildViewById(rootView, id);
      if (annuler == null) {
        break missingId;
      }

      id = R.id.conferm;
      EditText conferm = ViewBindings.findChildViewById(rootView, id);
      if (conferm == null) {
        break missingId;
      }

      id = R.id.encien;
      EditText encien = ViewBindings.findChildViewById(rootView, id);
      if (encien == null) {
        break missingId;
      }

      id = R.id.modifier;
      Button modifier = ViewBindings.findChildViewById(rootView, id);
      if (modifier == null) {
        break missingId;
      }

      id = R.id.neuveau;
      EditText neuveau = ViewBindings.findChildViewById(rootView, id);
      if (neuveau == null) {
        break missingId;
      }

      id = R.id.txt_signup;
      TextView txtSignup = ViewBindings.findChildViewById(rootView, id);
      if (txtSignup == null) {
        break missingId;
      }

      return new ActivityChangermotpasseBinding((LinearLayout) rootView, annuler, conferm, encien,
          modifier, neuveau, txtSignup);
    }
    // This turns the ID into a name of the form package:id/entry. For example, if encien is
    // absent, the message ends with a name ending in id/encien.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
