/*
 * Click listener that forwards a click on its view to the held video activity's onBackPressed, so
 * the view acts like the system back key.
 */
package app.ui.handlers;

import android.view.View;

import com.cymetra.cleaner.remove.water.eject.ui.activities.VideoActivity;

public final class BackNavigationClickListener implements View.OnClickListener {

    public final VideoActivity activity;
    public final int mode;

    public BackNavigationClickListener(VideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int i = this.mode;
        VideoActivity opal = this.activity;
        // Both branches call onBackPressed, so mode 0 and any other mode give the same result.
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
