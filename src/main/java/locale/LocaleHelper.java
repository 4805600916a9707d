package locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the language picked on the language screen (SELECTED_LANGUAGE in the "MyPrefs"
 * preferences, one of LanguageStore's names) to a context before a screen inflates its views.
 * With no saved language the system's stays. Every caller passes kind 4.
 */
public final class LocaleHelper {
    /**
     * kind is accepted and no state is kept.
     */
    public LocaleHelper(int kind) {
    }

    public final Context applyLocale(Context context) {
        String language = context.getSharedPreferences("MyPrefs", 0).getString("SELECTED_LANGUAGE", null);
        // With no saved language, neither the context nor the default locale is changed.
        if (language == null) {
            return context;
        }
        String code;
        // Names must match LanguageStore's exactly. Indonesian maps to "in", the older code for
        // the language.
        switch (language) {
            case "English":
                code = "en";
                break;
            case "Hindi":
                code = "hi";
                break;
            case "Spanish":
                code = "es";
                break;
            case "French":
                code = "fr";
                break;
            case "German":
                code = "de";
                break;
            case "Portuguese":
                code = "pt";
                break;
            case "Arabic":
                code = "ar";
                break;
            case "Russian":
                code = "ru";
                break;
            case "Indonesian":
                code = "in";
                break;
            case "Turkish":
                code = "tr";
                break;
            // Any other stored value goes to Locale unchanged, so a saved code such as "en" also
            // works.
            default:
                code = language;
                break;
        }
        Locale locale = new Locale(code);
        // Setting the default too makes locale-sensitive calls such as String.format follow the
        // picked language, not only the resources.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // The resources of this context are changed in place; the same context is returned, not a
        // wrapped one.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
