/*
 * Drives the 3D sound feature under Robolectric: the speaker tab fragment, the sound test screen
 * and the completed screen, each built on its own and checked through its view binding and the
 * intents it starts. Most tests store the premium flag first, because the asserted outcome of a
 * click or countdown differs with it. Playback runs on ShadowMediaPlayer, and advancing the main
 * looper's clock with idle decides when a sound ends. Started screens are read back from the
 * shadow activity's queue, so each call to next consumes one intent in the order the clicks made
 * them.
 */
package com.cymetra.cleaner.remove.water.eject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cymetra.cleaner.remove.water.eject.ui.activities.PremiumProActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.ThreeDSoundTestActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.ThreeDTestCompletedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import app.ads.PrefKey;
import app.cleaner.screens.ThreeDSpeakerFragment;

/** Issue 10: 3D tab, 3D sound test screen, completed screen. */
@RunWith(RobolectricTestRunner.class)
public class ThreeDSoundTest {

    @Before
    public void setUp() {
        // Every data source a player opens reports a 4000 ms duration with no preparation delay,
        // so a sound prepares at once and completes once the looper clock passes 4 s; the idle
        // totals later on (2100 + 3000, and 4100) are chosen against this.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
    }

    /**
     * Moves the main looper's fake clock forward by the given time and runs every task due within
     * it, which is how timers, progress updates and playback completion fire in these tests.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void setPremium(boolean premium) {
        // The test's own call: nothing in the app sets the purchase flag here.
        BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.IS_APP_PREMIUM, premium);
    }

    /**
     * Takes the oldest intent the activity started, or null if none is queued; each call consumes
     * one, so calls must follow the order of the clicks.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Throws a NullPointerException when nothing was started, which turns a missing navigation
     * into a test error.
     */
    private static String startedClass(Activity activity) {
        return next(activity).getComponent().getClassName();
    }

    /**
     * Hosts the fragment in a bare AppCompatActivity so the tab can be tested without any of the
     * app's own activities.
     */
    private static ThreeDSpeakerFragment tab() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the not-yet-created activity so it is in place when setup() runs
        // onCreate and the fragment inflates its layout.
        host.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = host.setup().get();
        ThreeDSpeakerFragment fragment = new ThreeDSpeakerFragment();
        // commitNow runs the transaction at once, so the fragment's view and binding exist when
        // this method returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * The intent has no component; buildActivity fills in the activity class. The "3D_SOUND" extra
     * names the sound the screen opens with, e.g. "3D_SOUND_one".
     */
    private static ThreeDSoundTestActivity testScreen(String sound) {
        Intent intent = new Intent().putExtra("3D_SOUND", sound);
        return Robolectric.buildActivity(ThreeDSoundTestActivity.class, intent).setup().get();
    }

    /**
     * For a free user the first click opens the test screen with "3D_SOUND_one", and the other two
     * clicks each open the paywall.
     */
    @Test
    public void tabOpensSoundOneAndGatesTwoAndThree() {
        setPremium(false);
        ThreeDSpeakerFragment fragment = tab();
        Activity host = fragment.requireActivity();
        assertEquals(View.VISIBLE, ((View) fragment.getBinding().d).getVisibility());

        ((View) fragment.getBinding().h).performClick();
        Intent one = next(host);
        assertEquals(ThreeDSoundTestActivity.class.getName(), one.getComponent().getClassName());
        assertEquals("3D_SOUND_one", one.getStringExtra("3D_SOUND"));

        ((View) fragment.getBinding().e).performClick();
        assertEquals(PremiumProActivity.class.getName(), startedClass(host));
        ((View) fragment.getBinding().c).performClick();
        assertEquals(PremiumProActivity.class.getName(), startedClass(host));
    }

    @Test
    public void premiumTabHidesBadgesAndOpensSoundsTwoAndThree() {
        setPremium(true);
        ThreeDSpeakerFragment fragment = tab();
        Activity host = fragment.requireActivity();
        assertEquals(View.GONE, ((View) fragment.getBinding().d).getVisibility());
        assertEquals(View.GONE, ((View) fragment.getBinding().f).getVisibility());

        ((View) fragment.getBinding().e).performClick();
        assertEquals("3D_SOUND_two", next(host).getStringExtra("3D_SOUND"));
        ((View) fragment.getBinding().c).performClick();
        assertEquals("3D_SOUND_three", next(host).getStringExtra("3D_SOUND"));
    }

