/*
 * Click listener for the language screen. Mode 0 just closes the screen, and any other mode moves
 * onward only while no language has been tapped yet.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.cymetra.cleaner.remove.water.eject.ui.activities.SelectLanguageActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.SliderActivity;

import app.ads.PrefKey;
import com.cymetra.cleaner.remove.water.eject.BaseApp;

public final class LanguageContinueClickListener implements View.OnClickListener {

    public final SelectLanguageActivity activity;
    public final int mode;

    public LanguageContinueClickListener(SelectLanguageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int i = this.mode;
        SelectLanguageActivity opal = this.activity;
        switch (i) {
            case 0: {
                opal.finish();
                return;
            }
            default: {
                // With no language chosen, the stored SHOW_SLIDER flag (true when unset) decides
                // between opening the slider screen and closing this one. Starting the slider does
                // not finish this screen. Once a language has been chosen, this branch has no
                // effect.
                if (!opal.languageChosen) {
                    if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.SHOW_SLIDER, true)) {
                        opal.startActivity(new Intent(opal, SliderActivity.class));
                    } else {
                        opal.finish();
                    }
                }
                return;
            }
        }
    }
}
