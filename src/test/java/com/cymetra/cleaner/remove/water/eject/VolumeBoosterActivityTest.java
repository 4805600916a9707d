/*
 * Checks the volume booster screen under Robolectric: the boost steps and knob with their gauge
 * level, loudness gain, system volume and paywall, the background watchdog, and the built-in music
 * player fed from a fake MediaStore. setUp installs a cursor-backed provider under the media
 * authority, addSong fills it with rows and matching fake media files, and start builds the
 * screen, optionally granting the audio permissions, and records the controller so tearDown can
 * destroy it. Work the screen does off the main thread is waited on with settle, which polls a
 * condition while running the main looper. Visualizer limits are shadowed for every test, and one
 * test also makes the Equalizer refuse to be created.
 */
package com.cymetra.cleaner.remove.water.eject;

import static android.Manifest.permission.READ_MEDIA_AUDIO;
import static android.Manifest.permission.RECORD_AUDIO;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioManager;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Visualizer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.recyclerview.widget.RecyclerView;

import com.cymetra.cleaner.remove.water.eject.ui.activities.PremiumProActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.VolumeBoosterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVisualizer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ads.PrefKey;
import app.ui.handlers.VolumeBoosterResetTaskKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Issue 11: the volume booster (boost steps, knob, watchdog) and its music player. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VolumeBoosterActivityTest.ShadowVisualizerLimits.class)
public class VolumeBoosterActivityTest {

    /** The device's Visualizer limits (native on a device; the host's stub returns none). */
    @Implements(Visualizer.class)
    public static class ShadowVisualizerLimits extends ShadowVisualizer {
        /**
         * Returns the range as {min, max}: 128 to 1024 samples.
         */
        @Implementation
        protected static int[] getCaptureSizeRange() {
            return new int[] {128, 1024};
        }

        /**
         * The rate is in millihertz, as Visualizer reports it, so 20000 means 20 captures per
         * second.
         */
        @Implementation
        protected static int getMaxCaptureRate() {
            return 20000;
        }
    }

    /** A device that refuses an effect on the global output mix. */
    @Implements(Equalizer.class)
    public static class RefusedGlobalEqualizer {
        /**
         * Shadowing the constructor makes every new Equalizer throw, as a device does when it
         * refuses the effect.
         */
        @Implementation
        protected void __constructor__(int priority, int audioSession) {
            throw new UnsupportedOperationException("no global effect");
        }
    }

