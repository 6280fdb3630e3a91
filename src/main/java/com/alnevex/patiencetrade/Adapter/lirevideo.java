/*
 * Adapts a list of VideoAct rows to RecyclerView pages. onCreateViewHolder inflates one
 * VideoBinding per holder. onBindViewHolder hands that holder the row at its position. The holder
 * fills the two texts and starts loading the row's video, and playback begins only from the
 * prepared callback.
 */
package com.alnevex.patiencetrade.Adapter;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevex.patiencetrade.VideoAct;
import com.alnevex.patiencetrade.databinding.VideoBinding;

import java.util.List;

/**
 * The pages of a ViewPager2 of videos: each page plays its videoURL, with the progress bar shown until the
 * video is ready, under its title and description.
 */
public class lirevideo extends RecyclerView.Adapter<lirevideo.VideoViewHolder> {
    /**
     * Holds the reference the constructor was given, so getItemCount and onBindViewHolder always
     * read the caller's current list.
     */
    private List<VideoAct> videoItems;

    public lirevideo(List<VideoAct> videoItems) {
        this.videoItems = videoItems;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the returned view to parent itself.
        return new VideoViewHolder(VideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        holder.setVideoData(videoItems.get(position));
    }

    @Override
    public int getItemCount() {
        return videoItems.size();
    }

    static class VideoViewHolder extends RecyclerView.ViewHolder {
        private final VideoBinding binding;

        VideoViewHolder(@NonNull VideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A holder is reused for other rows, so every bind shows the progress bar again, replaces
         * the texts and replaces the listener before loading the new URI.
         */
        void setVideoData(VideoAct videoAct) {
            binding.VideoTitle.setText(videoAct.videoTitle);
            binding.videoDescp.setText(videoAct.VideoDescription);
            binding.ProgreesVideo.setVisibility(View.VISIBLE);
            // The listener is installed before setVideoURI, so it is in place whenever preparation
            // completes; it hides the bar and starts the player.
            binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    binding.ProgreesVideo.setVisibility(View.GONE);
                    mediaPlayer.start();
                }
            });
            // A row whose videoURL is null makes Uri.parse throw here.
            binding.videoView.setVideoURI(Uri.parse(videoAct.videoURL));
        }
    }
}
