/*
 * Receives two kinds of results for the main activity. One is the notification permission outcome,
 * which is shown as a toast. The other is the end of the consent form flow, which starts the ads
 * SDK when consent allows it and rebuilds the options menu when privacy options are required.
 */
package app.ui.handlers;

import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.cymetra.cleaner.remove.water.eject.ui.activities.MainActivity;

import app.ads.ConsentManager;
import kotlin.jvm.internal.Intrinsics;

public final class MainPermissionCallback implements ActivityResultCallback {
    public final MainActivity activity;

    public MainPermissionCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result is unboxed as a Boolean, so a null or non-Boolean result throws here.
        boolean granted = (Boolean) obj;
        if (granted) {
            Toast.makeText(this.activity, "Notifications permission granted", 0).show();
        } else {
            Toast.makeText(this.activity, "FCM can't post notifications without POST_NOTIFICATIONS permission", 1).show();
        }
    }

    public final void handleConsentFormResult(FormError formError) {
        // A form error is only logged as its code and message; the consent checks below still run,
        // so a failed form does not stop them.
        if (formError != null) {
            String message = String.format("%s: %s", Integer.valueOf(formError.getErrorCode()), formError.getMessage());
            Log.w(this.activity.logTag, message);
        }
        ConsentManager consentManager = this.activity.googleMobileAdsConsentManager;
        if (consentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        // When canRequestAds is false, the ads SDK is left uninitialized.
        if (consentManager.consentInfo.canRequestAds()) {
            this.activity.initializeMobileAdsSdk();
        }
        ConsentManager consentManager2 = this.activity.googleMobileAdsConsentManager;
        if (consentManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        if (consentManager2.consentInfo.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            // Rebuilds the options menu so that it is drawn again with the current privacy
            // requirement.
            this.activity.invalidateOptionsMenu();
        }
    }
}
