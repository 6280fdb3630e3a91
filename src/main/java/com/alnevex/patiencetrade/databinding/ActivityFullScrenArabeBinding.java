/*
 * Gives typed, non-null access to the identified views of the activity_full_scren_arabe layout,
 * with a ConstraintLayout as root. The inflate overloads build the tree and hand it to bind, which
 * can also wrap a tree inflated elsewhere. bind searches each ID in a fixed order and throws on
 * the first that is missing, so a binding exists only when all are present. Unlike the other
 * fields, main is not searched for: it is the root view itself.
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

public final class ActivityFullScrenArabeBinding implements ViewBinding {
  /**
   * The same object as main. bind casts the given view to ConstraintLayout, so a tree with a
   * different top element fails with ClassCastException.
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

  /**
   * Refers to the root, not a child: bind assigns rootView here without a lookup, so main and
   * getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout postFooterLayout;

  @NonNull
  public final RelativeLayout postHeaderLayout;

  /**
   * A plain ImageView here, so whatever class the layout declares under poste_image only needs to
   * be assignable to ImageView.
   */
  @NonNull
  public final ImageView posteImage;

  @NonNull
  public final TextView prix;

  @NonNull
  public final ImageView retour;

  @NonNull
  public final Button save;

  @NonNull
  public final RelativeLayout test;

  private ActivityFullScrenArabeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 MainViewPager, @NonNull TextView Prixdefacilitie,
      @NonNull TextView Prixdefacilitie2, @NonNull TextView caract, @NonNull TextView designation,
      @NonNull ImageView detail, @NonNull ImageView gone, @NonNull CircleImageView imagemarque,
      @NonNull LinearLayout left, @NonNull ImageView like, @NonNull LinearLayout lineare,
      @NonNull ConstraintLayout main, @NonNull LinearLayout postFooterLayout,
      @NonNull RelativeLayout postHeaderLayout, @NonNull ImageView posteImage,
      @NonNull TextView prix, @NonNull ImageView retour, @NonNull Button save,
      @NonNull RelativeLayout test) {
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
    this.save = save;
    this.test = test;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScrenArabeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout parameters and is not attached, so the
    // caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScrenArabeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off in this call, and parent is used only to derive layout parameters.
    // addView below attaches instead, and it throws NullPointerException if attachToParent is true
    // with a null parent.
    View root = inflater.inflate(R.layout.activity_full_scren_arabe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScrenArabeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, and a null result breaks out of this
    // labeled block past the return, so id names the first missing view. If MainViewPager and both
    // Prixdefacilitie views exist but caract does not, the block exits with id equal to
    // R.id.caract.
    missingId: {
      id = R.id.MainViewPager;
      // The generic result is cast to ViewPager2 at this assignment, so a view of another class
      // under the ID throws ClassCastException instead of being reported missing.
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

      // main is taken from rootView directly instead of being searched for, so this step can never
      // break out. It is the same cast that the return performs.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The resource ID post_footer_layout surfaces as the camel-case field postFooterLayout, just
      // as post_header_layout does below.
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

      // Reached only when every search returned non-null. The root is passed twice, once as
      // rootView and once as main.
      return new ActivityFullScrenArabeBinding((ConstraintLayout) rootView, MainViewPager,
          Prixdefacilitie, Prixdefacilitie2, caract, designation, detail, gone, imagemarque, left,
          like, lineare, main, postFooterLayout, postHeaderLayout, posteImage, prix, retour, save,
          test);
    }
    // getResourceName converts the numeric ID left by the break into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
