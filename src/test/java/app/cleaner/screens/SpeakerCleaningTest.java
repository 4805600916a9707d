/*
 * Robolectric tests that drive the speaker tab, the modes grid, a cleaning run with its result
 * screen, and the manual tone dial through real activities and fragments. Helpers launch each
 * screen and then advance the paused main looper, so that posted work and countdowns run in
 * simulated seconds. State carries between steps through the app's preference store and BaseApp's
 * static fields, and setUp resets the static fields before each test. Two shadows record
 * AudioTrack writes and started CountDownTimers in static fields, so the tests can check audio
 * output and which timers are still running.
 */
package app.cleaner.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioTrack;
import android.os.CountDownTimer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import bindings.MergedLayoutBinding;
import org.robolectric.RuntimeEnvironment;

import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;
import com.cymetra.cleaner.remove.water.eject.ui.activities.CleaningSpeakerActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.MainActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.ModesActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.PremiumProActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.VolumeBoosterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowCountDownTimer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.ads.PrefKey;
import app.ads.PrefsStore;
import app.ui.adapters.ModeViewHolder;
import app.ui.adapters.ModesAdapter;
import app.ui.handlers.ModeCountDownTimer;

/** Issue 8: speaker tab, cleaning modes, the cleaning run, its result and the manual tone dial. */
@RunWith(RobolectricTestRunner.class)
public class SpeakerCleaningTest {

    @Before
    public void setUp() {
        // sessionCount is static and so carries over between tests run in the same process;
        // resetting it gives each test a starting count of zero.
        BaseApp.sessionCount = 0;
        // No rating prompt unless a test asks for it.
        BaseApp.interstitialAdsEnabled = false;
        // Each tone file reports 5 s of audio to Robolectric's MediaPlayer.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(5000, 0));
    }

    /**
     * The same preference store the app reads, so values saved here change what screens launched
     * afterwards show.
     */
    private static PrefsStore prefs() {
        return BaseApp.instance.getPreferenceManager();
    }

    /**
     * Advances Robolectric's paused main looper by the given seconds, running every message and
     * timer that falls due in that span. Screens that post delayed work only make progress through
     * this.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Lets the main looper run, one second at a time, until the condition holds (at most maxSeconds). */
    private static void idleUntil(BooleanSupplier condition, int maxSeconds) {
        // The condition is checked before each second, so one that already holds costs no time. If
        // it never holds, the loop idles maxSeconds and returns without failing, and the caller's
        // assert reports it.
        for (int i = 0; i < maxSeconds && !condition.getAsBoolean(); i++) {
            idle(1);
        }
    }

    /** Robolectric's AudioTrack takes no 16-bit writes; this one counts them as played, as a device would. */
    @Implements(AudioTrack.class)
    public static class ToneTrackShadow extends ShadowAudioTrack {
        /**
         * Totals over every write since the class was loaded; the tone test reads them after one
         * buffer.
         */
        static int shortsWritten;
        static short peak;
        /** Sign changes of the left channel: two per period of the tone. */
        static int crossings;

        /**
         * Replaces the native 16-bit write so samples reach the counters. Returning sizeInShorts
         * reports the whole buffer as written, as a blocking write on a device would.
         */
        @Implementation
        protected int native_write_short(short[] audioData, int offsetInShorts, int sizeInShorts, int format, boolean isBlocking) {
            shortsWritten += sizeInShorts;
            for (int i = offsetInShorts; i < offsetInShorts + sizeInShorts; i++) {
                // Largest positive sample seen; the tone test expects more than 30000, close to
                // the 16-bit maximum of 32767.
                peak = (short) Math.max(peak, audioData[i]);
                // The data is interleaved stereo, so index i - 2 is the same channel one frame
                // back, and i % 2 == 0 keeps even indices, the left channel when the offset is
                // even. A sign flip between two such samples counts as one crossing; one second of
                // a 440 Hz tone gives about 880.
                if (i >= offsetInShorts + 2 && (audioData[i - 2] < 0) != (audioData[i] < 0) && i % 2 == 0) {
                    crossings++;
                }
            }
            return sizeInShorts;
        }
    }

