package app.ui.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.cymetra.cleaner.remove.water.eject.ui.activities.MicTestingRecordingActivity;

/**
 * Click listeners of several screens merged into one class: kind 2 closes a dialog, kind 3 asks
 * before leaving the recording screen, kinds 4 and 5 are back arrows that close their screen.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CloseClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 2 or 3 finishes target as an Activity, so kinds 4 and 5 need an
        // Activity target; another type throws ClassCastException on click.
        switch (this.kind) {
            case 2:
                ((Dialog) this.target).dismiss();
                return;
            case 3:
                ((MicTestingRecordingActivity) this.target).showStopDialog();
                return;
            default:
                ((Activity) this.target).finish();
                return;
        }
    }
}
