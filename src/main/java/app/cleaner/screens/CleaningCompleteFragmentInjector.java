package app.cleaner.screens;

/** The Hilt fragment component as CleaningCompleteFragment sees it (implemented by app.injection.EntryPointHolder). */
public interface CleaningCompleteFragmentInjector {
}
