/*
 * Handles a button in a confirmation dialog, with the action chosen by mode. Mode 0 runs a
 * callback and then closes the dialog. Mode 1 logs an analytics event, closes the dialog, shows an
 * interstitial ad and finishes a recording activity. Any other mode restarts a sound test's media
 * player and closes the dialog. The target field holds a different type for each mode, so the mode
 * and target passed in must match, or the cast in onClick throws ClassCastException.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.ui.activities.MicTestingRecordingActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.ThreeDSoundTestActivity;

import app.ads.AnalyticsHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDialogClickListener implements View.OnClickListener {

    /**
     * Holds a callback or an activity, cast in onClick according to mode; the constructors do not
     * check its type.
     */
    public final Object target;
    public final Dialog dialog;
    public final int mode;

    /**
     * Always selects mode 1, so the target must be the recording activity.
     */
    public ActionDialogClickListener(Dialog _dialog, MicTestingRecordingActivity _target) {
        mode = 1;
        dialog = _dialog;
        target = _target;
    }

    public ActionDialogClickListener(Object _target, Dialog _dialog, int _mode) {
        mode = _mode;
        target = _target;
        dialog = _dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Function0 click = (Function0) target;
                Dialog dialog = this.dialog;

                // These throw NullPointerException if the callback or dialog is null, before
                // anything runs.
                Intrinsics.checkNotNullParameter(click, "$click");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");

                click.invoke();
                dialog.dismiss();
                return;
            }
            case 1: {
                Dialog dialog = this.dialog;
                MicTestingRecordingActivity activity = (MicTestingRecordingActivity) target;

                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");

                AnalyticsHolder.analytics.logEvent("finish_recording_yes_btn", null);

                // The dialog is dismissed before the activity finishes so it is not left attached
                // to a finishing window.
                dialog.dismiss();
                BaseApp instance = BaseApp.instance;
                BaseApp.showInterstitialAd(activity);
                activity.finish();
                return;
            }
            default: {
                ThreeDSoundTestActivity activity = (ThreeDSoundTestActivity) target;
                Dialog dialog = this.dialog;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");

                // Restarts playback with the activity's own player; a player that cannot start
                // throws here and the dialog stays open.
                activity.getMediaPlayer().start();
                dialog.dismiss();
            }
        }
    }
}
