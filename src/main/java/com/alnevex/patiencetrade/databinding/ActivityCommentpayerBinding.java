/*
 * Holds typed references to the 26 TextViews in the activity_commentpayer layout, whose root is a
 * ScrollView. The inflate methods create the tree and pass it to bind; bind can also wrap a tree
 * built elsewhere. bind checks every required view in one fixed sequence and throws on the first
 * one it cannot find. The private constructor is reached only after all 26 lookups succeed, so
 * every field of a returned object is non-null and the object never changes afterwards.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevex.patiencetrade.R;

public final class ActivityCommentpayerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each commentNmois name appears twice, once with a trailing 0. The two are separate required
   * views with distinct IDs, and both must be present.
   */
  @NonNull
  public final TextView comment12mois;

  @NonNull
  public final TextView comment12mois0;

  @NonNull
  public final TextView comment18mois;

  @NonNull
  public final TextView comment18mois0;

  @NonNull
  public final TextView comment24mois;

  @NonNull
  public final TextView comment24mois0;

  @NonNull
  public final TextView comment3mois;

  @NonNull
  public final TextView comment3mois0;

  @NonNull
  public final TextView comment6mois;

  @NonNull
  public final TextView comment6mois0;

  @NonNull
  public final TextView comment9mois;

  @NonNull
  public final TextView comment9mois0;

  /**
   * The moisN fields follow the same pairing. For example, mois3 and mois30 come from R.id.mois3
   * and R.id.mois30, which are two separate lookups.
   */
  @NonNull
  public final TextView mois12;

  @NonNull
  public final TextView mois120;

  @NonNull
  public final TextView mois18;

  @NonNull
  public final TextView mois180;

  @NonNull
  public final TextView mois24;

  @NonNull
  public final TextView mois240;

  @NonNull
  public final TextView mois3;

  @NonNull
  public final TextView mois30;

  @NonNull
  public final TextView mois6;

  @NonNull
  public final TextView mois60;

  @NonNull
  public final TextView mois9;

  @NonNull
  public final TextView mois90;

  /**
   * titre and titre0 are the last pair checked, so they are reported as missing only when every
   * earlier view was found.
   */
  @NonNull
  public final TextView titre;

  @NonNull
  public final TextView titre0;

  /**
   * This is private, so instances come only from bind. The argument order must match the call at
   * the end of bind, because every parameter has the same type and a swapped pair would still
   * compile.
   */
  private ActivityCommentpayerBinding(@NonNull ScrollView rootView,
      @NonNull TextView comment12mois, @NonNull TextView comment12mois0,
      @NonNull TextView comment18mois, @NonNull TextView comment18mois0,
      @NonNull TextView comment24mois, @NonNull TextView comment24mois0,
      @NonNull TextView comment3mois, @NonNull TextView comment3mois0,
      @NonNull TextView comment6mois, @NonNull TextView comment6mois0,
      @NonNull TextView comment9mois, @NonNull TextView comment9mois0, @NonNull TextView mois12,
      @NonNull TextView mois120, @NonNull TextView mois18, @NonNull TextView mois180,
      @NonNull TextView mois24, @NonNull TextView mois240, @NonNull TextView mois3,
      @NonNull TextView mois30, @NonNull TextView mois6, @NonNull TextView mois60,
      @NonNull TextView mois9, @NonNull TextView mois90, @NonNull TextView titre,
      @NonNull TextView titre0) {
    this.rootView = rootView;
    this.comment12mois = comment12mois;
    this.comment12mois0 = comment12mois0;
    this.comment18mois = comment18mois;
    this.comment18mois0 = comment18mois0;
    this.comment24mois = comment24mois;
    this.comment24mois0 = comment24mois0;
    this.comment3mois = comment3mois;
    this.comment3mois0 = comment3mois0;
    this.comment6mois = comment6mois;
    this.comment6mois0 = comment6mois0;
    this.comment9mois = comment9mois;
    this.comment9mois0 = comment9mois0;
    this.mois12 = mois12;
    this.mois120 = mois120;
    this.mois18 = mois18;
    this.mois180 = mois180;
    this.mois24 = mois24;
    this.mois240 = mois240;
    this.mois3 = mois3;
    this.mois30 = mois30;
    this.mois6 = mois6;
    this.mois60 = mois60;
    this.mois9 = mois9;
    this.mois90 = mois90;
    this.titre = titre;
    this.titre0 = titre0;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentpayerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload builds the tree without a parent, so the root gets no layout parameters from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentpayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind needs. Attaching
    // is done separately below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_commentpayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentpayerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in "id".
    int id;
    // Each step writes its ID to id before the lookup, so breaking out leaves the ID of the view
    // that failed. Later lookups never run after a failure.
    missingId: {
      // The order of checks here is comment12mois, comment18mois, comment24mois, then the 3, 6 and
      // 9 groups. This follows the resource names rather than the month numbers, and it decides
      // which view is named when several are absent.
      id = R.id.comment12mois;
      TextView comment12mois = ViewBindings.findChildViewById(rootView, id);
      if (comment12mois == null) {
        break missingId;
      }

      id = R.id.comment12mois0;
      TextView comment12mois0 = ViewBindings.findChildViewById(rootView, id);
      if (comment12mois0 == null) {
        break missingId;
      }

      id = R.id.comment18mois;
      TextView comment18mois = ViewBindings.findChildViewById(rootView, id);
      if (comment18mois == null) {
        break missingId;
      }

      id = R.id.comment18mois0;
      TextView comment18mois0 = ViewBindings.findChildViewById(rootView, id);
      if (comment18mois0 == null) {
        break missingId;
      }

      id = R.id.comment24mois;
      TextView comment24mois = ViewBindings.findChildViewById(rootView, id);
      if (comment24mois == null) {
        break missingId;
      }

      id = R.id.comment24mois0;
      TextView comment24mois0 = ViewBindings.findChildViewById(rootView, id);
      if (comment24mois0 == null) {
        break missingId;
      }

      id = R.id.comment3mois;
      TextView comment3mois = ViewBindings.findChildViewById(rootView, id);
      if (comment3mois == null) {
        break missingId;
      }

      id = R.id.comment3mois0;
      TextView comment3mois0 = ViewBindings.findChildViewById(rootView, id);
      if (comment3mois0 == null) {
        break missingId;
      }

      id = R.id.comment6mois;
      TextView comment6mois = ViewBindings.findChildViewById(rootView, id);
      if (comment6mois == null) {
        break missingId;
      }

      id = R.id.comment6mois0;
      TextView comment6mois0 = ViewBindings.findChildViewById(rootView, id);
      if (comment6mois0 == null) {
        break missingId;
      }

      id = R.id.comment9mois;
      TextView comment9mois = ViewBindings.findChildViewById(rootView, id);
      if (comment9mois == null) {
        break missingId;
      }

      id = R.id.comment9mois0;
      TextView comment9mois0 = ViewBindings.findChildViewById(rootView, id);
      if (comment9mois0 == null) {
        break missingId;
      }

      // The moisN views are checked in the same order as the comment views, each followed by its 0
      // twin.
      id = R.id.mois12;
      TextView mois12 = ViewBindings.findChildViewById(rootView, id);
      if (mois12 == null) {
        break missingId;
      }

      id = R.id.mois120;
      TextView mois120 = ViewBindings.findChildViewById(rootView, id);
      if (mois120 == null) {
        break missingId;
      }

      id = R.id.mois18;
      TextView mois18 = ViewBindings.findChildViewById(rootView, id);
      if (mois18 == null) {
        break missingId;
      }

      id = R.id.mois180;
      TextView mois180 = ViewBindings.findChildViewById(rootView, id);
      if (mois180 == null) {
        break missingId;
      }

      id = R.id.mois24;
      TextView mois24 = ViewBindings.findChildViewById(rootView, id);
      if (mois24 == null) {
        break missingId;
      }

      id = R.id.mois240;
      TextView mois240 = ViewBindings.findChildViewById(rootView, id);
      if (mois240 == null) {
        break missingId;
      }

      id = R.id.mois3;
      TextView mois3 = ViewBindings.findChildViewById(rootView, id);
      if (mois3 == null) {
        break missingId;
      }

      id = R.id.mois30;
      TextView mois30 = ViewBindings.findChildViewById(rootView, id);
      if (mois30 == null) {
        break missingId;
      }

      id = R.id.mois6;
      TextView mois6 = ViewBindings.findChildViewById(rootView, id);
      if (mois6 == null) {
        break missingId;
      }

      id = R.id.mois60;
      TextView mois60 = ViewBindings.findChildViewById(rootView, id);
      if (mois60 == null) {
        break missingId;
      }

      id = R.id.mois9;
      TextView mois9 = ViewBindings.findChildViewById(rootView, id);
      if (mois9 == null) {
        break missingId;
      }

      id = R.id.mois90;
      TextView mois90 = ViewBindings.findChildViewById(rootView, id);
      if (mois90 == null) {
        break missingId;
      }

      // If both titre and titre0 are missing but everything else is present, only titre is
      // reported, because the break happens on the first null.
      id = R.id.titre;
      TextView titre = ViewBindings.findChildViewById(rootView, id);
      if (titre == null) {
        break missingId;
      }

      id = R.id.titre0;
      TextView titre0 = ViewBindings.findChildViewById(rootView, id);
      if (titre0 == null) {
        break missingId;
      }

      // This is reached only when all 26 lookups returned non-null. The cast is the last point at
      // which bind can fail.
      return new ActivityCommentpayerBinding((ScrollView) rootView, comment12mois, comment12mois0,
          comment18mois, comment18mois0, comment24mois, comment24mois0, comment3mois, comment3mois0,
          comment6mois, comment6mois0, comment9mois, comment9mois0, mois12, mois120, mois18, mois180,
          mois24, mois240, mois3, mois30, mois6, mois60, mois9, mois90, titre, titre0);
    }
    // getResourceName gives a name of the form package:id/entry. For example, if mois180 is
    // absent, the exception message ends with id/mois180.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
