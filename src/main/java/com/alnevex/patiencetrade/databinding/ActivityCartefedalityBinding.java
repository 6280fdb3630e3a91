package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevex.patiencetrade.R;

/**
 * This class contains references to the Views in your layout XML file,
 * declared with IDs. This binding is intended to replace findViewById 
 * references and casts in your code with direct, type-safe references to Views. 
 */
public final class ActivityCartefedalityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final ImageView qrcode2025;

  private ActivityCartefedalityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout main, @NonNull ImageView qrCodeImageView,
      @NonNull ImageView qrcode2025) {
    this.rootView = rootView;
    this.main = main;
    this.qrCodeImageView = qrCodeImageView;
    this.qrcode2025 = qrcode2025;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartefedalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartefedalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cartefedality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view with ID main is the layout root. findChildViewById skips rootView, so main is taken
   * by casting rootView rather than looked up.
   */
  @NonNull
  public static ActivityCartefedalityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout main = (RelativeLayout) rootView;

    int id;
    // Each failed lookup breaks out with id set, so the error names the first of these two views
    // that is missing.
    missingId: {
      id = R.id.qrCodeImageView;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.qrcode2025;
      ImageView qrcode2025 = ViewBindings.findChildViewById(rootView, id);
      if (qrcode2025 == null) {
        break missingId;
      }

      // main and rootView are the same object, passed twice so each field has its own name.
      return new ActivityCartefedalityBinding((RelativeLayout) rootView, main, qrCodeImageView,
          qrcode2025);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
