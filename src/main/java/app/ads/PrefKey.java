package app.ads;

/**
 * Keys of the app's preferences. Each is stored under its own name(), so code that reads
 * SharedPreferences directly (RouteHandler reads "NEXT_MODE") finds the same entry.
 */
public enum PrefKey {
    /**
     * The names are the storage keys. Renaming a constant loses the value stored under the old
     * name.
     */
    AD_TYPE_REMOTE_CONFIG_CLEANING_BANNER,
    APP_FIRST_TIME_OPEN,
    DONT_SHOW_RATTING,
    ENABLE_DARK_MODE,
    HAVE_250_BOOST,
    HAVE_ADS_FREE,
    HAVE_PREMIUM,
    HAVE_UNLOCK_MODES,
    IS_APP_ADS_FREE,
    IS_APP_PREMIUM,
    IS_BOOST_250,
    NEXT_MODE,
    ONE_TIME_RATIMG_DIALOG,
    PREVIOUS_MODE_PLAYED,
    SHOW_RATING_DIALOG,
    SHOW_SLIDER,
    UNLOCK_MODES
}
