/*
 * Routes clicks on the ChangeModeActivity screen by an action code fixed at construction: 0 closes
 * the activity, 1 selects the first mode, and every other code selects the second mode. One class
 * serves several buttons, each built with its own code.
 */
package app.ui.handlers;

import android.view.View;

import com.cymetra.cleaner.remove.water.eject.ui.activities.ChangeModeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeModeClickListener implements View.OnClickListener {
    public final int action;
    public final ChangeModeActivity activity;

    public ChangeModeClickListener(ChangeModeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ChangeModeActivity activity = this.activity;
        // A code outside 0 and 1, such as 2 or -1, lands in the default branch, so it selects the
        // second mode rather than doing nothing.
        switch (action) {
            case 0:
                int i = ChangeModeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            case 1:
                int i2 = ChangeModeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectFirstMode();
                break;
            default:
                int i3 = ChangeModeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectSecondMode();
                break;
        }
    }
}