    /**
     * Timeline against the 4000 ms sound: after 2100 ms the progress bar has moved and the time
     * text shows a whole second between 00:01 and 00:04; after 3000 ms more (5100 ms in all)
     * playback has ended, the completed screen is started with the same tag and this screen is
     * finishing.
     */
    @Test
    public void testScreenPlaysWithProgressAndEndsOnTheCompletedScreen() {
        setPremium(false);
        ThreeDSoundTestActivity activity = testScreen("3D_SOUND_one");
        assertTrue(activity.getMediaPlayer().isPlaying());
        assertEquals(View.VISIBLE, activity.getBinding().sound1Animnation.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().test2Premium.getVisibility());

        idle(2100);
        assertTrue(activity.getBinding().progressBar.getProgress() > 0);
        assertTrue(activity.getBinding().currentTimeText.getText().toString().matches("00:0[1-4]"));

        idle(3000);
        Intent completed = next(activity);
        assertEquals(ThreeDTestCompletedActivity.class.getName(), completed.getComponent().getClassName());
        assertEquals("3D_SOUND_one", completed.getStringExtra("3D_SOUND"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Follows the lifecycle: pause() must leave the player stopped and resume() must leave it
     * playing again.
     */
    @Test
    public void pauseAndResumeFollowTheScreen() {
        Intent intent = new Intent().putExtra("3D_SOUND", "3D_SOUND_one");
        ActivityController<ThreeDSoundTestActivity> controller = Robolectric.buildActivity(ThreeDSoundTestActivity.class, intent).setup();
        controller.pause();
        assertFalse(controller.get().getMediaPlayer().isPlaying());
        controller.resume();
        assertTrue(controller.get().getMediaPlayer().isPlaying());
    }

    /**
     * Free user: both other sound buttons on the test screen open the paywall instead of switching
     * sound.
     */
    @Test
    public void premiumSoundsOnTheTestScreenAreGated() {
        setPremium(false);
        ThreeDSoundTestActivity activity = testScreen("3D_SOUND_one");
        activity.getBinding().sound2Btn.performClick();
        assertEquals(PremiumProActivity.class.getName(), startedClass(activity));
        activity.getBinding().sound3Btn.performClick();
        assertEquals(PremiumProActivity.class.getName(), startedClass(activity));
    }

    /**
     * Premium user, so the other sound buttons lead to the change dialog rather than the paywall.
     */
    @Test
    public void changeDialogSwapsTheSoundAndItsCompletion() {
        setPremium(true);
        ThreeDSoundTestActivity activity = testScreen("3D_SOUND_one");
        MediaPlayer first = activity.getMediaPlayer();

        // Pressing another sound pauses the running player before the dialog shows; declining with
        // no_continu must resume that same player instance.
        activity.getBinding().sound2Btn.performClick();
        assertFalse(first.isPlaying());
        Dialog change = ShadowDialog.getLatestDialog();
        change.findViewById(R.id.no_continu).performClick();
        assertTrue(first.isPlaying());

        // Confirming with yes_next must build a new player for sound three and move the visible
        // animation from sound one to sound three.
        activity.getBinding().sound3Btn.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_next).performClick();
        assertNotSame(first, activity.getMediaPlayer());
        assertEquals("3D_SOUND_three", activity.soundTag);
        assertEquals(View.VISIBLE, activity.getBinding().sound3Animation.getVisibility());
        assertEquals(View.INVISIBLE, activity.getBinding().sound1Animnation.getVisibility());

        // The new player also reports 4000 ms, so 4100 ms ends it, and the completed screen names
        // the new sound, not the one the screen was opened with.
        idle(4100);
        Intent completed = next(activity);
        assertEquals(ThreeDTestCompletedActivity.class.getName(), completed.getComponent().getClassName());
        assertEquals("3D_SOUND_three", completed.getStringExtra("3D_SOUND"));
    }

    /**
     * Back and the done button both lead to the stop dialog: declining keeps playback going and
     * the screen open, confirming finishes the screen.
     */
    @Test
    public void stopDialogNoResumesYesCloses() {
        ThreeDSoundTestActivity activity = testScreen("3D_SOUND_one");
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.no_continu).performClick();
        assertTrue(activity.getMediaPlayer().isPlaying());
        assertFalse(activity.isFinishing());

        activity.getBinding().done.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_next).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds the fully set-up completed screen for the given tag, with whatever premium flag the
     * test last stored.
     */
    private static ThreeDTestCompletedActivity completedScreen(String sound) {
        Intent intent = new Intent().putExtra("3D_SOUND", sound);
        return Robolectric.buildActivity(ThreeDTestCompletedActivity.class, intent).setup().get();
    }

    /**
     * With premium the countdown ends by opening the next sound; after "3D_SOUND_three" the next
     * one is "3D_SOUND_one", so the order wraps around.
     */
    @Test
    public void countdownGoesOnToTheNextSoundForPremiumUsers() {
        setPremium(true);
        ThreeDTestCompletedActivity activity = completedScreen("3D_SOUND_three");
        // Three seconds in, the countdown is still running and its text ends in " Sec"; eight more
        // seconds (11 s in all) reach the end and start the next test screen.
        idle(3000);
        assertTrue(activity.getBinding().countdownText.getText().toString().endsWith(" Sec"));
        idle(8000);
        Intent nextSound = next(activity);
        assertEquals(ThreeDSoundTestActivity.class.getName(), nextSound.getComponent().getClassName());
        assertEquals("3D_SOUND_one", nextSound.getStringExtra("3D_SOUND"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Three separate screens cover a free user's three ways out: the countdown ending in the limit
     * dialog, the test-another button's dialog, and the home button.
     */
    @Test
    public void countdownShowsTheLimitDialogToOthers() {
        setPremium(false);
        ThreeDTestCompletedActivity activity = completedScreen("3D_SOUND_one");
        // The same 11 s that ends the countdown in the premium test must here show the limit
        // dialog instead of starting a sound.
        idle(11000);
        Dialog limit = ShadowDialog.getLatestDialog();
        assertTrue(limit.isShowing());
        limit.findViewById(R.id.get_premium).performClick();
        assertEquals(PremiumProActivity.class.getName(), startedClass(activity));
        assertTrue(activity.isFinishing());

        // A fresh screen is needed because the first one is already finishing; not_now on this
        // dialog must close it.
        ThreeDTestCompletedActivity other = completedScreen("3D_SOUND_one");
        other.getBinding().testAnotherButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.not_now).performClick();
        assertTrue(other.isFinishing());

        ThreeDTestCompletedActivity home = completedScreen("3D_SOUND_two");
        home.getBinding().homeButton.performClick();
        assertTrue(home.isFinishing());
    }
}
