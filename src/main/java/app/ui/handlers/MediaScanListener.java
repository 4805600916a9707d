/*
 * Receives media-scanner completion callbacks for the recording playback screen. Mode 0 logs the
 * scanned path and then plays it; any other mode only logs it. Both branches use the activity's
 * log tag.
 */
package app.ui.handlers;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.cymetra.cleaner.remove.water.eject.ui.activities.PlayRecordingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int mode;
    public final PlayRecordingActivity activity;

    /**
     * Mode 0 plays the file once it is scanned; other values only log the progress.
     */
    public MediaScanListener(PlayRecordingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        switch (mode) {
            case 0: {
                PlayRecordingActivity activity = this.activity;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                String logTag = activity.logTag;
                String info = "Scan completed for " + path;
                Log.d(logTag, info);
                // Throws if the scanner reported no path, so playSound is never called with null.
                Intrinsics.checkNotNull(path);
                activity.playSound(path);
                return;
            }
            default: {
                PlayRecordingActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                String logTag = activity.logTag;
                String info = "Scanning progress for " + path;
                Log.d(logTag, info);
                return;
            }
        }
    }
}
