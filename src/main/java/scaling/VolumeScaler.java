package scaling;

/**
 * Turns a stream volume index and its maximum into the value audio.volume.VolumeObserver reports.
 */
public interface VolumeScaler {
    /**
     * Both arguments are stream indices; the range of the result is set by the implementation.
     */
    float scale(int volume, int maxVolume);
}
