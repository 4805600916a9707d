package app.ui.handlers;

import android.util.Log;

import com.cymetra.cleaner.remove.water.eject.ui.activities.VideoActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * Holds the VideoActivity it was created for.
 */
public final class VideoActivityRef implements YouTubePlayer.OnInitializedListener {

    /**
     * Set once at construction and never changed.
     */
    public final VideoActivity activity;

    public VideoActivityRef(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // The ready player is what the related list's taps load their videos into; a fresh start
        // cues the first video ("Video 1").
        activity.playerController = player;
        if (!wasRestored) {
            player.cueVideo("DZNL1hbWIn0");
        }
    }

    @Override
    public final void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        Log.d(activity.TAG, "onInitializationFailure: " + result);
    }
}
