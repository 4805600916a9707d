/*
 * Drives the mic-test flow under Robolectric: the tab fragment that opens recording, the recording
 * screen with its timed prompts, permission request and stop dialog, the result screen's three
 * buttons, and the play-back screen. Time passes only when a test advances the paused main looper,
 * so each step's timing is checked by idling for set spans and reading the views in between.
 * Play-back needs a media source of known length, which setUp supplies to the shadow media player,
 * and a recording file whose finished scan the test reports itself.
 */
package com.cymetra.cleaner.remove.water.eject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cymetra.cleaner.remove.water.eject.ui.activities.MicTestCompleteActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.MicTestingRecordingActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.PlayRecordingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

import app.cleaner.screens.MicTestFragment;

/** Issue 9: mic test tab, recording, result and play-back screens. */
@RunWith(RobolectricTestRunner.class)
public class MicTestTest {

    @Before
    public void setUp() {
        // Every data source the player is given reports a 5000 ms duration and no preparation
        // delay, so play-back ends after five seconds of simulated time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by the given span, running every task that falls due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Intent next(AppCompatActivity activity) {
        // Pops the next intent the activity started, or null if it started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tabButtonOpensRecordingAndCountsAnAction() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        // The AppCompat theme is set before setup, because an AppCompatActivity created without
        // one throws during onCreate.
        host.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = host.setup().get();
        MicTestFragment fragment = new MicTestFragment();
        // commitNow attaches the fragment and inflates its views at once, so binding is ready for
        // the click below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // sessionCount is static and may already hold counts from app start, so the test checks
        // the increase and not the value.
        int before = BaseApp.sessionCount;

        fragment.binding.recordButton.performClick();

        assertEquals(MicTestingRecordingActivity.class.getName(), next(activity).getComponent().getClassName());
        assertEquals(before + 1, BaseApp.sessionCount);
    }

