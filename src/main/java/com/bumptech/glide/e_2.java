package com.bumptech.glide;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.res.TypedArrayUtils;

import org.xmlpull.v1.XmlPullParser;

/**
 * App-wide static values merged into one class: i is the weekly offer price text, set from the store
 * by BillingManager.launchSubscription (its initial value shows only until the store answers), k
 * counts tips screen openings (every second one shows an interstitial), l is set once a cleaning
 * screen has been shown (the next one shows an interstitial), m is cleared when the theme screen is
 * opened. The methods are androidx.core's TypedArrayUtils helpers merged here, each handing on to
 * the real one.
 */
public final class e_2 {
    /**
     * A plain static field: it lasts for the process and shows this text again after a restart
     * until the store answers.
     */
    public static String i = "$0.99";
    /**
     * Defaults to 0 at each process start, so the every-second-opening count restarts too.
     */
    public static int k;
    public static boolean l;
    public static boolean m;

    /**
     * Each helper only forwards its arguments; the default is returned when the attribute is
     * absent from parser.
     */
    public static float h(TypedArray array, XmlPullParser parser, String name, int index, float defaultValue) {
        return TypedArrayUtils.getNamedFloat(array, parser, name, index, defaultValue);
    }

    public static int i(TypedArray array, XmlPullParser parser, String name, int index, int defaultValue) {
        return TypedArrayUtils.getNamedInt(array, parser, name, index, defaultValue);
    }

    public static boolean k(XmlPullParser parser, String name) {
        return TypedArrayUtils.hasAttribute(parser, name);
    }

    public static TypedArray q(Resources resources, Resources.Theme theme, AttributeSet attrs, int[] styleable) {
        return TypedArrayUtils.obtainAttributes(resources, theme, attrs, styleable);
    }
}
