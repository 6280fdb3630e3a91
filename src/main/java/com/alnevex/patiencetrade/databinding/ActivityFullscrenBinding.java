/*
 * Holds typed references to the views of the activity_fullscren layout, so a caller reaches each
 * one as a field instead of searching by id. An instance comes from inflate, which builds the view
 * tree and passes its root to bind, or from bind called directly on an existing tree. bind looks
 * up nineteen child ids in a fixed order and calls the private constructor only when every one is
 * found, so no public field is null afterwards. The ConstraintLayout root is returned by getRoot
 * and is also exposed as the field main.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevex.patiencetrade.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Immutable: every field is final and is set once, by the private constructor.
 */
public final class ActivityFullscrenBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it, and main holds the same
   * reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 MainViewPager;

  @NonNull
  public final TextView Prixdefacilitie;

  @NonNull
  public final TextView Prixdefacilitie2;

  @NonNull
  public final TextView caract;

  @NonNull
  public final TextView designation;

  @NonNull
  public final ImageView detail;

  @NonNull
  public final ImageView gone;

  @NonNull
  public final CircleImageView imagemarque;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final ImageView like;

  @NonNull
  public final LinearLayout lineare;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout postFooterLayout;

  @NonNull
  public final RelativeLayout postHeaderLayout;

  @NonNull
  public final ImageView posteImage;

  @NonNull
  public final TextView prix;

  @NonNull
  public final ImageView retour;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final Button save;

  @NonNull
  public final RelativeLayout test;

  /**
   * Private, so bind is the only way to create an instance; each view argument has already passed
   * a null check there.
   */
  private ActivityFullscrenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 MainViewPager, @NonNull TextView Prixdefacilitie,
      @NonNull TextView Prixdefacilitie2, @NonNull TextView caract, @NonNull TextView designation,
      @NonNull ImageView detail, @NonNull ImageView gone, @NonNull CircleImageView imagemarque,
      @NonNull LinearLayout left, @NonNull ImageView like, @NonNull LinearLayout lineare,
      @NonNull ConstraintLayout main, @NonNull LinearLayout postFooterLayout,
      @NonNull RelativeLayout postHeaderLayout, @NonNull ImageView posteImage,
      @NonNull TextView prix, @NonNull ImageView retour, @NonNull LinearLayout right,
      @NonNull Button save, @NonNull RelativeLayout test) {
    this.rootView = rootView;
    this.MainViewPager = MainViewPager;
    this.Prixdefacilitie = Prixdefacilitie;
    this.Prixdefacilitie2 = Prixdefacilitie2;
    this.caract = caract;
    this.designation = designation;
    this.detail = detail;
    this.gone = gone;
    this.imagemarque = imagemarque;
    this.left = left;
    this.like = like;
    this.lineare = lineare;
    this.main = main;
    this.postFooterLayout = postFooterLayout;
    this.postHeaderLayout = postHeaderLayout;
    this.posteImage = posteImage;
    this.prix = prix;
    this.retour = retour;
    this.right = right;
    this.save = save;
    this.test = test;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container;
   * the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityFullscrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; a non-null parent only supplies the
    // root's layout params, and the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_fullscren, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only searches below root, so views elsewhere in parent cannot match one of its ids.
    return bind(root);
  }

  @NonNull
  public static ActivityFullscrenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id to report.
    int id;
    // A break leaves this block and reaches the throw below; the return inside the block is the
    // only normal exit.
    missingId: {
      // Ids are tried in this order, so with both prix and save absent the exception names prix,
      // the earlier one.
      id = R.id.MainViewPager;
      // The generic result is cast to the local's type, so a view that has this id but another
      // class throws ClassCastException here instead of yielding null.
      ViewPager2 MainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (MainViewPager == null) {
        break missingId;
      }

      id = R.id.Prixdefacilitie;
      TextView Prixdefacilitie = ViewBindings.findChildViewById(rootView, id);
      if (Prixdefacilitie == null) {
        break missingId;
      }

      id = R.id.Prixdefacilitie2;
      TextView Prixdefacilitie2 = ViewBindings.findChildViewById(rootView, id);
      if (Prixdefacilitie2 == null) {
        break missingId;
      }

      id = R.id.caract;
      TextView caract = ViewBindings.findChildViewById(rootView, id);
      if (caract == null) {
        break missingId;
      }

      id = R.id.designation;
      TextView designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.detail;
      ImageView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.gone;
      ImageView gone = ViewBindings.findChildViewById(rootView, id);
      if (gone == null) {
        break missingId;
      }

      id = R.id.imagemarque;
      CircleImageView imagemarque = ViewBindings.findChildViewById(rootView, id);
      if (imagemarque == null) {
        break missingId;
      }

      id = R.id.left;
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.lineare;
      LinearLayout lineare = ViewBindings.findChildViewById(rootView, id);
      if (lineare == null) {
        break missingId;
      }

      // The root itself, not a lookup. The cast throws ClassCastException if the root is not a
      // ConstraintLayout, and it runs only after the eleven lookups above have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.post_footer_layout;
      LinearLayout postFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (postFooterLayout == null) {
        break missingId;
      }

      id = R.id.post_header_layout;
      RelativeLayout postHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (postHeaderLayout == null) {
        break missingId;
      }

      id = R.id.poste_image;
      ImageView posteImage = ViewBindings.findChildViewById(rootView, id);
      if (posteImage == null) {
        break missingId;
      }

      id = R.id.prix;
      TextView prix = ViewBindings.findChildViewById(rootView, id);
      if (prix == null) {
        break missingId;
      }

      id = R.id.retour;
      ImageView retour = ViewBindings.findChildViewById(rootView, id);
      if (retour == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.test;
      RelativeLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; rootView and main receive the same
      // object.
      return new ActivityFullscrenBinding((ConstraintLayout) rootView, MainViewPager,
          Prixdefacilitie, Prixdefacilitie2, caract, designation, detail, gone, imagemarque, left,
          like, lineare, main, postFooterLayout, postHeaderLayout, posteImage, prix, retour, right,
          save, test);
    }
    // The name has the form package:id/entry, for example
    // "com.alnevex.patiencetrade:id/prix".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so the absent id can be read straight off the
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
