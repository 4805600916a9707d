/*
 * Moves the splash screen on by calling the activity's navigateNext once the consent callback
 * reports that consent was obtained.
 */
package app.ui.handlers;

import com.cymetra.cleaner.remove.water.eject.ui.activities.SplashActivity;

import app.injection.ConsentListener;

public final class SplashCallback implements ConsentListener {
    public final SplashActivity activity;

    public SplashCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onConsentObtained() {
        this.activity.navigateNext();
    }
}
