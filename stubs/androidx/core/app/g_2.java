package androidx.core.app;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for an obfuscated alias of androidx.core.content.ContextCompat: a is its lock object (read
 * and discarded by callers), b(context, id) is getColor.
 */
public final class g_2 {
    public static final Object a = new Object();

    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
