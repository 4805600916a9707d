package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' VideoOptions: a plain value; no video ad plays here. */
public final class VideoOptions {
    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
