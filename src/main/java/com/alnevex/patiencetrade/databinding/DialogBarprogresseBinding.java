/*
 * Binds the dialog_barprogresse layout, a RelativeLayout root holding a single required
 * ProgressBar; inflate builds the tree and bind fetches the bar by id or throws naming it.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevex.patiencetrade.R;

public final class DialogBarprogresseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar idProgressBar;

  private DialogBarprogresseBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar idProgressBar) {
    this.rootView = rootView;
    this.idProgressBar = idProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBarprogresseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBarprogresseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the RelativeLayout root, not the parent, is what gets bound; a
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_barprogresse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBarprogresseBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.id_progress_bar;
      ProgressBar idProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (idProgressBar == null) {
        break missingId;
      }

      // With one lookup the only possible missing id is id_progress_bar; the cast expects the root
      // to be a RelativeLayout and throws ClassCastException otherwise.
      return new DialogBarprogresseBinding((RelativeLayout) rootView, idProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
