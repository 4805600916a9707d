/*
 * Shows two radio options bound to the stored dark-mode flag and switches the app theme when the
 * user picks the other one. onCreate applies the current theme and sets the radios before
 * attaching listeners to both radios, both mode rows and the back button. selectFirstMode and
 * selectSecondMode share changeMode, which acts only when the choice differs from the stored flag.
 */
package com.cymetra.cleaner.remove.water.eject.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;

import app.ads.PrefKey;
import app.ui.handlers.BaseRatingActivity;
import app.ui.handlers.ChangeModeCheckedListener;
import app.ui.handlers.ChangeModeClickListener;

import databinding.ActivityChangeModeBinding;

import locale.LocaleHelper;

/**
 * Light/dark mode chooser: the first mode is light, the second dark. Choosing the other mode saves
 * ENABLE_DARK_MODE and restarts the main screen, so every screen is built with the new theme.
 */
public final class ChangeModeActivity extends BaseRatingActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActivityChangeModeBinding binding;

    public final ActivityChangeModeBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The theme must be set before super.onCreate and setContentView so the inflated views
        // take the light or dark style.
        boolean dark = BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.ENABLE_DARK_MODE, false);
        if (dark) {
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppTheme);
        }
        new LocaleHelper(4).applyLocale(getBaseContext());
        super.onCreate(bundle);
        this.binding = ActivityChangeModeBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // Radios are checked before their listeners are attached, so this initial state fires no
        // change callback.
        this.binding.firstModeRadio.setChecked(!dark);
        this.binding.secondModeRadio.setChecked(dark);
        this.binding.firstModeRadio.setOnCheckedChangeListener(new ChangeModeCheckedListener(this, 0));
        this.binding.secondModeRadio.setOnCheckedChangeListener(new ChangeModeCheckedListener(this, 1));
        this.binding.backBtn.setOnClickListener(new ChangeModeClickListener(this, 0));
        this.binding.firstModeView.setOnClickListener(new ChangeModeClickListener(this, 1));
        this.binding.secondModeView.setOnClickListener(new ChangeModeClickListener(this, 2));
    }

    public final void selectFirstMode() {
        changeMode(false);
    }

    public final void selectSecondMode() {
        changeMode(true);
    }

    /**
     * Radios are updated first so the screen shows the choice even when nothing else happens. For
     * example, with stored false and dark true the values differ, so the theme is applied and the
     * app restarts; with stored false and dark false only the radios change.
     */
    private void changeMode(boolean dark) {
        this.binding.firstModeRadio.setChecked(!dark);
        this.binding.secondModeRadio.setChecked(dark);
        if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.ENABLE_DARK_MODE, false) != dark) {
            applyTheme(dark);
            Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK with CLEAR_TASK drops every activity of the task, so no screen built with
            // the old theme stays on the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }
}
