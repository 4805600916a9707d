package scopes;

import android.graphics.Typeface;

/**
 * Stand-in for androidx.core's font-loading callback under an obfuscated name (DispatchRunnable
 * type 0 and IndexedRunnable type 0 deliver its result): what it is told is kept.
 */
public class CoroutineScopes {
    public Typeface typeface;
    public int failureReason;

    public void onTypefaceReady(Typeface typeface) {
        this.typeface = typeface;
    }

    public void onTypefaceFailed(int reason) {
        this.failureReason = reason;
    }
}
