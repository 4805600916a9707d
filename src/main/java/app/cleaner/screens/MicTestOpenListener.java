/*
 * Opens MicTestingRecordingActivity from the mic test screen and counts each opening in
 * BaseApp.sessionCount. Both branches do the same thing, so the action code passed by
 * MicTestFragment (0 for the button, 1 for the animation) only tells the two sources apart.
 */
package app.cleaner.screens;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.ui.activities.MicTestingRecordingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MicTestOpenListener implements View.OnClickListener {
    public final int action;
    public final MicTestFragment fragment;

    public MicTestOpenListener(MicTestFragment micTestFragment, int action) {
        this.action = action;
        this.fragment = micTestFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                int initialValue = MicTestFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The shared static counter rises once per tap, before the activity is requested,
                // including repeat taps.
                BaseApp.sessionCount++;
                fragment.startActivity(new Intent(fragment.requireContext(), MicTestingRecordingActivity.class));
                return;
            }
            default: {
                int initialValue = MicTestFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BaseApp.sessionCount++;
                fragment.startActivity(new Intent(fragment.requireContext(), MicTestingRecordingActivity.class));
                return;
            }
        }
    }
}
