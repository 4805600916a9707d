package app.ui.handlers;

/** The Hilt activity component as MainActivity sees it (implemented by app.injection.ComponentImpl). */
public interface MainComponent {
}
