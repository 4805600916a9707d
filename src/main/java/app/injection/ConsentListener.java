package app.injection;

/**
 * Told when the app-open ad flow is over (shown and dismissed, failed, or skipped), so the caller
 * can go on.
 */
public interface ConsentListener {
    /**
     * Called once per showAdIfAvailable call, except when that call is ignored because an ad is
     * already showing.
     */
    void onConsentObtained();
}
