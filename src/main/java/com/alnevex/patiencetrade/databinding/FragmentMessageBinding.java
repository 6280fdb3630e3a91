/*
 * Inflates R.layout.fragment_message into a binding rooted at a LinearLayout, with an EditText,
 * four Buttons and a TextView looked up by id. Both inflate overloads end in bind, the only caller
 * of the private constructor, so a returned binding always has all six fields non-null. A missing
 * view ends in a NullPointerException instead. The ids are the same ones
 * FragmentMessageArabeBinding checks against its own layout.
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

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor; a layout that drops one of
   * these ids makes bind fail rather than leave the field null.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final Button facilite;

  @NonNull
  public final Button jurd;

  @NonNull
  public final Button langue;

  @NonNull
  public final Button propo;

  @NonNull
  public final TextView txtSignup;

  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull Button facilite, @NonNull Button jurd, @NonNull Button langue,
      @NonNull Button propo, @NonNull TextView txtSignup) {
    this.rootView = rootView;
    this.editText = editText;
    this.facilite = facilite;
    this.jurd = jurd;
    this.langue = langue;
    this.propo = propo;
    this.txtSignup = txtSignup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout_ attributes that depend on parent LayoutParams are
    // dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the checks decides which id is reported: with langue and propo both missing, id
    // is R.id.langue when the block is left.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.facilite;
      Button facilite = ViewBindings.findChildViewById(rootView, id);
      if (facilite == null) {
        break missingId;
      }

      id = R.id.jurd;
      Button jurd = ViewBindings.findChildViewById(rootView, id);
      if (jurd == null) {
        break missingId;
      }

      id = R.id.langue;
      Button langue = ViewBindings.findChildViewById(rootView, id);
      if (langue == null) {
        break missingId;
      }

      id = R.id.propo;
      Button propo = ViewBindings.findChildViewById(rootView, id);
      if (propo == null) {
        break missingId;
      }

      id = R.id.txt_signup;
      TextView txtSignup = ViewBindings.findChildViewById(rootView, id);
      if (txtSignup == null) {
        break missingId;
      }

      // Reached only after six non-null lookups; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentMessageBinding((LinearLayout) rootView, editText, facilite, jurd, langue,
          propo, txtSignup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
