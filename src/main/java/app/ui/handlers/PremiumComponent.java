package app.ui.handlers;

/** The Hilt activity component as PremiumActivity sees it (implemented by app.injection.ComponentImpl). */
public interface PremiumComponent {
}
