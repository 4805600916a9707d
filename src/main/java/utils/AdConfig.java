package utils;

/**
 * Ad pacing the screens read: an interstitial is shown on every interstitialFrequency-th counted
 * action (null shows none).
 */
public final class AdConfig {
    /**
     * Boxed so that null can switch interstitials off; 3 means every third counted action.
     */
    public static Integer interstitialFrequency = 3;
}
