package app.ui.handlers;

/** The Hilt activity component as SplashActivity sees it (implemented by app.injection.ComponentImpl). */
public interface SplashComponent {
}
