/*
 * Lets one listener class serve all three 3D buttons: each button gets its own instance carrying
 * its index. Each tap reads the premium flag fresh from the preference store, so a purchase made
 * meanwhile takes effect on the next tap.
 */
package app.cleaner.screens;

import android.content.Intent;
import android.view.View;

import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.ui.activities.PremiumProActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.ThreeDSoundTestActivity;

import app.ads.PrefKey;

/**
 * Buttons of the 3D tab: index 0 opens the first 3D sound, 1 the second and any other the third;
 * the second and third need premium, else the premium screen opens.
 */
public final class ThreeDSpeakerClickListener implements View.OnClickListener {
    /**
     * Host used both as the context for the Intents and to start the next screen.
     */
    public final ThreeDSpeakerFragment fragment;
    /**
     * Any int is accepted; values other than 0 and 1 fall to the third sound, e.g. 2 or -1 both
     * give "3D_SOUND_three".
     */
    public final int index;

    public ThreeDSpeakerClickListener(ThreeDSpeakerFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        ThreeDSpeakerFragment fragment = this.fragment;
        String sound;
        switch (this.index) {
            case 0:
                sound = "3D_SOUND_one";
                break;
            case 1:
                sound = "3D_SOUND_two";
                break;
            default:
                sound = "3D_SOUND_three";
                break;
        }
        // Index 0 never reads the preference, thanks to short-circuiting; for the others a missing
        // flag counts as not premium, and the sound picked above goes unused.
        if (this.index != 0 && !BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.IS_APP_PREMIUM, false)) {
            fragment.startActivity(new Intent(fragment.requireContext(), PremiumProActivity.class));
            return;
        }
        Intent intent = new Intent(fragment.requireContext(), ThreeDSoundTestActivity.class);
        // The chosen name is passed under the "3D_SOUND" extra.
        intent.putExtra("3D_SOUND", sound);
        fragment.startActivity(intent);
    }
}
