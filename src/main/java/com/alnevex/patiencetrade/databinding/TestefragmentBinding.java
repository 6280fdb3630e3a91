/*
 * Binds the testefragment layout, rooted in a RelativeLayout, to fifteen typed child fields.
 * Either inflate overload inflates the tree and passes it to bind, which looks each id up in the
 * order written and throws naming the first one missing. No field aliases the root; it is
 * reachable only through getRoot.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevex.patiencetrade.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TestefragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the passed view to RelativeLayout only in its final
   * return, so any other root type fails with ClassCastException after all fifteen lookups
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final TextView brandName;

  /**
   * Typed as EditText, so callers can read and change the entered text without casting.
   */
  @NonNull
  public final EditText commentEdt;

  @NonNull
  public final RelativeLayout commentsLatout;

  @NonNull
  public final TextView descriptionTxt;

  @NonNull
  public final ImageView heart;

  @NonNull
  public final TextView likesTxt;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final ImageView menuImg;

  /**
   * The same post_footer_layout id is bound as a LinearLayout in SaveBinding. Each binding types
   * it by its own layout, so the two fields are not interchangeable.
   */
  @NonNull
  public final RelativeLayout postFooterLayout;

  @NonNull
  public final RelativeLayout postHeaderLayout;

  @NonNull
  public final ImageView postImg;

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final ImageView reply;

  @NonNull
  public final ImageView send;

  /**
   * Private; the only caller is bind, after every argument has been checked for null.
   */
  private TestefragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bookmark,
      @NonNull TextView brandName, @NonNull EditText commentEdt,
      @NonNull RelativeLayout commentsLatout, @NonNull TextView descriptionTxt,
      @NonNull ImageView heart, @NonNull TextView likesTxt, @NonNull CircleImageView logo,
      @NonNull ImageView menuImg, @NonNull RelativeLayout postFooterLayout,
      @NonNull RelativeLayout postHeaderLayout, @NonNull ImageView postImg,
      @NonNull CircleImageView profilePic, @NonNull ImageView reply, @NonNull ImageView send) {
    this.rootView = rootView;
    this.bookmark = bookmark;
    this.brandName = brandName;
    this.commentEdt = commentEdt;
    this.commentsLatout = commentsLatout;
    this.descriptionTxt = descriptionTxt;
    this.heart = heart;
    this.likesTxt = likesTxt;
    this.logo = logo;
    this.menuImg = menuImg;
    this.postFooterLayout = postFooterLayout;
    this.postHeaderLayout = postHeaderLayout;
    this.postImg = postImg;
    this.profilePic = profilePic;
    this.reply = reply;
    this.send = send;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static TestefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent, which must be non-null when
    // attachToParent is true, only shapes the root's layout params until addView below.
    View root = inflater.inflate(R.layout.testefragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run by this point, so a failed bind leaves the root inside parent.
    return bind(root);
  }

  @NonNull
  public static TestefragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup writes its id into id before searching, so after a break id still names the view
    // that was not found.
    missingId: {
      id = R.id.bookmark;
      ImageView bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.comment_edt;
      EditText commentEdt = ViewBindings.findChildViewById(rootView, id);
      if (commentEdt == null) {
        break missingId;
      }

      id = R.id.comments_latout;
      RelativeLayout commentsLatout = ViewBindings.findChildViewById(rootView, id);
      if (commentsLatout == null) {
        break missingId;
      }

      id = R.id.description_txt;
      TextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.heart;
      ImageView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.likes_txt;
      TextView likesTxt = ViewBindings.findChildViewById(rootView, id);
      if (likesTxt == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.menu_img;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      // If the view found under this id is not a RelativeLayout, the assignment throws
      // ClassCastException instead of the missing-view error.
      id = R.id.post_footer_layout;
      RelativeLayout postFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (postFooterLayout == null) {
        break missingId;
      }

      id = R.id.post_header_layout;
      RelativeLayout postHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (postHeaderLayout == null) {
        break missingId;
      }

      id = R.id.post_img;
      ImageView postImg = ViewBindings.findChildViewById(rootView, id);
      if (postImg == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      CircleImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.reply;
      ImageView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      return new TestefragmentBinding((RelativeLayout) rootView, bookmark, brandName, commentEdt,
          commentsLatout, descriptionTxt, heart, likesTxt, logo, menuImg, postFooterLayout,
          postHeaderLayout, postImg, profilePic, reply, send);
    }
    // For example, if every view except send is present, fourteen lookups pass and id is left at
    // R.id.send. The message then ends with that id's full resource name in package:id/send form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
