package app.ui.handlers;

/** The Hilt activity component as ModesActivity sees it (implemented by app.injection.ComponentImpl). */
public interface ModesComponent {
}
