/*
 * Calls the platform's rebase() on the given theme and does nothing else.
 */
package app.support;

import android.content.res.Resources;

import androidx.annotation.NonNull;

public abstract class ThemeCompat {

    public static void rebaseTheme(@NonNull Resources.Theme theme) {
        theme.rebase();
    }

}
