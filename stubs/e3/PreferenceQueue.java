package e3;

/**
 * Stand-in for a library's SharedPreferences-backed queue (ActionRunnable case 12 persists it):
 * items is an ArrayDeque of strings, prefs the SharedPreferences, key and separator strings.
 */
public final class PreferenceQueue {
    public Object items;
    public Object prefs;
    public Object key;
    public Object separator;
}
