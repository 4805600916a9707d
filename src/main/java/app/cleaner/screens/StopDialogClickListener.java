/*
 * Handles clicks for both buttons of StopCleaningDialog with one class, choosing the action by the
 * index given at construction. Index 0 dismisses first and then runs onKeepCleaning; any other
 * index runs onStopCleaning first and then dismisses. Both callbacks are read from the dialog at
 * click time, so values set after the listener is attached still take effect.
 */
package app.cleaner.screens;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StopDialogClickListener implements View.OnClickListener {
    public final /* synthetic */ int index;
    public final /* synthetic */ StopCleaningDialog dialog;

    public /* synthetic */ StopDialogClickListener(StopCleaningDialog stopCleaningDialog, int i) {
        this.index = i;
        this.dialog = stopCleaningDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        StopCleaningDialog stopCleaningDialog = this.dialog;
        // 0 is the "keep cleaning" button, anything else the "stop cleaning" button
        switch (i) {
            case 0:
                int keepDefaultMode = StopCleaningDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(stopCleaningDialog, "this$0");
                stopCleaningDialog.dismiss();
                Function0 callback = stopCleaningDialog.onKeepCleaning;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            default:
                int stopDefaultMode = StopCleaningDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(stopCleaningDialog, "this$0");
                // Here the callback runs before dismiss, the reverse of the keep path, so it
                // executes while the dialog is still showing.
                Function0 callback2 = stopCleaningDialog.onStopCleaning;
                if (callback2 != null) {
                    callback2.invoke();
                }
                stopCleaningDialog.dismiss();
                return;
        }
    }
}