    @Test
    public void grantedRecordingShowsPromptsThenOpensTheResult() {
        // Granting before setup lets the screen start recording in onCreate instead of asking for
        // the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MicTestingRecordingActivity activity = Robolectric.buildActivity(MicTestingRecordingActivity.class).setup().get();
        assertTrue(activity.isRecording);

        // The idles add up: at 1.5 s the face prompt and its instruction are showing.
        idle(1500);
        assertEquals(View.VISIBLE, activity.getBinding().facePromptView.getVisibility());
        assertEquals(activity.getString(R.string.keep_mobile_in_front_of_your_face), activity.getBinding().instructionText.getText().toString());
        // At 4.5 s in total, the progress bar has moved.
        idle(3000);
        assertTrue(activity.getBinding().progressBar.getProgress() > 0);
        // At 15.5 s in total, the prompt has moved from the face view to the bottom-mic view.
        idle(11000);
        assertEquals(View.VISIBLE, activity.getBinding().bottomMicPromptView.getVisibility());
        assertEquals(View.GONE, activity.getBinding().facePromptView.getVisibility());

        // At 61.5 s in total, the recording is over, the result screen was started and this one is
        // finishing.
        idle(46000);
        assertEquals(MicTestCompleteActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedPermissionShowsTheDenialToastAndDoesNotRecord() {
        MicTestingRecordingActivity activity = Robolectric.buildActivity(MicTestingRecordingActivity.class).setup().get();
        // Without the permission granted, setup leaves a permission request for the test to
        // answer.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);

        // The denial is fed back with the request's own code and permissions, as the system would
        // send it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});

        assertEquals("Permission Denied.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isRecording);
    }

    @Test
    public void stopDialogNoKeepsRecordingYesCloses() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MicTestingRecordingActivity activity = Robolectric.buildActivity(MicTestingRecordingActivity.class).setup().get();

        // The exit button opens the stop dialog; "no" must close it and leave the activity
        // running.
        activity.getBinding().exit.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.no_continu).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Back press opens a new dialog, so the latest one is fetched again before tapping "yes".
        activity.onBackPressed();
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.yes_next).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resultScreenButtons() {
        // Each button leaves its screen, so each button is tested on its own new activity.
        MicTestCompleteActivity play = Robolectric.buildActivity(MicTestCompleteActivity.class).setup().get();
        play.getBinding().playAgain.performClick();
        assertEquals(PlayRecordingActivity.class.getName(), next(play).getComponent().getClassName());
        assertTrue(play.isFinishing());

        MicTestCompleteActivity record = Robolectric.buildActivity(MicTestCompleteActivity.class).setup().get();
        record.getBinding().recordAgain.performClick();
        assertEquals(MicTestingRecordingActivity.class.getName(), next(record).getComponent().getClassName());

        MicTestCompleteActivity back = Robolectric.buildActivity(MicTestCompleteActivity.class).setup().get();
        back.getBinding().back.performClick();
        assertTrue(back.isFinishing());
    }

    private PlayRecordingActivity startPlayback() throws Exception {
        // createNewFile makes the file exist but leaves it empty; the shadow player takes the clip
        // length from setUp, not from the file.
        File recording = new File(RuntimeEnvironment.getApplication().getCacheDir(), "recorded_audio.mp3");
        recording.createNewFile();
        PlayRecordingActivity activity = Robolectric.buildActivity(PlayRecordingActivity.class).setup().get();
        // The media scanner has no service here: the test reports the finished scan as the system would.
        activity.mediaScanListener.onScanCompleted(recording.getAbsolutePath(), null);
        // 10 ms lets the posted start of play-back run.
        idle(10);
        return activity;
    }

    @Test
    public void playbackAdvancesTogglesAndEndsOnTheResult() throws Exception {
        PlayRecordingActivity activity = startPlayback();
        assertTrue(activity.getMediaPlayer().isPlaying());
        // About 2 s into the 5 s clip, the time text reads 00:01 or 00:02, depending on when the
        // update tick last ran.
        idle(2000);
        assertTrue(activity.getBinding().progressBar.getProgress() > 0);
        assertTrue(activity.getBinding().currentTimeText.getText().toString().matches("00:0[12]"));

        // The same button pauses the player and then resumes it.
        activity.getBinding().playPauseButton.performClick();
        assertFalse(activity.getMediaPlayer().isPlaying());
        activity.getBinding().playPauseButton.performClick();
        assertTrue(activity.getMediaPlayer().isPlaying());

        // 4 more seconds take the total past the 5000 ms length, so completion opens the result
        // screen.
        idle(4000);
        assertEquals(MicTestCompleteActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playbackStopDialogNoResumesYesCloses() throws Exception {
        PlayRecordingActivity activity = startPlayback();
        // Done pauses play-back and opens the stop dialog, and "no" resumes the player.
        activity.getBinding().done.performClick();
        assertFalse(activity.getMediaPlayer().isPlaying());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.no_continu).performClick();
        assertTrue(activity.getMediaPlayer().isPlaying());

        // Back opens the same kind of dialog, and "yes" closes the screen.
        activity.getBinding().back.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_next).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void androidTenGetsTheNotSupportedDialog() {
        // Only SDK 35 is available offline, so Android 10 is simulated through Build.VERSION.SDK_INT.
        int sdk = Build.VERSION.SDK_INT;
        // The forced SDK_INT lasts only for setup; finally restores it even if setup throws, so
        // later code sees the real value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        ActivityController<PlayRecordingActivity> controller;
        try {
            controller = Robolectric.buildActivity(PlayRecordingActivity.class).setup();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        PlayRecordingActivity activity = controller.get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // On that version the screen shows its not-supported dialog and a toast.
        assertTrue(dialog.isShowing());
        assertEquals("Not Support with this version....", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.back_to_home).performClick();
        assertTrue(activity.isFinishing());
        // Leaving frees the player that never played. On a device the pause is refused and the
        // player stays idle, where stopping it throws.
        controller.pause().stop();
        ShadowMediaPlayer player = shadowOf(activity.getMediaPlayer());
        // Putting the shadow player in IDLE with ASSERT behaviour makes any call that is invalid
        // in that state fail the test, so destroy passes only if it makes no such call.
        player.setState(ShadowMediaPlayer.State.IDLE);
        player.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        controller.destroy();
    }
}
