/*
 * Handles the buttons of the mic test result screen. The action chooses between closing, closing
 * with an interstitial ad, playing the recording back and recording again. One listener is made
 * per button, and every path finishes the result screen.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.ui.activities.MicTestCompleteActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.MicTestingRecordingActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.PlayRecordingActivity;


public final class MicTestCompleteClickListener implements View.OnClickListener {
    public final int action;
    public final MicTestCompleteActivity activity;

    public MicTestCompleteClickListener(MicTestCompleteActivity micTestCompleteActivity, int i) {
        this.action = i;
        this.activity = micTestCompleteActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                this.activity.finish();
                // The ad is requested after finish, with the finishing activity as its context.
                BaseApp.showInterstitialAd(this.activity);
                return;
            case 2:
                // The next screen starts before finish, so back from it does not return to this
                // result screen.
                this.activity.startActivity(new Intent(this.activity, PlayRecordingActivity.class));
                this.activity.finish();
                return;
            // Any action other than 0, 1 or 2 starts a new recording.
            default:
                this.activity.startActivity(new Intent(this.activity, MicTestingRecordingActivity.class));
                this.activity.finish();
                return;
        }
    }
}
