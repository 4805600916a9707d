package app.ui.handlers;

/** The Hilt activity component as BaseRatingActivity sees it (implemented by app.injection.ComponentImpl). */
public interface BaseActivityInjector {
}
