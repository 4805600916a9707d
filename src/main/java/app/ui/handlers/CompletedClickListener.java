/*
 * Click handler for the 3D sound test completion screen. Modes 0 and 1 move the activity on to its
 * next step; mode 2 and every other mode close the activity.
 */
package app.ui.handlers;

import android.view.View;

import com.cymetra.cleaner.remove.water.eject.ui.activities.ThreeDTestCompletedActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CompletedClickListener implements View.OnClickListener {

    /**
     * Only 0 and 1 go forward; any other value, including a negative one, finishes the activity.
     */
    public final int mode;
    public final ThreeDTestCompletedActivity activity;

    public CompletedClickListener(ThreeDTestCompletedActivity _activity, int _mode) {
        mode = _mode;
        activity = _activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ThreeDTestCompletedActivity activity = this.activity;

                // Throws NullPointerException if no activity was supplied, before any action.
                Intrinsics.checkNotNullParameter(activity, "this$0");

                activity.startNextProcess();
                return;
            }
            case 1: {
                ThreeDTestCompletedActivity activity = this.activity;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                activity.startNextProcess();
                return;
            }
            case 2: {
                ThreeDTestCompletedActivity activity = this.activity;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                activity.finish();
                return;
            }
            default: {
                ThreeDTestCompletedActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                activity.finish();
                return;
            }
        }
    }
}
