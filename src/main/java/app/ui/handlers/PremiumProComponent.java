package app.ui.handlers;

/** The Hilt activity component as PremiumProActivity sees it (implemented by app.injection.ComponentImpl). */
public interface PremiumProComponent {
}
