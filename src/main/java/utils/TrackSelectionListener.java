package utils;

/**
 * Marker for screens that pick tracks from the device's music list; it declares no callbacks.
 */
public interface TrackSelectionListener {
}
