/*
 * Handles the two buttons of a result dialog on the 3D test completion screen. Mode 0 closes the
 * dialog, opens the premium upgrade screen and finishes the completion screen; any other mode just
 * closes the dialog and finishes.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cymetra.cleaner.remove.water.eject.ui.activities.PremiumProActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.ThreeDTestCompletedActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResultDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final ThreeDTestCompletedActivity activity;
    public final int mode;

    public ResultDialogClickListener(Dialog _dialog, ThreeDTestCompletedActivity _activity, int _mode) {
        mode = _mode;
        dialog = _dialog;
        activity = _activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Dialog dialog = this.dialog;
                ThreeDTestCompletedActivity activity = this.activity;

                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");

                dialog.dismiss();
                Intent intent = new Intent(activity, PremiumProActivity.class);
                // Started before finish, so the premium screen takes the completion screen's place
                // instead of returning to its caller.
                activity.startActivity(intent);

                activity.finish();
                return;
            }
            default: {
                ThreeDTestCompletedActivity activity = this.activity;
                Dialog dialog = this.dialog;

                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");

                dialog.dismiss();
                activity.finish();
                return;
            }
        }
    }
}
