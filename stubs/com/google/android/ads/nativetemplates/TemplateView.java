package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the TemplateView of Google's native-templates sample module (a source module, not
 * served): an empty frame. No native ad loads here, so it stays empty.
 */
public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the ad, which the real template displays.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
