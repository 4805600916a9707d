package com.cymetra.cleaner.remove.water.eject.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import storage.LanguageStore;

/**
 * Holds the language list of SelectLanguageActivity: the store and the LiveData the screen
 * observes.
 */
public final class LanguageViewModel extends ViewModel {
    public final LanguageStore store = new LanguageStore();
    /**
     * Seeded with store.languages; the search watcher filters from this value rather than from the
     * adapter's list.
     */
    public final MutableLiveData languages = new MutableLiveData(store.languages);
}
