package messaging;

/**
 * Stand-in for Firebase Messaging's SharedPreferences-backed queue (package-private, with private
 * fields, in that library; ActionRunnable case 12 persists it):
 * items is an ArrayDeque of strings, prefs the SharedPreferences, key and separator strings.
 */
public final class PreferenceQueue {
    public Object items;
    public Object prefs;
    public Object key;
    public Object separator;
}
