/*
 * Starts a microphone recording for the mic test screen, and reports denied permissions.
 * startRecording sets up the activity's shared recorder, writes to a file in the cache directory
 * and marks the activity as recording. It then launches two tasks on the main dispatcher in the
 * activity's lifecycle scope, so they are cancelled when that lifecycle is destroyed. The
 * activity's isRecording flag keeps the recorder from being set up and started twice.
 */
package app.ui.handlers;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.cymetra.cleaner.remove.water.eject.ui.activities.MicTestingRecordingActivity;

import java.io.File;
import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MicRecorderHelper {
    public final MicTestingRecordingActivity activity;

    public MicRecorderHelper(MicTestingRecordingActivity micTestingRecordingActivity) {
        this.activity = micTestingRecordingActivity;
    }

    /**
     * Logs every denied permission name on one line after the Denied: prefix and shows a short
     * toast; an empty list logs only the prefix.
     */
    public static void showPermissionDenied(Context context, ArrayList<String> arrayList) {
        StringBuilder sb = new StringBuilder();
        sb.append("Denied:");
        for (String str : arrayList) {
            sb.append(" ");
            sb.append(str);
        }
        Log.d("Permissions", sb.toString());
        Toast.makeText(context, "Permission Denied.", 0).show();
    }

    public final void startRecording() {
        int i = 1;
        MicTestingRecordingActivity micTestingRecordingActivity = this.activity;
        MediaRecorder recorder = micTestingRecordingActivity.recorder;
        // When a recording is already running, setup and both tasks are skipped, but the lazy
        // runnable at the end still runs.
        if (!micTestingRecordingActivity.isRecording) {
            // MediaRecorder needs its source, then output format, then encoder, then output file,
            // and then prepare before start; calling these out of order makes the recorder throw
            // IllegalStateException.
            try {
                recorder.setAudioSource(i);
                recorder.setOutputFormat(2);
                recorder.setAudioEncoder(3);
                StringBuilder sb = new StringBuilder();
                File cacheDir = micTestingRecordingActivity.getCacheDir();
                // A null cache directory is appended as the text null, which gives the relative
                // path null/recorded_audio.mp3.
                recorder.setOutputFile(sb.append(cacheDir != null ? cacheDir.getAbsolutePath() : null).append("/recorded_audio.mp3").toString());
                recorder.prepare();
                recorder.start();
                // isRecording becomes true only after start succeeds; a failure logs its message
                // and leaves the flag false.
                micTestingRecordingActivity.isRecording = true;
            } catch (Exception e) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("startRecorder: ");
                Log.d(micTestingRecordingActivity.tag, sb2.append(e.getLocalizedMessage()).toString());
            }
            // Both tasks are launched after the try block, so they start whether or not the
            // recorder started.
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(micTestingRecordingActivity);
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            BuildersKt.launch(scope, mainDispatcher, CoroutineStart.DEFAULT, (s, c) -> MicTestingPromptTaskKt.runMicTestingPromptTask(micTestingRecordingActivity, c));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(micTestingRecordingActivity), mainDispatcher, CoroutineStart.DEFAULT, (s, c) -> MicTestFinishTaskKt.runMicTestFinishTask(micTestingRecordingActivity, c));
        }
        ((Runnable) micTestingRecordingActivity.lazyProperty.getValue()).run();
    }
}
