package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API's YouTubePlayer (not served): takes video ids;
 * nothing plays.
 */
public interface YouTubePlayer {
    void loadVideo(String videoId);

    void cueVideo(String videoId);

    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
