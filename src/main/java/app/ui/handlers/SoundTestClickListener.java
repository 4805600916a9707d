/*
 * Routes taps on the 3D sound test screen to confirmation dialogs, with the step value picking the
 * button. Steps 0 and 1 always ask for dialogs 4 and 5, and step 2 asks for dialog 1. Step 3 and
 * above ask for dialogs 2 and 3, but only for premium users. For step 2 and above, a visible
 * animation view means that sound is already playing, so the tap is ignored rather than opening a
 * second dialog. Non-premium users who tap the premium buttons are sent to the upgrade screen
 * instead.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.ui.activities.PremiumProActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.ThreeDSoundTestActivity;

import app.ads.PrefKey;
import kotlin.jvm.internal.Intrinsics;

public final class SoundTestClickListener implements View.OnClickListener {

    public final ThreeDSoundTestActivity activity;
    /**
     * Any value above 3, including an unexpected one, takes the third sound's path.
     */
    public final int step;

    public SoundTestClickListener(ThreeDSoundTestActivity activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public final void onClick(View view) {
        switch (step) {
            case 0: {
                ThreeDSoundTestActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                activity.showConfirmDialog(4);
                break;
            }
            case 1: {
                ThreeDSoundTestActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                activity.showConfirmDialog(5);
                break;
            }
            case 2: {
                ThreeDSoundTestActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                View sound1Animnation = activity.getBinding().sound1Animnation;
                Intrinsics.checkNotNullExpressionValue(sound1Animnation, "sound1Animnation");
                // Visible means the animation is running, so nothing happens.
                if (sound1Animnation.getVisibility()== View.VISIBLE){
                    //animation->running
                }else {
                    activity.showConfirmDialog(1);
                }
                break;
            }
            case 3: {
                ThreeDSoundTestActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BaseApp instance = BaseApp.instance;
                // Counts as not premium when the preference was never written.
                if (!BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.IS_APP_PREMIUM, false)) {
                    Intent intent = new Intent(activity, PremiumProActivity.class);
                    activity.startActivity(intent);
                }
                else{
                    View sound2Animation = activity.getBinding().sound2Animation;
                    Intrinsics.checkNotNullExpressionValue(sound2Animation, "sound2Animation");
                    if (sound2Animation.getVisibility() == View.VISIBLE) {
                        //animation->running
                    } else {
                        activity.showConfirmDialog(2);
                    }
                }
                break;
            }

            default: {
                ThreeDSoundTestActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BaseApp instance = BaseApp.instance;
                if (!BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.IS_APP_PREMIUM, false)) {
                    Intent intent = new Intent(activity, PremiumProActivity.class);
                    activity.startActivity(intent);
                }
                else{
                    View sound3Animation = activity.getBinding().sound3Animation;
                    Intrinsics.checkNotNullExpressionValue(sound3Animation, "sound3Animation");
                    // As for the other sounds, a running animation blocks a new dialog.
                    if (sound3Animation.getVisibility()== View.VISIBLE){
                        //animation->running
                    }else {
                        activity.showConfirmDialog(3);
                    }
                }
                break;
            }
        }
    }
}
