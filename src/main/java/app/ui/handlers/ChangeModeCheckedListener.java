/*
 * Keeps the two mode radio buttons exclusive and turns each check into a mode change on
 * ChangeModeActivity. The action code picks the button: 0 handles the first radio and any other
 * value handles the second. A check selects that button's mode, while an uncheck turns the other
 * radio on instead, so the screen is never left with both off.
 */
package app.ui.handlers;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.cymetra.cleaner.remove.water.eject.ui.activities.ChangeModeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeModeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final ChangeModeActivity activity;

    public ChangeModeCheckedListener(ChangeModeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int action = this.action;
        ChangeModeActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = ChangeModeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // On uncheck, setChecked(true) on the opposite radio fires any checked-change
                // listener attached to that radio whenever its state changes.
                if (isChecked) {
                    activity.selectFirstMode();
                    break;
                } else {
                    ((RadioButton) activity.getBinding().secondModeRadio).setChecked(true);
                    break;
                }
            default:
                int i2 = ChangeModeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (isChecked) {
                    activity.selectSecondMode();
                    break;
                } else {
                    ((RadioButton) activity.getBinding().firstModeRadio).setChecked(true);
                    break;
                }
        }
    }
}
