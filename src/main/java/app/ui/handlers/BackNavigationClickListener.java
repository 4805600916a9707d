package app.ui.handlers;

import android.view.View;

import com.cymetra.cleaner.remove.water.eject.ui.activities.HowToCleanActivity;

/**
 * Both modes send the click to onBackPressed, so the mode has no effect.
 */
public final class BackNavigationClickListener implements View.OnClickListener {

    public final HowToCleanActivity activity;
    public final int mode;

    public BackNavigationClickListener(HowToCleanActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int i = this.mode;
        HowToCleanActivity opal = this.activity;
        switch (i) {
            case 0: {
                opal.onBackPressed();
                return;
            }
            default: {
                opal.onBackPressed();
                return;
            }
        }
    }
}
