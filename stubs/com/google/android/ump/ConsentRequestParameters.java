package com.google.android.ump;

/** Stand-in for UMP's ConsentRequestParameters: a plain value; no form is ever required here. */
public final class ConsentRequestParameters {
    public static final class Builder {
        public Builder setConsentDebugSettings(ConsentDebugSettings debugSettings) {
            // Debug settings are dropped here, unlike UMP, which keeps them.
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
