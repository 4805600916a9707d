package com.google.android.ump;

import android.content.Context;

/** Stand-in for UMP's ConsentDebugSettings: carries nothing here. */
public final class ConsentDebugSettings {
    public static final class Builder {
        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
