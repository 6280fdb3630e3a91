package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnevex.patiencetrade.R;

/**
 * This class contains references to the Views in your layout XML file,
 * declared with IDs. This binding is intended to replace findViewById 
 * references and casts in your code with direct, type-safe references to Views. 
 */
public final class ActivityApropseBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private ActivityApropseBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApropseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApropseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apropse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApropseBinding bind(@NonNull View rootView) {
    // No child views are bound, so the only check is on rootView itself. The @NonNull annotation
    // is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout root is a ScrollView.
    return new ActivityApropseBinding((ScrollView) rootView);
  }
}
