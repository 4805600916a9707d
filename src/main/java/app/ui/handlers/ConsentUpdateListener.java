package app.ui.handlers;

import com.cymetra.cleaner.remove.water.eject.ui.activities.MainActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Consent callbacks merged into one class; kind 8 is the main screen's consent-update success: it
 * shows the consent form when one is required and hands its outcome to the callback.
 */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ConsentUpdateListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // kind is not read here: target must be the MainActivity and arg the
        // MainPermissionCallback, which gets the form's outcome through MergedListener kind 21.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((MainActivity) this.target, new MergedListener((MainPermissionCallback) this.arg, 21));
    }
}