    /** The device's music as MediaStore serves it (authority "media"), filled by each test. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Static so the test and the provider instance Robolectric creates share one cursor; setUp
         * replaces it before each test.
         */
        static MatrixCursor songs;
        @Override public boolean onCreate() { return true; }
        /**
         * Every query gets the same cursor whatever its uri, projection, selection or order, so
         * the screen sees each row addSong added.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return songs; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private Application app;
    /**
     * Each controller built through start, kept so tearDown can destroy them all even when a test
     * fails.
     */
    private final List<ActivityController<VolumeBoosterActivity>> started = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Columns in the order addSong fills them: title, size, id, album, data path, date added,
        // duration, album id.
        FakeMediaStore.songs = new MatrixCursor(new String[] {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media._ID, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DATE_ADDED, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.ALBUM_ID});
        // Registering under MediaStore.AUTHORITY sends the screen's MediaStore queries to the fake
        // provider.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    /**
     * Creates an empty file in the cache so the row's data path exists, then adds the row and the
     * player data for that path.
     */
    private void addSong(String title) throws Exception {
        File file = new File(app.getCacheDir(), title + ".mp3");
        file.createNewFile();
        // All values go in as strings; the id is the current row count plus one, so the first song
        // gets 1 and the second 2.
        FakeMediaStore.songs.addRow(new Object[] {title, "1000", String.valueOf(FakeMediaStore.songs.getCount() + 1),
                "Album " + title, file.getPath(), "0", "1000", "1"});
        // Gives that path a 1000 ms duration with no preparation delay, matching the "1000"
        // duration column; the end-of-song test relies on it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * When grant is true both audio permissions are granted before the screen is built; with false
     * they stay ungranted and the screen has to ask.
     */
    private VolumeBoosterActivity start(boolean grant) {
        if (grant) {
            shadowOf(app).grantPermissions(READ_MEDIA_AUDIO, RECORD_AUDIO);
        }
        ActivityController<VolumeBoosterActivity> controller = Robolectric.buildActivity(VolumeBoosterActivity.class).setup();
        started.add(controller);
        return controller.get();
    }

    /** Destroying the screen ends its endless coroutines (level bars, watchdog) with the test. */
    @After
    public void tearDown() {
        // pause, stop and destroy run in lifecycle order for each screen the test started.
        for (ActivityController<VolumeBoosterActivity> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    /** Lets the IO coroutines hand their work to the main looper and runs it. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 times with 10 ms sleeps, about 2 s; the sleep gives background threads
        // time to post to the main looper and idle runs what they posted. On timeout it returns
        // silently, so the caller's next assertion is what fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Adds the songs, starts with permissions granted and opens the music list, waits until the
     * list is visible, then lays it out at 1080 by 1920 so its rows exist as child views.
     */
    private VolumeBoosterActivity startWithSongList(String... titles) throws Exception {
        for (String title : titles) {
            addSong(title);
        }
        VolumeBoosterActivity activity = start(true);
        activity.getBinding().btnMusicList.performClick();
        settle(() -> activity.getBinding().musicRv.getVisibility() == View.VISIBLE);
        RecyclerView list = activity.getBinding().musicRv;
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return activity;
    }

    /**
     * Reads the system music stream volume that the screen's buttons and seek bar set.
     */
    private static int musicVolume(VolumeBoosterActivity activity) {
        return activity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * 50 % gives gauge level 30, music volume 60 capped at the stream maximum and a target gain of
     * 1000 mB; 100 % gives level 99 and 2800 mB and hides the 50 % bar. The click counter reads 2
     * after the first step and 0 after the second, and no screen is started.
     */
    @Test
    public void freeStepsSetVolumeAndGainAndCountTowardTheInterstitial() {
        VolumeBoosterActivity activity = start(true);
        int max = activity.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        activity.getBinding().btn50Percent.performClick();
        assertEquals(30, activity.getBinding().boostGauge.level);
        assertEquals(View.VISIBLE, activity.getBinding().btn50PercentBar.getVisibility());
        assertEquals(Math.min(60, max), musicVolume(activity));
        assertEquals(1000, activity.loudnessEnhancer.getTargetGain(), 0.5f);
        assertEquals(2, activity.getClickCounter());

        activity.getBinding().btn100Percent.performClick();
        assertEquals(99, activity.getBinding().boostGauge.level);
        assertEquals(View.INVISIBLE, activity.getBinding().btn50PercentBar.getVisibility());
        assertEquals(2800, activity.loudnessEnhancer.getTargetGain(), 0.5f);
        // The third counted action reaches the frequency (3), shows the interstitial and starts over.
        assertEquals(0, activity.getClickCounter());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Without the boost flag, each of the 150, 200 and 250 % steps leaves level 0 and the gain at
     * 100 mB and opens the paywall instead.
     */
    @Test
    public void lockedStepsResetAndOpenThePaywallWithoutBoost250() {
        VolumeBoosterActivity activity = start(true);
        assertEquals(View.VISIBLE, activity.getBinding().proCard.getVisibility());
        int[] steps = {R.id.btn_150_percent, R.id.btn_200_percent, R.id.btn_250_percent};
        for (int id : steps) {
            activity.findViewById(id).performClick();
            assertEquals(0, activity.getBinding().boostGauge.level);
            assertEquals(100, activity.loudnessEnhancer.getTargetGain(), 0.5f);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(PremiumProActivity.class.getName(), next.getComponent().getClassName());
        }
        // A locked step must not send the CHANGE_BOOST broadcast.
        assertTrue(shadowOf(app).getBroadcastIntents().stream().noneMatch(i -> "CHANGE_BOOST".equals(i.getAction())));
    }

    /**
     * With IS_BOOST_250 stored before start, the pro card is gone and the steps give levels 162,
     * 200 and 269 with gains 5000, 7500 and 10000 mB; the 250 % step also sets the music volume to
     * its maximum.
     */
    @Test
    public void lockedStepsBoostWithBoost250() {
        BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.IS_BOOST_250, true);
        VolumeBoosterActivity activity = start(true);
        assertEquals(View.GONE, activity.getBinding().proCard.getVisibility());
        int max = activity.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        activity.getBinding().btn150Percent.performClick();
        assertEquals(162, activity.getBinding().boostGauge.level);
        assertEquals(5000, activity.loudnessEnhancer.getTargetGain(), 0.5f);
        activity.getBinding().btn200Percent.performClick();
        assertEquals(200, activity.getBinding().boostGauge.level);
        assertEquals(7500, activity.loudnessEnhancer.getTargetGain(), 0.5f);

        activity.getBinding().btn250Percent.performClick();
        assertEquals(269, activity.getBinding().boostGauge.level);
        assertEquals(10000, activity.loudnessEnhancer.getTargetGain(), 0.5f);
        assertEquals(max, musicVolume(activity));
        // findFirst takes the earliest CHANGE_BOOST broadcast of the test, which must carry a
        // boostPercent of 2.0.
        Intent boost = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "CHANGE_BOOST".equals(i.getAction())).findFirst().get();
        assertEquals(2.0f, boost.getFloatExtra("boostPercent", 0f), 0f);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * While ads are on, the no-ads button starts the purchase and shows the please-wait toast.
     */
    @Test
    public void noAdsButtonStartsTheRemoveAdsPurchaseAndHidesWhenAdsFree() {
        VolumeBoosterActivity activity = start(true);
        assertEquals(View.VISIBLE, activity.getBinding().noAdsImageView.getVisibility());
        activity.getBinding().noAdsImageView.performClick();
        assertEquals(activity.getString(R.string.please_wait), ShadowToast.getTextOfLatestToast());

        // A second screen is started after IS_APP_ADS_FREE is stored, and that screen must hide
        // the button.
        BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.IS_APP_ADS_FREE, true);
        assertEquals(View.INVISIBLE, start(true).getBinding().noAdsImageView.getVisibility());
    }

    /**
     * Seek bar progress maps one to one onto the music stream volume: progress 7 gives volume 7.
     */
    @Test
    public void volumeBarSetsTheSystemVolume() {
        VolumeBoosterActivity activity = start(true);
        activity.getBinding().appCompatSeekBar.setProgress(7);
        assertEquals(7, musicVolume(activity));
    }

    @Test
    public void knobSetsTheLevel() {
        VolumeBoosterActivity activity = start(true);
        // The knob's states 0..4 are the 50..250 % steps: state 1 is the 100 % step.
        activity.getBinding().knob.setState(1);
        assertEquals(99, activity.pendingIndex);
        assertEquals(99, activity.getBinding().boostGauge.level);
    }

    /**
     * The watchdog is run once directly; an unpaid level of 150 must fall back to 0 in both the
     * pending index and the gauge.
     */
    @Test
    public void watchdogResetsAnUnpaidHighLevel() throws Exception {
        VolumeBoosterActivity activity = start(true);
        // Sets the state by hand as if the user had reached a locked level.
        activity.pendingIndex = 150;
        activity.getBinding().boostGauge.setLevel(150);
        runWatchdogOnce(activity);
        assertEquals(0, activity.pendingIndex);
        assertEquals(0, activity.getBinding().boostGauge.level);
        // The reset released the enhancer; the next boost builds a new one.
        activity.getBinding().btn50Percent.performClick();
        assertEquals(1000, activity.loudnessEnhancer.getTargetGain(), 0.5f);
        // After loudness is disabled, reinitLoudness must report success by returning true.
        activity.setLoudnessEnabled(false);
        assertTrue(activity.reinitLoudness());
    }

    /**
     * The method-level Config adds the refusing Equalizer shadow to the class-level Visualizer
     * one, so the boost must still reach 1000 mB without a global equalizer.
     */
    @Test
    @Config(shadows = RefusedGlobalEqualizer.class)
    public void boostWorksWithoutTheGlobalEqualizer() {
        VolumeBoosterActivity activity = start(true);
        activity.getBinding().btn50Percent.performClick();
        assertEquals(1000, activity.loudnessEnhancer.getTargetGain(), 0.5f);
    }

    /**
     * Same setup as the reset test, but with IS_BOOST_250 stored the watchdog must leave level 150
     * untouched.
     */
    @Test
    public void watchdogKeepsAPaidHighLevel() throws Exception {
        BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.IS_BOOST_250, true);
        VolumeBoosterActivity activity = start(true);
        activity.pendingIndex = 150;
        activity.getBinding().boostGauge.setLevel(150);
        runWatchdogOnce(activity);
        assertEquals(150, activity.pendingIndex);
        assertEquals(150, activity.getBinding().boostGauge.level);
    }

    /**
     * Calls the Kotlin suspend function from Java: runBlocking blocks this thread until it
     * returns, and the lambda hands the function runBlocking's continuation.
     */
    private static void runWatchdogOnce(VolumeBoosterActivity activity) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> VolumeBoosterResetTaskKt.runVolumeBoosterResetTask(activity, continuation));
    }

