package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads' NativeAd: never created here, as no native ad ever loads. */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract void destroy();
}
