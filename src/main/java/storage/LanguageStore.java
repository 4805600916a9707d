package storage;

import com.cymetra.cleaner.remove.water.eject.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.LanguageModel;

/**
 * The languages the picker offers, each with its flag. The name is what the row shows and what is
 * saved as SELECTED_LANGUAGE; setLanguages keeps the list with the latest selection.
 */
public final class LanguageStore {
    /**
     * All entries start unselected. The names must match LocaleHelper's cases; a name it doesn't
     * list is used as the locale code itself.
     */
    public List languages = new ArrayList(Arrays.asList(
            new LanguageModel(R.drawable.flag_english, "English", false),
            new LanguageModel(R.drawable.flag_hindi, "Hindi", false),
            new LanguageModel(R.drawable.flag_spanish, "Spanish", false),
            new LanguageModel(R.drawable.flag_french, "French", false),
            new LanguageModel(R.drawable.flag_german, "German", false),
            new LanguageModel(R.drawable.flag_portuguese, "Portuguese", false),
            new LanguageModel(R.drawable.flag_arabic, "Arabic", false),
            new LanguageModel(R.drawable.flag_russian, "Russian", false),
            new LanguageModel(R.drawable.flag_indonesian, "Indonesian", false),
            new LanguageModel(R.drawable.flag_turkish, "Turkish", false)));

    /**
     * The reference is replaced without a copy, so later changes to the passed list show here.
     */
    public final void setLanguages(List languages) {
        this.languages = languages;
    }
}
