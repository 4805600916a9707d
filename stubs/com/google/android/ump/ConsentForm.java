package com.google.android.ump;

/** Stand-in for UMP's ConsentForm: only its dismissal listener type; no form is ever shown here. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
