package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the YouTube Android Player API's YouTubePlayerView (not served): an empty frame.
 * initialize reports success to its listener and hands it a player that keeps the last video id
 * it was given; nothing plays.
 */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    public String videoId;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Success comes at once and the key is unchecked; the real view reports later.
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void loadVideo(String id) {
                videoId = id;
            }

            @Override
            public void cueVideo(String id) {
                videoId = id;
            }
        }, false);
    }
}
