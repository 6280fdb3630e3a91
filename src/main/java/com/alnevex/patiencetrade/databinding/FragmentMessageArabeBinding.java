/*
 * Inflates R.layout.fragment_message_arabe, whose root is a LinearLayout, and holds an EditText,
 * four Buttons and a TextView found by id. bind checks the six ids in declaration order and throws
 * NullPointerException naming the first one absent, so callers get either a binding with every
 * field set or an exception. The lookups match those in FragmentMessageBinding; because R.id
 * values are shared across the app, only the inflated layout differs.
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

public final class FragmentMessageArabeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private, so instances exist only after bind has found all six views.
   */
  private FragmentMessageArabeBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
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
  public static FragmentMessageArabeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageArabeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is this layout's root; when attachToParent
    // is true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_message_arabe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageArabeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If editText and txt_signup were both absent, the block would exit at the first check with id
    // equal to R.id.editText, and txt_signup would go unreported.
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

      // Reached only after six non-null lookups; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentMessageArabeBinding((LinearLayout) rootView, editText, facilite, jurd,
          langue, propo, txtSignup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
