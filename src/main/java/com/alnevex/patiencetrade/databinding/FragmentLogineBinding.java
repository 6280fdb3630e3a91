/*
 * Inflates R.layout.fragment_logine, whose root is a LinearLayout, and exposes four descendant
 * views found by id: a Button, two EditTexts and a TextView. Both inflate overloads end in bind,
 * which looks the views up in order and builds the object only when all are present. Otherwise it
 * throws NullPointerException naming the first missing id, so no public field is ever null.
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

public final class FragmentLogineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText mail;

  @NonNull
  public final EditText pass;

  @NonNull
  public final TextView txtSignup;

  /**
   * Private, so every instance has passed bind's checks.
   */
  private FragmentLogineBinding(@NonNull LinearLayout rootView, @NonNull Button login,
      @NonNull EditText mail, @NonNull EditText pass, @NonNull TextView txtSignup) {
    this.rootView = rootView;
    this.login = login;
    this.mail = mail;
    this.pass = pass;
    this.txtSignup = txtSignup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_logine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With login present but both mail and pass absent, id is R.id.mail when the block is left, so
    // only mail is named in the message.
    missingId: {
      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.mail;
      EditText mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.pass;
      EditText pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.txt_signup;
      TextView txtSignup = ViewBindings.findChildViewById(rootView, id);
      if (txtSignup == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root class throws ClassCastException.
      return new FragmentLogineBinding((LinearLayout) rootView, login, mail, pass, txtSignup);
    }
    // getResourceName turns the id left by the block into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
