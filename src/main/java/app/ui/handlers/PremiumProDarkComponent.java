package app.ui.handlers;

/** The Hilt activity component as PremiumProDarkActivity sees it (implemented by app.injection.ComponentImpl). */
public interface PremiumProDarkComponent {
}