    /**
     * Two songs load into both the song list and the adapter, the prompt hides and the loading
     * dialog closes; clicking row 1 plays "Second", hides the list and shows the now-playing
     * layout.
     */
    @Test
    public void musicListLoadsTheDeviceSongsAndATapPlaysOne() throws Exception {
        VolumeBoosterActivity activity = startWithSongList("First", "Second");
        assertEquals(2, activity.playSong.size());
        assertEquals(2, activity.audioHelper.getItemCount());
        assertEquals(View.GONE, activity.getBinding().musicListPrompt.getVisibility());
        assertFalse(activity.loadingDialog.isShowing());

        activity.getBinding().musicRv.getChildAt(1).performClick();
        assertTrue(activity.getMediaPlayer().isPlaying());
        assertEquals(1, activity.songIndex);
        assertEquals("Second", activity.getBinding().track.getText().toString());
        assertEquals(View.GONE, activity.getBinding().musicRv.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().nowPlayingLayout.getVisibility());

        // The level bars follow the visualizer: samples 10, 30, then 20 put the level half way.
        ShadowVisualizer visualizer = shadowOf(activity.getMVisualizer());
        // Each pass fills the captured waveform with one amplitude, delivers it through the
        // visualizer's listener and runs the main looper so the screen applies it.
        for (int amplitude : new int[] {10, 30, 20}) {
            visualizer.setSource(new ShadowVisualizer.VisualizerSource() {
                @Override public int getWaveForm(byte[] waveform) {
                    java.util.Arrays.fill(waveform, (byte) amplitude);
                    return 0;
                }
            });
            visualizer.triggerDataCapture();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // gainValue updates at once, while the bars move later, so settle waits for the left bar
        // before both bars are checked.
        assertEquals(50.0, activity.gainValue, 0.01);
        settle(() -> activity.getBinding().leftVolumeBar.getProgress() == 50);
        assertEquals(50, activity.getBinding().leftVolumeBar.getProgress());
        assertEquals(50, activity.getBinding().rightVolumeBar.getProgress());
    }

    /**
     * With three 1000 ms songs, play toggles pause and resume, next and previous step the index
     * and title, and idling lets "One" end, which must start "Two".
     */
    @Test
    public void playPauseNextPreviousAndTheEndOfASongPlaysTheNext() throws Exception {
        VolumeBoosterActivity activity = startWithSongList("One", "Two", "Three");
        activity.getBinding().musicRv.getChildAt(0).performClick();

        activity.getBinding().btnPlay.performClick();
        assertFalse(activity.getMediaPlayer().isPlaying());
        activity.getBinding().btnPlay.performClick();
        assertTrue(activity.getMediaPlayer().isPlaying());

        activity.getBinding().btnNext.performClick();
        assertEquals(1, activity.songIndex);
        assertEquals("Two", activity.getBinding().track.getText().toString());
        activity.getBinding().btnPrevious.performClick();
        assertEquals(0, activity.songIndex);
        assertEquals("One", activity.getBinding().track.getText().toString());

        // 1100 ms passes the 1000 ms duration set in addSong, so the completion handler runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(1, activity.songIndex);
        assertEquals("Two", activity.getBinding().track.getText().toString());
    }

    /**
     * Next at the last index stays on it rather than wrapping to the first song.
     */
    @Test
    public void nextAtTheEndOfTheListKeepsTheLastSong() throws Exception {
        VolumeBoosterActivity activity = startWithSongList("One", "Two");
        activity.getBinding().musicRv.getChildAt(1).performClick();
        activity.getBinding().btnNext.performClick();
        assertEquals(1, activity.songIndex);
        assertEquals("Two", activity.getBinding().track.getText().toString());
    }

    /**
     * The first back press only closes the open list; the second finishes the screen.
     */
    @Test
    public void backClosesTheOpenListFirstThenTheScreen() throws Exception {
        VolumeBoosterActivity activity = startWithSongList("One");
        activity.onBackPressed();
        assertEquals(View.GONE, activity.getBinding().musicRv.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Without granted permissions the music button asks for them, READ_MEDIA_AUDIO first; denying
     * both entries must load no songs and keep the list hidden.
     */
    @Test
    public void deniedPermissionLoadsNoSongs() throws Exception {
        addSong("One");
        VolumeBoosterActivity activity = start(false);
        activity.getBinding().btnMusicList.performClick();
        // The request the button made, read back from the shadow so the denial can answer it with
        // the same permissions.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(READ_MEDIA_AUDIO, asked[0]);

        // Answers with the screen's own request code so the result reaches its handling of that
        // request.
        activity.onRequestPermissionsResult(activity.getRequestCode(), asked,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.singlePermission);
        assertEquals(0, activity.playSong.size());
        assertEquals(View.GONE, activity.getBinding().musicRv.getVisibility());
    }

    /**
     * Built outside start so tearDown does not destroy it a second time; its own destroy is the
     * step under test.
     */
    @Test
    public void leavingWithoutASongStopsListeningForTracks() {
        ActivityController<VolumeBoosterActivity> controller = Robolectric.buildActivity(VolumeBoosterActivity.class).setup();
        // As on a device, stopping a player that never started throws.
        shadowOf(controller.get().getMediaPlayer()).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        controller.pause().stop().destroy();
        // After destroy no receiver for the metachanged action may remain registered.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .noneMatch(r -> r.intentFilter.hasAction("com.android.music.metachanged")));
    }

    /**
     * A metachanged broadcast with a "track" extra, as another player would send, must set the
     * title shown in the track view.
     */
    @Test
    public void trackOfAnotherPlayerShows() {
        VolumeBoosterActivity activity = start(true);
        app.sendBroadcast(new Intent("com.android.music.metachanged").putExtra("track", "Radio song"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Radio song", activity.getBinding().track.getText().toString());
    }
}
