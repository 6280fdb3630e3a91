/*
 * Binds the LinearLayout from R.layout.item_dialog_notification: three TextViews and an ImageView
 * located by ID, and linn, which refers to the root. Both inflate overloads end in bind, which
 * checks the children in declaration order and throws on the first absent one. A built instance
 * therefore has all fields set.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevex.patiencetrade.R;

public final class ItemDialogNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Refers to the same LinearLayout as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout linn;

  @NonNull
  public final ImageView lire;

  @NonNull
  public final TextView texteNot;

  @NonNull
  public final TextView titreNot;

  private ItemDialogNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout linn, @NonNull ImageView lire, @NonNull TextView texteNot,
      @NonNull TextView titreNot) {
    this.rootView = rootView;
    this.date = date;
    this.linn = linn;
    this.lire = lire;
    this.texteNot = texteNot;
    this.titreNot = titreNot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_notification, parent, false);
    // attachToParent with a null parent throws NullPointerException here. The inflater was told
    // not to attach, so this is the only place the root joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogNotificationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Not checked for absence, since it is the root cast. A non-LinearLayout root throws
      // ClassCastException here, after date is found and before lire is looked up.
      LinearLayout linn = (LinearLayout) rootView;

      id = R.id.lire;
      ImageView lire = ViewBindings.findChildViewById(rootView, id);
      if (lire == null) {
        break missingId;
      }

      id = R.id.texte_not;
      TextView texteNot = ViewBindings.findChildViewById(rootView, id);
      if (texteNot == null) {
        break missingId;
      }

      id = R.id.titre_not;
      TextView titreNot = ViewBindings.findChildViewById(rootView, id);
      if (titreNot == null) {
        break missingId;
      }

      // The root passes in twice, once as rootView and once as linn.
      return new ItemDialogNotificationBinding((LinearLayout) rootView, date, linn, lire, texteNot,
          titreNot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
