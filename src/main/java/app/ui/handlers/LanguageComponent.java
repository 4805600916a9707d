package app.ui.handlers;

/** The Hilt activity component as SelectLanguageActivity sees it (implemented by app.injection.ComponentImpl). */
public interface LanguageComponent {
}
