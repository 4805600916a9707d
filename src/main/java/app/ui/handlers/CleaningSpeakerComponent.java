package app.ui.handlers;

/** The Hilt activity component as CleaningSpeakerActivity sees it (implemented by app.injection.ComponentImpl). */
public interface CleaningSpeakerComponent {
}
