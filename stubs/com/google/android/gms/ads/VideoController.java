package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' VideoController: only the lifecycle callback type the app extends. */
public final class VideoController {
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
