/*
 * Wraps the activity_conditionparfacilite layout, whose only bound view is its ScrollView root.
 * inflate builds the tree and passes it to bind, which checks for null and casts, with no child
 * lookups.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnevex.patiencetrade.R;

public final class ActivityConditionparfaciliteBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private ActivityConditionparfaciliteBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConditionparfaciliteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConditionparfaciliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_conditionparfacilite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConditionparfaciliteBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure path apart from the cast. A null root fails here
    // with the message rootView rather than inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ScrollView throws ClassCastException here.
    return new ActivityConditionparfaciliteBinding((ScrollView) rootView);
  }
}
