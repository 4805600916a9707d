package component;

import app.injection.ConsentListener;

/**
 * The listener BaseApp hands to the app-open ad shown on return to the foreground: the screen
 * underneath simply carries on, so there is nothing to do when the ad is over.
 */
public final class ApplicationComponent implements ConsentListener {
    @Override
    public final void onConsentObtained() {
    }
}
