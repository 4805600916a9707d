/*
 * Runnable with two jobs chosen by mode, each reading a different type from target. Mode 0 takes a
 * measured level and rescales it into the volume booster activity's gainValue, using the lowest
 * and highest levels seen so far. Any other mode treats level as a frequency. Unless the manual
 * cleaner fragment is paused, it fills one buffer with a stereo sine tone, writes it to the
 * fragment's audio track and starts playback.
 */
package app.ui.handlers;

import android.media.AudioTrack;
import android.util.Log;

import app.cleaner.screens.ManualCleanerFragment;
import com.cymetra.cleaner.remove.water.eject.ui.activities.VolumeBoosterActivity;

public final class VolumeBoostTask implements Runnable {

    public final double level;

    public final Object target;

    public final int mode;

    public VolumeBoostTask(Object target, double level, int mode) {
        this.mode = mode;
        this.target = target;
        this.level = level;
    }

    @Override
    public final void run() {
        int i = this.mode;
        double level = this.level;
        Object opal = this.target;
        switch (i) {
            case 0: {
                VolumeBoosterActivity activity = (VolumeBoosterActivity) opal;
                // Scale the level to 0..100 between the lowest and highest levels seen so far
                activity.aPositive = Math.min(activity.aPositive, level);
                double maxLevel = activity.maxAmplitude = Math.max(activity.maxAmplitude, level);
                double minLevel = activity.aPositive;
                // Example: if the lowest level so far is 2 and the highest is 10, a level of 6
                // gives (6 - 2) / (10 - 2) * 100 = 50.
                activity.gainValue = (level - minLevel) / (maxLevel - minLevel) * 100;
                return;
            }
            default: {
                ManualCleanerFragment fragment = (ManualCleanerFragment) opal;
                // BUFFER_SIZE counts the samples of both channels together, so the loop below
                // fills BUFFER_SIZE / 2 frames.
                int fragment2 = fragment.BUFFER_SIZE;
                try {
                    // While paused, nothing is written or played and the track keeps its current
                    // state.
                    if (!fragment.paused) {
                        // The sine value times 32767 peaks at the top of the signed 16-bit sample
                        // range.
                        short[] buffer = new short[fragment2];
                        // Sine tone at the given frequency, same sample written to both channels
                        for (int i4 = 0; i4 < fragment2; i4 += 2) {
                            // Here level is the frequency in Hz at 44100 samples per second. For
                            // 440 Hz one period is about 100.2 frames; i4 / 2 is the frame.
                            buffer[i4 + 1] = buffer[i4] = (short) (int) (Math.sin(i4 / 2 * 6.283185307179586 / (44100.0 / level))
                                    * 32767);
                        }
                        // The track is read and null-checked before each call, so a missing track
                        // skips writing and playing without throwing.
                        AudioTrack audioTrack = fragment.audioTrack;
                        if (audioTrack != null) {
                            audioTrack.write(buffer, 0, fragment2);
                        }
                        AudioTrack audioTrack2 = fragment.audioTrack;
                        if (audioTrack2 != null) {
                            audioTrack2.play();
                        }
                    }
                } catch (Exception exception) {
                    // Any failure while building or writing the buffer is logged only when it has
                    // a message, and it is never rethrown.
                    String message = exception.getMessage();
                    if (message != null) {
                        Log.e("Exception", message);
                    }
                }
                return;
            }
        }
    }
}
