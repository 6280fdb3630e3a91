/*
 * Binds the video layout, rooted in a ConstraintLayout, to typed fields for a progress bar, two
 * text views and a VideoView. bind checks the four ids in the order ProgreesVideo, VideoTitle,
 * videoDescp, videoView and throws naming the first one absent. Otherwise it wraps them with the
 * root in one immutable holder.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevex.patiencetrade.R;

public final class VideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name matches the layout id R.id.ProgreesVideo that bind looks up.
   */
  @NonNull
  public final ProgressBar ProgreesVideo;

  @NonNull
  public final TextView VideoTitle;

  @NonNull
  public final TextView videoDescp;

  @NonNull
  public final VideoView videoView;

  private VideoBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar ProgreesVideo,
      @NonNull TextView VideoTitle, @NonNull TextView videoDescp, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ProgreesVideo = ProgreesVideo;
    this.VideoTitle = VideoTitle;
    this.videoDescp = videoDescp;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. Passing attachToParent true with a null parent fails
    // at addView, before any child view is checked.
    View root = inflater.inflate(R.layout.video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // If videoView alone is missing, the first three lookups pass and id stays at R.id.videoView
    // for the message below.
    missingId: {
      id = R.id.ProgreesVideo;
      ProgressBar ProgreesVideo = ViewBindings.findChildViewById(rootView, id);
      if (ProgreesVideo == null) {
        break missingId;
      }

      id = R.id.VideoTitle;
      TextView VideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (VideoTitle == null) {
        break missingId;
      }

      id = R.id.videoDescp;
      TextView videoDescp = ViewBindings.findChildViewById(rootView, id);
      if (videoDescp == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all four children were found.
      return new VideoBinding((ConstraintLayout) rootView, ProgreesVideo, VideoTitle, videoDescp,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