    /** Every started countdown, to tell which still run. */
    @Implements(CountDownTimer.class)
    public static class RunningTimers extends ShadowCountDownTimer {
        /**
         * Static and shared by every shadow instance, so tests clear it before use to drop timers
         * from earlier tests.
         */
        static final List<RunningTimers> started = new ArrayList<>();
        /**
         * The real timer behind this shadow, cast to ModeCountDownTimer to read its mode.
         */
        @RealObject CountDownTimer timer;

        @Implementation
        protected synchronized CountDownTimer start() {
            // Recorded before delegating, so a timer that is cancelled later stays in the list;
            // hasStarted then tells running timers from stopped ones.
            started.add(this);
            return super.start();
        }

        static long discountCountdowns() {
            // Counts recorded timers that are still started and whose mode is 4, the value this
            // method treats as the discount countdown. A started timer that is not a
            // ModeCountDownTimer makes the cast throw.
            return started.stream().filter(t -> t.hasStarted() && ((ModeCountDownTimer) t.timer).mode == 4).count();
        }
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * setup() runs create through resume, and one idle second lets posted startup work run.
     * Clearing the started activities means later getNextStartedActivity calls see only what the
     * test itself triggers.
     */
    private static MainActivity launchMain() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1);
        shadowOf(a).clearNextStartedActivities();
        return a;
    }

    private static SpeakerCleanerFragment speakerTab(MainActivity a) {
        // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, so "f0" is
        // the first page once it has been created.
        return (SpeakerCleanerFragment) a.getSupportFragmentManager().findFragmentByTag("f0");
    }

    private static String startedClass(Activity a) {
        // Takes the next queued start intent; it throws if no activity was started.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Passes the mode and cleaning-type extras the cleaning screen reads, then idles one second so
     * its first fragment is in place.
     */
    private static CleaningSpeakerActivity launchCleaning(String mode, String type) {
        Intent intent = new Intent(context(), CleaningSpeakerActivity.class).putExtra("mode", mode).putExtra("CLEANING_TYPE", type);
        CleaningSpeakerActivity c = Robolectric.buildActivity(CleaningSpeakerActivity.class, intent).setup().get();
        idle(1);
        return c;
    }

    private static Object shown(CleaningSpeakerActivity c) {
        // Whichever fragment currently fills fragment_container: the run screen or the result
        // screen.
        return c.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static ModesActivity launchModes() {
        Intent intent = new Intent(context(), ModesActivity.class).putExtra("CLEANING_TYPE", "CLEANING_TYPE_SPEAKER");
        ModesActivity m = Robolectric.buildActivity(ModesActivity.class, intent).setup().get();
        // A RecyclerView creates and binds view holders only during layout. Measuring and laying
        // it out at 1080 by 8000 pixels gives all eight rows room; without this step,
        // findViewHolderForAdapterPosition would return null.
        RecyclerView rv = m.getBinding().modesRv;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        shadowOf(m).clearNextStartedActivities();
        return m;
    }

    private static ModeViewHolder row(ModesActivity m, int position) {
        // Returns null for a position with no bound holder, so callers depend on launchModes
        // having laid out every row.
        return (ModeViewHolder) m.getBinding().modesRv.findViewHolderForAdapterPosition(position);
    }

    // Job 1: the speaker tab's cards
    @Test
    public void speakerTabCardsOpenModesAndVolumeBooster() {
        MainActivity a = launchMain();
        SpeakerCleanerFragment f = speakerTab(a);
        // Each click should start one activity, and getNextStartedActivity reads them back in
        // order.
        f.binding.cleanSpeakerNow.performClick();
        Intent modes = shadowOf(a).getNextStartedActivity();
        assertEquals(ModesActivity.class.getName(), modes.getComponent().getClassName());
        assertEquals("CLEANING_TYPE_SPEAKER", modes.getStringExtra("CLEANING_TYPE"));

        // volumeBoosterCard is a nested binding, so the click goes to its root view.
        f.binding.volumeBoosterCard.root.performClick();
        Intent volume = shadowOf(a).getNextStartedActivity();
        assertEquals(VolumeBoosterActivity.class.getName(), volume.getComponent().getClassName());
        assertEquals("volume", volume.getStringExtra("SHOW"));

        // Only the SHOW extra of this start is checked, not its target class.
        f.binding.cleanHeadSetNow.performClick();
        assertEquals("musicList", shadowOf(a).getNextStartedActivity().getStringExtra("SHOW"));
    }

    @Test
    public void noAdsButtonAsksForThePurchaseAndHidesWhenAdsFree() {
        SpeakerCleanerFragment f = speakerTab(launchMain());
        assertEquals(View.VISIBLE, f.binding.noAdsImageView.getVisibility());
        f.binding.noAdsImageView.performClick();
        // The please-wait toast is the visible sign that the click was handled.
        assertEquals(f.getString(R.string.please_wait), ShadowToast.getTextOfLatestToast());

        // The flag is only checked on a fresh launch, so the visibility is read from a new tab
        // rather than the one already shown.
        prefs().saveBoolean(PrefKey.IS_APP_ADS_FREE, true);
        assertEquals(View.GONE, speakerTab(launchMain()).binding.noAdsImageView.getVisibility());
    }

    // Job 1: the 42-hour discount window
    @Test
    public void discountCardShowsWithCountdownWithin42HoursOnly() {
        SharedPreferences install = context().getSharedPreferences("InstallationTime", Context.MODE_PRIVATE);
        // An install 40 hours ago leaves about 2 hours of the 42-hour window, so the timer reads
        // 01:59:xx or 02:00:00; the regex accepts either leading digit.
        install.edit().putLong("InstallationTime", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(40)).commit();
        MainActivity a = launchMain();
        SpeakerCleanerFragment f = speakerTab(a);
        assertEquals(View.VISIBLE, f.cardView.getVisibility());
        String timer = f.timerText.getText().toString();
        assertTrue(timer, timer.matches("0[12]:\\d\\d:\\d\\d"));
        f.cardView.performClick();
        assertTrue(startedClass(a).endsWith("ExclusiveOfferPremiumActivity"));

        // At 43 hours the window has passed, so a fresh tab hides the card. commit() writes
        // synchronously, before the launch reads the value.
        install.edit().putLong("InstallationTime", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(43)).commit();
        SpeakerCleanerFragment late = speakerTab(launchMain());
        assertEquals(View.GONE, late.cardView.getVisibility());
    }

    /**
     * The Config installs RunningTimers for this test only, so only this test fills its list.
     */
    @Test
    @Config(shadows = RunningTimers.class)
    public void speakerTabRunsOneCountdownAndStopsItWithItsView() {
        // Cleared so that timers from earlier tests are not counted.
        RunningTimers.started.clear();
        context().getSharedPreferences("InstallationTime", Context.MODE_PRIVATE).edit()
                .putLong("InstallationTime", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(40)).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(1);
        // A pause followed by a resume must not leave a second countdown running: exactly one
        // mode-4 timer is still started afterwards.
        controller.pause().resume();
        assertEquals(1, RunningTimers.discountCountdowns());

        // Destroying the activity also destroys the tab's view, which must cancel the countdown
        // and unregister the headset receiver.
        controller.pause().stop().destroy();
        assertEquals(0, RunningTimers.discountCountdowns());
        // Robolectric keeps registered receivers on the application shadow, so finding none with
        // ACTION_HEADSET_PLUG shows the receiver was released.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(r -> r.intentFilter.hasAction(Intent.ACTION_HEADSET_PLUG)));
    }

    /** A claim button that counts the animations started on it. */
    static final class CountingButton extends android.widget.LinearLayout {
        /**
         * Counts startAnimation calls only; super still runs the animation.
         */
        int started;

        CountingButton(Context context) {
            super(context);
        }

        @Override
        public void startAnimation(android.view.animation.Animation animation) {
            started++;
            super.startAnimation(animation);
        }
    }

    @Test
    public void claimButtonShakesEveryTwoSeconds() {
        SpeakerCleanerFragment f = speakerTab(launchMain());
        bindings.FragmentBinding b = f.binding;
        MergedLayoutBinding card = b.premCard;
        CountingButton claim = new CountingButton(f.requireContext());
        // Swaps in a binding whose premium card carries CountingButton as the third argument of
        // MergedLayoutBinding and keeps every other view as it was. Shakes scheduled after this
        // point land on the counting button.
        f.binding = new bindings.FragmentBinding(b.root, b.addTwoHours, b.cleanHeadSetNow, b.cleanSpeakerNow, b.divider,
                b.headPhoneIv, b.imageView, b.noAdsImageView,
                new MergedLayoutBinding(card.b, (View) card.c, claim, (View) card.e, (View) card.f, null,
                        (View) card.h, (View) card.i, 6),
                b.tryCleaningWithVideo, b.videoIv, b.volumeBoosterCard);
        // Six seconds at one shake every two seconds gives 3 starts, for example at 2, 4 and 6
        // seconds.
        idle(6);
        assertEquals(3, claim.started);
    }

    @Test
    public void discountCardHiddenForPremium() {
        // Saved before launch, so the tab is built with the premium flag already set.
        prefs().saveBoolean(PrefKey.IS_APP_PREMIUM, true);
        SpeakerCleanerFragment f = speakerTab(launchMain());
        assertEquals(View.GONE, ((View) f.binding.premCard.h).getVisibility());
    }

    // Job 2: modes grid, locks and routes
    @Test
    public void modesShowLocksAndRouteFreeAndPremiumModes() {
        ModesActivity m = launchModes();
        // Eight rows in all. Row 0 has no lock, row 2 is locked, and row 7 shows its own badge and
        // opens a store listing.
        assertEquals(8, m.getBinding().modesRv.getAdapter().getItemCount());
        assertEquals(View.GONE, row(m, 0).proCardView.getVisibility());
        assertEquals(View.VISIBLE, row(m, 2).proCardView.getVisibility());
        assertEquals(View.VISIBLE, row(m, 7).vpnCheckView.getVisibility());

        // Position 0 starts the cleaning run with mode_1 and passes on the speaker cleaning type.
        row(m, 0).itemView.performClick();
        Intent run = shadowOf(m).getNextStartedActivity();
        assertEquals(CleaningSpeakerActivity.class.getName(), run.getComponent().getClassName());
        assertEquals("mode_1", run.getStringExtra("mode"));
        assertEquals("CLEANING_TYPE_SPEAKER", run.getStringExtra("CLEANING_TYPE"));

        // A premium mode without UNLOCK_MODES opens the paywall.
        row(m, 3).itemView.performClick();
        // The paywall is identified by its class name only.
        assertEquals(PremiumProActivity.class.getName(), startedClass(m));

        row(m, 7).itemView.performClick();
        // Row 7 starts a view intent on a Play Store details link instead of a cleaning run.
        assertTrue(shadowOf(m).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/apps/details"));
    }

    @Test
    public void recycledRowDropsTheBadgeAndPromoOfItsLastRow() {
        ModesActivity m = launchModes();
        ModesAdapter adapter = (ModesAdapter) m.getBinding().modesRv.getAdapter();
        // Binding one holder first to row 7 and then to row 0 imitates recycling; row 0 must undo
        // every view change that row 7 made.
        ModeViewHolder holder = (ModeViewHolder) adapter.onCreateViewHolder(m.getBinding().modesRv, 0);
        adapter.onBindViewHolder(holder, 7);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.proCardView.getVisibility());
        assertEquals(View.VISIBLE, holder.modeLayout.getVisibility());
        assertEquals(View.GONE, holder.vpnCheckView.getVisibility());
    }

    @Test
    public void premiumUserSeesNoLocks() {
        prefs().saveBoolean(PrefKey.IS_APP_PREMIUM, true);
        ModesActivity m = launchModes();
        // With IS_APP_PREMIUM set, rows 2 and 6 both hide their lock.
        assertEquals(View.GONE, row(m, 2).proCardView.getVisibility());
        assertEquals(View.GONE, row(m, 6).proCardView.getVisibility());
    }

    // Job 3 and 4: a free mode plays, reaches the result, and the countdown plays the next mode
    @Test
    public void freeModePlaysReachesResultAndCountdownStartsNextMode() {
        CleaningSpeakerActivity c = launchCleaning("mode_1", "CLEANING_TYPE_SPEAKER");
        CleaningFragment run = c.cleaningSpeakerFragment;
        assertTrue(shown(c) instanceof CleaningFragment);
        // Playback starts as soon as the screen opens, and the run records the mode it played in
        // PREVIOUS_MODE_PLAYED.
        assertTrue(run.mediaPlayer.isPlaying());
        assertEquals("mode_1", prefs().preferences.getString("PREVIOUS_MODE_PLAYED", null));

        // Each tone reports 5 s of audio (see setUp), so 7 seconds leaves room for the handoff to
        // the result screen.
        idleUntil(() -> shown(c) instanceof CleaningCompleteFragment, 7);
        assertTrue(shown(c) instanceof CleaningCompleteFragment);
        // NEXT_MODE holds the mode after mode_1 and is stored by the time the result shows.
        assertEquals("mode_2", prefs().preferences.getString("NEXT_MODE", null));
        idle(1);
        String countdown = ((CleaningCompleteFragment) shown(c)).binding.countdownText.getText().toString();
        // One second into the countdown, the text is a single digit followed by Sec.
        assertTrue(countdown, countdown.matches("[0-9] Sec"));

        // Eleven seconds covers a single-digit countdown plus the start of the next run.
        idleUntil(() -> shown(c) instanceof CleaningFragment, 11);
        assertTrue(shown(c) instanceof CleaningFragment);
        assertEquals("mode_2", prefs().preferences.getString("PREVIOUS_MODE_PLAYED", null));
        assertTrue(c.cleaningSpeakerFragment.mediaPlayer.isPlaying());

        // mode_2 is past mode 1: without premium its countdown ends in the limit dialog.
        idleUntil(() -> shown(c) instanceof CleaningCompleteFragment, 7);
        assertTrue(shown(c) instanceof CleaningCompleteFragment);
        // Waits specifically for the dialog that holds get_premium, since getLatestDialog may
        // first return null or another dialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.get_premium) != null, 11);
        Dialog limit = ShadowDialog.getLatestDialog();
        assertTrue(limit.isShowing());
        limit.findViewById(R.id.get_premium).performClick();
        // Tapping get_premium opens the paywall, and after one more idle second the cleaning
        // screen is finishing.
        assertEquals(PremiumProActivity.class.getName(), startedClass(c));
        idle(1);
        assertTrue(c.isFinishing());
    }

    @Test
    public void limitDialogShowsAgainOnTheSameResult() {
        CleaningSpeakerActivity c = launchCleaning("mode_2", "CLEANING_TYPE_SPEAKER");
        idleUntil(() -> shown(c) instanceof CleaningCompleteFragment, 7);
        CleaningCompleteFragment result = (CleaningCompleteFragment) shown(c);
        // Calling onFinish directly skips the wait. The second call checks that the same dialog
        // object is shown again after being dismissed.
        result.getAutoDismissTimer().onFinish();
        Dialog limit = result.getDialog();
        assertTrue(limit.isShowing());
        limit.dismiss();
        result.getAutoDismissTimer().onFinish();
        assertTrue(limit.isShowing());
    }

    @Test
    public void toneThatCannotBeOpenedClosesTheRunWithoutACrash() {
        // As on a device, where opening an unknown raw tone throws before playback starts.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            // Thrown from the player's create listener, so creating the MediaPlayer fails before
            // any playback starts.
            throw new Resources.NotFoundException("mode_3");
        });
        Intent intent = new Intent(context(), CleaningSpeakerActivity.class).putExtra("mode", "mode_3")
                .putExtra("CLEANING_TYPE", "CLEANING_TYPE_SPEAKER");
        ActivityController<CleaningSpeakerActivity> c = Robolectric.buildActivity(CleaningSpeakerActivity.class, intent).setup();
        // setup() returns normally and the screen is already finishing, so the failure is handled
        // inside the activity.
        assertTrue(c.get().isFinishing());
        // Running the rest of the lifecycle checks that teardown also copes with a player that
        // never opened.
        c.pause().stop().destroy();
    }

    @Test
    public void resultButtonsDoneAndRestart() {
        CleaningSpeakerActivity c = launchCleaning("mode_1", "CLEANING_TYPE_SPEAKER");
        idleUntil(() -> shown(c) instanceof CleaningCompleteFragment, 7);
        CleaningCompleteFragment result = (CleaningCompleteFragment) shown(c);
        // Restart replays the same mode, so PREVIOUS_MODE_PLAYED stays mode_1.
        result.binding.restartView.performClick();
        idle(1);
        assertTrue(shown(c) instanceof CleaningFragment);
        assertEquals("mode_1", prefs().preferences.getString("PREVIOUS_MODE_PLAYED", null));
        idleUntil(() -> shown(c) instanceof CleaningCompleteFragment, 7);
        ((CleaningCompleteFragment) shown(c)).binding.doneTv.performClick();
        idle(1);
        assertTrue(c.isFinishing());
        // Done finishes with RESULT_OK and sets is_done_click, which lets the caller tell a done
        // apart from a stop.
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        assertTrue(shadowOf(c).getResultIntent().getBooleanExtra("is_done_click", false));
    }

    @Test
    public void ratingDialogComesBeforeTheCountdownWhenAsked() {
        // Set before launch, so the rating dialog is the latest dialog once the result shows.
        BaseApp.interstitialAdsEnabled = true;
        CleaningSpeakerActivity c = launchCleaning("mode_1", "CLEANING_TYPE_SPEAKER");
        idleUntil(() -> shown(c) instanceof CleaningCompleteFragment, 7);
        Dialog rating = ShadowDialog.getLatestDialog();
        assertNotNull(rating.findViewById(R.id.rattingBar));
        idle(2);
        CleaningCompleteFragment result = (CleaningCompleteFragment) shown(c);
        // While the rating dialog is up, no auto-dismiss countdown exists, even after two more
        // seconds; cancelling the dialog is what creates it.
        assertNull(result.getAutoDismissTimer());
        rating.findViewById(R.id.cancel).performClick();
        assertNotNull(result.getAutoDismissTimer());
        // Cancelling the rating dialog also stores SHOW_RATING_DIALOG as true.
        assertTrue(prefs().readBoolean(PrefKey.SHOW_RATING_DIALOG, false));
    }

    @Test
    public void headsetCleaningShowsItsTitleAndPicture() {
        CleaningSpeakerActivity c = launchCleaning("mode_1", "CLEANING_TYPE_HEADSET");
        // The headset type changes the run screen's title text and shows the headphone image.
        assertEquals(c.getString(R.string.cleaning_headphone), c.cleaningSpeakerFragment.binding.title.getText().toString());
        assertEquals(View.VISIBLE, c.cleaningSpeakerFragment.binding.headPhoneIv.getVisibility());
    }

    // Job 3: pause, resume and the stop dialog (stop vs keep, and back)
    @Test
    public void pauseResumeAndKeepCleaning() {
        CleaningSpeakerActivity c = launchCleaning("mode_1", "CLEANING_TYPE_SPEAKER");
        CleaningFragment run = c.cleaningSpeakerFragment;
        // pauseView toggles playback: the first click pauses and changes the status label to play,
        // and the second click resumes.
        run.binding.pauseView.performClick();
        assertFalse(run.mediaPlayer.isPlaying());
        assertEquals(c.getString(R.string.play), run.binding.mediaPlayingStatus.getText().toString());
        run.binding.pauseView.performClick();
        assertTrue(run.mediaPlayer.isPlaying());

        // Back opens the same stop dialog as the stop button and pauses playback while the dialog
        // is up.
        c.getOnBackPressedDispatcher().onBackPressed();
        idle(1);
        StopCleaningDialog dialog = (StopCleaningDialog) run.getChildFragmentManager().findFragmentByTag("StopCleaningDialogFragment");
        assertNotNull(dialog);
        assertFalse(run.mediaPlayer.isPlaying());
        ((TextView) dialog.binding.e).performClick();
        idle(1);
        // Afterwards the tone plays again and the screen stays open.
        assertTrue(run.mediaPlayer.isPlaying());
        assertFalse(c.isFinishing());
    }

    @Test
    public void stopCleaningReturnsToModesWithStopResult() {
        CleaningSpeakerActivity c = launchCleaning("mode_3", "CLEANING_TYPE_SPEAKER");
        CleaningFragment run = c.cleaningSpeakerFragment;
        run.binding.stopView.performClick();
        idle(1);
        StopCleaningDialog dialog = (StopCleaningDialog) run.getChildFragmentManager().findFragmentByTag("StopCleaningDialogFragment");
        ((TextView) dialog.binding.f).performClick();
        idle(1);
        // Stopping finishes the screen with is_stop_click set, the counterpart of is_done_click.
        assertTrue(c.isFinishing());
        assertTrue(shadowOf(c).getResultIntent().getBooleanExtra("is_stop_click", false));
    }

    // Job 5: the manual tone dial
    @Test
    @Config(shadows = ToneTrackShadow.class)
    public void manualDialPlaysPausesAndStops() throws Exception {
        MainActivity a = launchMain();
        // Without a smooth scroll, page 1 becomes current at once, and after idling its fragment
        // exists under the tag f1.
        a.binding.viewpager.setCurrentItem(1, false);
        idle(1);
        ManualCleanerFragment m = (ManualCleanerFragment) a.getSupportFragmentManager().findFragmentByTag("f1");
        m.binding.manualCroller.setProgress(440);
        // The tone is written on playbackThread; joining it, for at most 5 s, makes sure the
        // buffer has reached the shadow before the counters are read.
        m.playbackThread.join(5000);
        assertEquals("440", m.binding.tvManualProgress.getText().toString());
        assertTrue(m.isPlaying);
        assertEquals(View.VISIBLE, m.binding.pausePlayView.getVisibility());
        // One buffer of the sine tone went to the track: one second of 440 Hz.
        assertEquals(m.BUFFER_SIZE, ToneTrackShadow.shortsWritten);
        assertTrue(ToneTrackShadow.peak > 30000);
        // 440 periods with 2 sign changes each give 880; a tolerance of 2 allows for partial half
        // periods at the buffer ends.
        assertEquals(880, ToneTrackShadow.crossings, 2);

        // The same view pauses and resumes the AudioTrack itself, not just the flag, and swaps the
        // label between play and pause.
        m.binding.pausePlayView.performClick();
        assertFalse(m.isPlaying);
        assertEquals(AudioTrack.PLAYSTATE_PAUSED, m.audioTrack.getPlayState());
        assertEquals(a.getString(R.string.play), m.binding.pausePlayTextView.getText().toString());
        m.binding.pausePlayView.performClick();
        assertTrue(m.isPlaying);
        assertEquals(a.getString(R.string.pause), m.binding.pausePlayTextView.getText().toString());

        // Done pauses and asks; keep resumes.
        m.binding.manualDoneButton.performClick();
        // The dialog is a child fragment committed asynchronously, so the looper must run before
        // the fragment can be found.
        idle(1);
        StopCleaningDialog ask = (StopCleaningDialog) m.getChildFragmentManager().findFragmentByTag("StopCleaningDialogFragment");
        assertNotNull(ask);
        assertEquals(AudioTrack.PLAYSTATE_PAUSED, m.audioTrack.getPlayState());
        ((TextView) ask.binding.e).performClick();
        idle(1);
        // Keeping removes the dialog fragment entirely rather than just hiding it.
        assertNull(m.getChildFragmentManager().findFragmentByTag("StopCleaningDialogFragment"));
        assertTrue(m.isPlaying);

        // Done then stop ends the tone and returns to the speaker tab.
        m.binding.manualDoneButton.performClick();
        idle(1);
        ask = (StopCleaningDialog) m.getChildFragmentManager().findFragmentByTag("StopCleaningDialogFragment");
        // Kept in a local variable because the fragment can drop its audioTrack reference, as it
        // does when the tab is left.
        AudioTrack track = m.audioTrack;
        ((TextView) ask.binding.f).performClick();
        idle(1);
        assertEquals(AudioTrack.PLAYSTATE_STOPPED, track.getPlayState());
        // Stopping also moves the pager back to item 0, the speaker tab.
        assertEquals(0, a.binding.viewpager.getCurrentItem());
    }

    @Test
    public void manualTabLeftWithoutAToneReleasesItsTrack() {
        MainActivity a = launchMain();
        a.binding.viewpager.setCurrentItem(1, false);
        idle(1);
        ManualCleanerFragment m = (ManualCleanerFragment) a.getSupportFragmentManager().findFragmentByTag("f1");
        // Held so the track's state can still be checked after the fragment lets go of it.
        AudioTrack track = m.audioTrack;
        a.binding.viewpager.setCurrentItem(0, false);
        idle(1);
        // Leaving the tab without ever playing clears the field and releases the track, which then
        // reports STATE_UNINITIALIZED.
        assertNull(m.audioTrack);
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
    }
}
