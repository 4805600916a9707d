/*
 * Visualizer listener that turns each captured waveform into a single loudness value and hands it
 * to the volume booster activity on its UI thread. FFT captures are ignored.
 */
package app.ui.handlers;

import android.media.audiofx.Visualizer;

import com.cymetra.cleaner.remove.water.eject.ui.activities.VolumeBoosterActivity;

public final class VisualizerCaptureListener implements Visualizer.OnDataCaptureListener {

    public final VolumeBoosterActivity activity;

    public VisualizerCaptureListener(VolumeBoosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onWaveFormDataCapture(Visualizer visualizer, byte[] waveform, int samplingRate) {
        VolumeBoosterActivity volumeBoosterActivity = this.activity;
        double sum = 0.0;
        for (byte b : waveform) {
            double d = b;
            sum += d * d;
        }
        // Root mean square of the signed samples. For samples 3 and -4 the sum is 25, divided by 2
        // gives 12.5, and the root is about 3.54.
        double rms = Math.sqrt(sum / waveform.length);
        // Task mode 0 selects the activity-scaling branch of VolumeBoostTask, which runs on the UI
        // thread.
        volumeBoosterActivity.runOnUiThread(new VolumeBoostTask(volumeBoosterActivity, rms, 0));
    }

    @Override
    public final void onFftDataCapture(Visualizer visualizer, byte[] fft, int samplingRate) {
    }
}
