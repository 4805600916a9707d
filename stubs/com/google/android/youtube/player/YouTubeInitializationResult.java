package com.google.android.youtube.player;

/** Stand-in for the YouTube Android Player API's YouTubeInitializationResult (never a failure here). */
public enum YouTubeInitializationResult {
    /**
     * Only SUCCESS here; the real enum also lists failure reasons.
     */
    SUCCESS
}
