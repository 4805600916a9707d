package app.ui.handlers;

import com.cymetra.cleaner.remove.water.eject.ui.activities.VideoActivity;

/**
 * Holds the VideoActivity it was created for.
 */
public final class VideoActivityRef {

    /**
     * Set once at construction and never changed.
     */
    public final VideoActivity activity;

    public VideoActivityRef(VideoActivity activity) {
        this.activity = activity;
    }


}
