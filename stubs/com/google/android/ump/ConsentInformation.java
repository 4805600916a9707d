/*
 * NoFormRequired never uses its parameters or its failure listener, and canRequestAds is fixed at
 * true, whereas UMP can report failures and allows ads only once consent permits.
 */
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for UMP's ConsentInformation. {@link NoFormRequired} is the only kind here: an update
 * reports success on the main thread, no privacy options are required and ads may be requested.
 */
public interface ConsentInformation {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    boolean canRequestAds();

    PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();

    enum PrivacyOptionsRequirementStatus {
        NOT_REQUIRED,
        REQUIRED
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    final class NoFormRequired implements ConsentInformation {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, final OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    onSuccess.onConsentInfoUpdateSuccess();
                }
            });
        }

        @Override
        public boolean canRequestAds() {
            return true;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }
    }
}
