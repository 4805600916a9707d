/*
 * Handles buttons on the video screen. Mode 0 acts like the back button. Mode 1 returns a result
 * asking the caller to go home and then finishes. Any other mode opens the modes screen on top of
 * this one.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.cymetra.cleaner.remove.water.eject.ui.activities.ModesActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.VideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoClickListener implements View.OnClickListener {

    public final VideoActivity activity;
    public final int mode;

    public VideoClickListener(VideoActivity _activity, int _mode) {
        mode = _mode;
        activity = _activity;
    }

    @Override
    public final void onClick(View view) {
        // Checked once for all modes, so a missing activity throws before any branch runs.
        Intrinsics.checkNotNullParameter(activity, "this$0");


        switch (mode) {
            case 0: {
                VideoActivity activity = this.activity;

                activity.onBackPressed();
                return;
            }
            case 1: {
                VideoActivity activity = this.activity;

                Intent intent = activity.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                // Reuses the launching intent as the result data, so the caller finds the extra
                // action with the value home.
                intent.putExtra("action", "home");
                activity.setResult(-1, intent);
                activity.finish();
                return;
            }
            default: {
                VideoActivity activity = this.activity;
                Intent intent = new Intent(activity, ModesActivity.class);
                // VideoActivity is not finished, so pressing back returns to it.
                activity.startActivity(intent);
            }
        }
    }
}
