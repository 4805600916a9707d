package audio.volume;

import listeners.VolumeListener;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import scaling.VolumeScaler;

/**
 * Observes system settings and reports the scaled music-stream volume to the listener, but only
 * when that value differs from the last one reported.
 */
public final class VolumeObserver extends ContentObserver {
    // 0 or 1 depending on the constructor used; both variants behave the same.
    public final int variant;
    public final Context context;
    public final AudioManager audioManager;
    public final VolumeScaler volumeScaler;
    public final VolumeListener listener;
    /**
     * This is the last reported value. It stays 0 until register() or a change sets it.
     */
    public float lastVolume;

    public VolumeObserver(Handler handler, Context context, VolumeScaler scaler, VolumeListener listener) {
        super(handler);
        this.variant = 0;

        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.volumeScaler = scaler;
        this.listener = listener;
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);

        float volume = getVolumeRatio();
        // Unrelated settings changes also trigger onChange. The comparison stops those from
        // reaching the listener.
        if (hasVolumeChanged(volume)) {
            // This must be set before notifying, because notifyListener reports lastVolume.
            lastVolume = volume;
            notifyListener();
        }
    }

    /**
     * @return The value representing the device's current volume level.
     */
    public final float getVolumeRatio() {
        return volumeScaler.scale(
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC),
            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        );
    }

    /**
     * @param newVolume The new device volume level to test.
     * @return Whether the given volume level is different from the last known volume level.
     */
    public final boolean hasVolumeChanged(float newVolume) {
        return newVolume != lastVolume;
    }

    /**
     * Notifies the listener of a volume level change.
     */
    public final void notifyListener() {
        listener.onVolumeChanged(lastVolume);
    }

    /**
     * Registers the {@code ContentObserver} and sets the current volume.
     */
    public final void register() {
        // The current value is read and reported before observing starts, so the listener gets an
        // initial volume even if no setting changes.
        lastVolume = getVolumeRatio();

        notifyListener();
        // Passing true also observes descendant URIs, so changes to any system setting reach
        // onChange.
        context
            .getContentResolver()
            .registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    /**
     * Unregisters the {@code ContentObserver}.
     */
    public final void unregister() {
        context
            .getContentResolver()
            .unregisterContentObserver(this);
    }

    public VolumeObserver(Handler handler, Context context, VolumeScaler scaler, VolumeListener listener, int kind) {
        super(handler);
        this.variant = 1;

        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.volumeScaler = scaler;
        this.listener = listener;
    }
}
