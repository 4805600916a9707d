package app.cleaner.screens;

/** The Hilt fragment component as ManualCleanerFragment sees it (implemented by app.injection.EntryPointHolder). */
public interface ManualCleanerFragmentInjector {
}
