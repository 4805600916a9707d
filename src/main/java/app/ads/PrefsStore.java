package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences, one instance for the whole app (ComponentSingletons.prefsStoreProvider).
 * Every write is committed at once, the way PremiumActivity writes through {@link #editor}.
 */
public final class PrefsStore {
    public final SharedPreferences preferences;
    /**
     * editor is held only between edit() and commit() inside one save, and is null otherwise.
     */
    public SharedPreferences.Editor editor;

    public PrefsStore(Context context) {
        this.preferences = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
    }

    public final boolean readBoolean(PrefKey key, boolean defValue) {
        // Keys are stored by the enum's name().
        return preferences.getBoolean(key.name(), defValue);
    }

    public final void saveBoolean(PrefKey key, boolean value) {
        if (editor == null) {
            editor = preferences.edit();
        }
        editor.putBoolean(key.name(), value);
        // commit() writes synchronously on the caller's thread, so the value is stored before the
        // method returns.
        editor.commit();
        // Resetting the editor makes the next save start a new edit.
        editor = null;
    }

    public final void saveString(PrefKey key, String value) {
        if (editor == null) {
            editor = preferences.edit();
        }
        editor.putString(key.name(), value);
        editor.commit();
        editor = null;
    }
}
