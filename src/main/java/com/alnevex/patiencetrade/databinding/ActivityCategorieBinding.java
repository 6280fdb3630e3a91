/*
 * Binds the activity_categorie layout, whose seven views include two EditText fields, CCategorie
 * and CCategoriearab. The inflate overloads inflate the layout without attaching, add it to the
 * parent only on request, and pass the root to bind. bind finds each view by id in order. It
 * either builds the instance or throws NullPointerException naming the first id it could not find.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.alnevex.patiencetrade.R;

/**
 * This class contains references to the Views in your layout XML file,
 * declared with IDs. This binding is intended to replace findViewById 
 * references and casts in your code with direct, type-safe references to Views. 
 */
public final class ActivityCategorieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Editable here, whereas ActivityAddimageBinding binds the same R.id.CCategorie as a TextView.
   * Each binding takes the type from its own layout.
   */
  @NonNull
  public final EditText CCategorie;

  @NonNull
  public final EditText CCategoriearab;

  @NonNull
  public final AppBarLayout bar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageAdded;

  @NonNull
  public final TextView post;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityCategorieBinding(@NonNull LinearLayout rootView, @NonNull EditText CCategorie,
      @NonNull EditText CCategoriearab, @NonNull AppBarLayout bar, @NonNull ImageView close,
      @NonNull ImageView imageAdded, @NonNull TextView post, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.CCategorie = CCategorie;
    this.CCategoriearab = CCategoriearab;
    this.bar = bar;
    this.close = close;
    this.imageAdded = imageAdded;
    this.post = post;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategorieBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag, the root comes back unattached, with no parent to size
    // it against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategorieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_categorie, parent, false);
    // addView on a null parent would throw, so this flag needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategorieBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break out of this block skips the constructor and falls through to the error code, with
    // id naming the missing view.
    missingId: {
      id = R.id.CCategorie;
      EditText CCategorie = ViewBindings.findChildViewById(rootView, id);
      if (CCategorie == null) {
        break missingId;
      }

      // Checked second, so a layout lacking both EditTexts reports CCategorie rather than
      // CCategoriearab.
      id = R.id.CCategoriearab;
      EditText CCategoriearab = ViewBindings.findChildViewById(rootView, id);
      if (CCategoriearab == null) {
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

      id = R.id.image_added;
      ImageView imageAdded = ViewBindings.findChildViewById(rootView, id);
      if (imageAdded == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityCategorieBinding((LinearLayout) rootView, CCategorie, CCategoriearab, bar,
          close, imageAdded, post, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
