/*
 * Binds the RelativeLayout from R.layout.item_facture: a Button, a SquareImageView, a RecyclerView
 * and two TextViews named total and versement. Callers get it through either inflate overload or
 * through bind on an existing root. bind resolves all five children by ID before the private
 * constructor runs. This class sets no adapter or layout manager on the RecyclerView.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevex.patiencetrade.Model.SquareImageView;
import com.alnevex.patiencetrade.R;

public final class ItemFactureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fact;

  @NonNull
  public final SquareImageView posteImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView versement;

  private ItemFactureBinding(@NonNull RelativeLayout rootView, @NonNull Button fact,
      @NonNull SquareImageView posteImage, @NonNull RecyclerView recyclerView,
      @NonNull TextView total, @NonNull TextView versement) {
    this.rootView = rootView;
    this.fact = fact;
    this.posteImage = posteImage;
    this.recyclerView = recyclerView;
    this.total = total;
    this.versement = versement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFactureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFactureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params of parent's type for
    // the root without adding it; addView below then uses them.
    View root = inflater.inflate(R.layout.item_facture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFactureBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.fact;
      Button fact = ViewBindings.findChildViewById(rootView, id);
      if (fact == null) {
        break missingId;
      }

      id = R.id.poste_image;
      // A view under poste_image that is not a SquareImageView fails here with ClassCastException,
      // not with the missing-ID message.
      SquareImageView posteImage = ViewBindings.findChildViewById(rootView, id);
      if (posteImage == null) {
        break missingId;
      }

      // This ID is written in camelCase while poste_image uses an underscore. Renaming it in the
      // layout changes R.id.recyclerView, and this lookup must be changed to match.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.versement;
      TextView versement = ViewBindings.findChildViewById(rootView, id);
      if (versement == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout is rejected only at this cast, after all five lookups
      // succeed.
      return new ItemFactureBinding((RelativeLayout) rootView, fact, posteImage, recyclerView,
          total, versement);
    }
    // Each step sets id before searching, so id still holds the ID of the lookup that broke out.
    // For example, if total alone is absent, id is R.id.total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
