/*
 * Holds typed, non-null references to the twelve identified child views of the
 * activity_details_pub layout, plus the layout's root. Both inflate overloads build the view tree
 * and then hand it to bind, which can also be called directly on a tree inflated elsewhere. bind
 * searches for each view in a fixed order and calls the private constructor only when every search
 * succeeds. Otherwise it throws, so no instance ever exists with a missing view.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevex.patiencetrade.Model.SquareImageView;
import com.alnevex.patiencetrade.R;

public final class ActivityDetailsPubBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so the layout's outermost element must be
   * one; otherwise binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button confermie;

  @NonNull
  public final ImageView detail;

  @NonNull
  public final TextView df;

  @NonNull
  public final ImageView flouer;

  @NonNull
  public final EditText nultel;

  @NonNull
  public final ImageView post;

  @NonNull
  public final SquareImageView posteImage;

  @NonNull
  public final RecyclerView recyclerCategorie;

  @NonNull
  public final RecyclerView recyclerEvenement;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private ActivityDetailsPubBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull Button confermie, @NonNull ImageView detail, @NonNull TextView df,
      @NonNull ImageView flouer, @NonNull EditText nultel, @NonNull ImageView post,
      @NonNull SquareImageView posteImage, @NonNull RecyclerView recyclerCategorie,
      @NonNull RecyclerView recyclerEvenement, @NonNull RecyclerView recyclerVideo,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.close = close;
    this.confermie = confermie;
    this.detail = detail;
    this.df = df;
    this.flouer = flouer;
    this.nultel = nultel;
    this.post = post;
    this.posteImage = posteImage;
    this.recyclerCategorie = recyclerCategorie;
    this.recyclerEvenement = recyclerEvenement;
    this.recyclerVideo = recyclerVideo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsPubBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is left
    // unattached, so the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters that fit it. Attaching is always
    // switched off here and done by addView below, which throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_details_pub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsPubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, and a null result breaks out of this labeled
    // block past the constructor call, so id names the first view not found. If close exists but
    // confermie does not, the block ends with id equal to R.id.confermie, and the later views are
    // never searched.
    missingId: {
      id = R.id.close;
      // The generic result of findChildViewById is cast to ImageView on assignment, so a view of
      // another class under this ID throws ClassCastException instead of being reported as
      // missing.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confermie;
      Button confermie = ViewBindings.findChildViewById(rootView, id);
      if (confermie == null) {
        break missingId;
      }

      id = R.id.detail;
      ImageView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.df;
      TextView df = ViewBindings.findChildViewById(rootView, id);
      if (df == null) {
        break missingId;
      }

      id = R.id.flouer;
      ImageView flouer = ViewBindings.findChildViewById(rootView, id);
      if (flouer == null) {
        break missingId;
      }

      id = R.id.nultel;
      EditText nultel = ViewBindings.findChildViewById(rootView, id);
      if (nultel == null) {
        break missingId;
      }

      id = R.id.post;
      ImageView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.poste_image;
      SquareImageView posteImage = ViewBindings.findChildViewById(rootView, id);
      if (posteImage == null) {
        break missingId;
      }

      id = R.id.recycler_categorie;
      RecyclerView recyclerCategorie = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategorie == null) {
        break missingId;
      }

      id = R.id.recycler_evenement;
      RecyclerView recyclerEvenement = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEvenement == null) {
        break missingId;
      }

      id = R.id.recycler_video;
      RecyclerView recyclerVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDetailsPubBinding((RelativeLayout) rootView, close, confermie, detail, df,
          flouer, nultel, post, posteImage, recyclerCategorie, recyclerEvenement, recyclerVideo,
          toolbar);
    }
    // getResourceName turns the numeric ID left by the break into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
