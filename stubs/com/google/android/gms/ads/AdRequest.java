package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for Google Mobile Ads' AdRequest: a plain value; the network extras go nowhere here. */
public final class AdRequest {
    public static final class Builder {
        /**
         * Drops the extras, which the real builder keeps.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
