package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform,
 * not served): consent info updates succeed, no consent form is ever required, and ads may be
 * requested.
 */
public final class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation.NoFormRequired();
    }

    /** No form is required here, so the listener hears at once that the (absent) form is done. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
