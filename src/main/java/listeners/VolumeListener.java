package listeners;

/**
 * Receives the music-stream volume that audio.volume.VolumeObserver reports.
 */
public interface VolumeListener {
    /**
     * volume is the value a VolumeScaler made from the stream index and its maximum.
     */
    void onVolumeChanged(float volume);
}
