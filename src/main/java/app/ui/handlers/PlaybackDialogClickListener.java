/*
 * Handles buttons in dialogs on the recording playback screen. Mode 0 resumes playback and closes
 * the dialog. Mode 1 closes the dialog, shows an interstitial ad and finishes the activity. Any
 * other mode closes the dialog and finishes without an ad.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.ui.activities.PlayRecordingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final PlayRecordingActivity activity;
    public final int mode;

    /**
     * Always mode 0, the resume button.
     */
    public PlaybackDialogClickListener(PlayRecordingActivity _activity, Dialog _dialog) {
        mode = 0;
        activity = _activity;
        dialog = _dialog;
    }
    public PlaybackDialogClickListener(Dialog _dialog, PlayRecordingActivity _activity, int _mode) {
        mode = _mode;
        dialog = _dialog;
        activity = _activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:  {
                PlayRecordingActivity activity = this.activity;
                Dialog dialog = this.dialog;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");

                // A failure to resume is only logged; the dialog is dismissed either way.
                try {
                    activity.getMediaPlayer().start();
                } catch (Exception e) {
                    String logTag = activity.logTag;
                    String infoLabel = "changeSoundDialogue: " + e.getLocalizedMessage();
                    Log.d(logTag, infoLabel);
                }
                dialog.dismiss();
                return;
            }
            case 1: {
                Dialog dialog = this.dialog;
                PlayRecordingActivity activity = this.activity;

                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Dismissing first keeps the dialog from outliving the finishing activity.
                dialog.dismiss();
                BaseApp instance = BaseApp.instance;
                // The ad helper is given the activity before it is finished.
                BaseApp.showInterstitialAd(activity);

                activity.finish();

                return;
            }
            default: {
                Dialog dialog = this.dialog;
                PlayRecordingActivity activity = this.activity;

                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");

                dialog.dismiss();
                activity.finish();
            }
        }
    }
}
