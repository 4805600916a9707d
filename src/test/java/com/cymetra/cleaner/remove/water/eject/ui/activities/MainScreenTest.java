/*
 * Robolectric tests that drive MainActivity, and for the theme choice ChangeModeActivity, through
 * their lifecycle and check what the user sees: tabs, drawer, back and exit sheet, rating prompt,
 * dark mode and the daily reminder. Each test sets static BaseApp counters or saved preferences
 * first, then calls launch, which builds the activity, stores its controller and runs pending
 * main-looper work. After that the test clicks views in the binding and checks the state. Started
 * intents are read in order from the activity's shadow, and each getNextStartedActivity call takes
 * one intent off that list.
 */
package com.cymetra.cleaner.remove.water.eject.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;
import com.cymetra.cleaner.remove.water.eject.notificationRecieverService.MemoBroadcast;
import com.galdalio.drawercardbehaviour.CardDrawerLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.ads.PrefKey;
import app.ads.PrefsStore;
import app.cleaner.screens.ExitBottomSheetFragment;

/** Issue 7: the main screen's tabs, drawer, back/exit sheet, rating prompt, dark mode and reminder. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Set by launch so a test can run later lifecycle steps, such as pause and resume, on the same
     * activity; it stays null until launch runs.
     */
    private ActivityController<MainActivity> controller;

    /**
     * Session count 0 keeps the rating prompt hidden unless a test raises it to 2. App-open ads
     * start enabled so the drawer tests can see a click turn them off.
     */
    @Before
    public void resetCounters() {
        // Static app state outlives one test's application.
        BaseApp.sessionCount = 0;
        BaseApp.appOpenAdsEnabled = true;
    }

    /**
     * Tests write flags here before launch, so MainActivity reads them while it is created.
     */
    private PrefsStore prefs() {
        return BaseApp.instance.getPreferenceManager();
    }

    /**
     * Runs every main-looper task due within the next second, so work posted with a delay of up to
     * one second has happened by the time the asserts run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * setup takes the activity through create, start, resume and visible before the looper is
     * idled.
     */
    private MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    /** Draws the window frame by frame so the drawer's slide animation runs to its end. */
    private static void settle(MainActivity a) {
        View decor = a.getWindow().getDecorView();
        // Math.max(1, ...) keeps the bitmap at least 1×1, since createBitmap rejects a zero size
        // and the decor may not have a size yet. Sixty 16 ms steps give about 960 ms of animation
        // time.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(canvas);
        }
    }

    /**
     * Takes the next started intent off the shadow's list, so two calls check two different
     * launches. It fails with a NullPointerException if nothing was started or the intent has no
     * component.
     */
    private static String startedClass(ShadowActivity shadow) {
        return shadow.getNextStartedActivity().getComponent().getClassName();
    }

    // Job 1
    @Test
    public void tabClickAndSwipeKeepPageTitleIconsAndMarkerInStep() {
        MainActivity a = launch();
        // The tips tab maps to page 2. The selected tab gets the yellow background and its marker
        // view, and the other tabs go grey with their markers hidden.
        a.binding.navTipsLayout.performClick();
        idle();
        assertEquals(2, a.binding.viewpager.getCurrentItem());
        assertEquals(a.getString(R.string.tips), a.binding.toolbarTitleTextView.getText().toString());
        assertEquals(View.VISIBLE, a.binding.tipsSelectecView.getVisibility());
        assertEquals(View.GONE, a.binding.speakerSelectecView.getVisibility());
        assertEquals(0xFFFDD835, ((GradientDrawable) a.binding.navTips.getBackground()).getColor().getDefaultColor());
        assertEquals(0xFFB0BEC5, ((GradientDrawable) a.binding.navSpeaker.getBackground()).getColor().getDefaultColor());

        // A swipe selects the page; the page-change callback brings the bar along.
        a.binding.viewpager.setCurrentItem(4, false);
        idle();
        // Page 4 shows the 3D sound test title and marks the "more" tab, which shows that the bar
        // follows the pager and not only the clicks.
        assertEquals(a.getString(R.string._3d_sound_test), a.binding.toolbarTitleTextView.getText().toString());
        assertEquals(View.VISIBLE, a.binding.moreSelectecView.getVisibility());
        assertEquals(View.GONE, a.binding.tipsSelectecView.getVisibility());

        // The video tab opens page 3, whose title is mic testing.
        a.binding.navVideoLayout.performClick();
        idle();
        assertEquals(3, a.binding.viewpager.getCurrentItem());
        assertEquals(a.getString(R.string.mic_testing), a.binding.toolbarTitleTextView.getText().toString());
    }

    // Job 2
    @Test
    public void menuButtonTogglesTheDrawerAndRowsOpenTheirScreens() {
        MainActivity a = launch();
        ShadowActivity shadow = shadowOf(a);
        // Clears intents started during launch, such as the permission request, so the next reads
        // see only the clicks below.
        shadow.clearNextStartedActivities();

        a.binding.ivNav.performClick();
        settle(a);
        assertTrue(a.binding.drawerLayout.isDrawerOpen(Gravity.START));
        // The content card takes the start drawer's card style while the drawer is open.
        CardView card = (CardView) a.binding.drawerLayout.cardContainer.getChildAt(0);
        // The card radius is 35 while the drawer is open and 0 once it is closed, checked with a
        // 0.5 tolerance. A positive x means the card moved right, which is the left-to-right case.
        assertEquals(35f, card.getRadius(), 0.5f);
        assertTrue(card.getX() > 0);
        a.binding.ivNav.performClick();
        settle(a);
        assertFalse(a.binding.drawerLayout.isDrawerOpen(Gravity.START));
        assertEquals(0f, card.getRadius(), 0.5f);

        // The premium icon and the first drawer row both open the paywall.
        a.binding.premiumIcon.performClick();
        assertEquals(PremiumProActivity.class.getName(), startedClass(shadow));
        ((View) a.binding.navigationLayout.firstChild).performClick();
        assertEquals(PremiumProActivity.class.getName(), startedClass(shadow));
        ((View) a.binding.navigationLayout.secondChild).performClick();
        assertEquals(ChangeModeActivity.class.getName(), startedClass(shadow));
        ((View) a.binding.navigationLayout.thirdChild).performClick();
        assertEquals(SelectLanguageActivity.class.getName(), startedClass(shadow));
        // VIP support without premium goes to the paywall.
        ((View) a.binding.navigationLayout.ninthChild).performClick();
        assertEquals(PremiumProActivity.class.getName(), startedClass(shadow));

        ((View) a.binding.navigationLayout.fifthChild).performClick();
        Intent privacy = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertTrue(privacy.getDataString().startsWith("https://"));
        assertFalse(BaseApp.appOpenAdsEnabled);

        // Re-enabled so the rate row's own effect on the flag can be seen.
        BaseApp.appOpenAdsEnabled = true;
        ((View) a.binding.navigationLayout.seventhChild).performClick();
        Intent rate = shadow.getNextStartedActivity();
        // Rating goes to the store page for this package name through the market scheme.
        assertEquals("market://details?id=" + a.getPackageName(), rate.getDataString());
        assertFalse(BaseApp.appOpenAdsEnabled);

        ((View) a.binding.navigationLayout.eighthChild).performClick();
        Intent share = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(a.getPackageName()));
    }

    @Test
    public void rightToLeftStartDrawerPushesTheCardLeft() {
        // Arabic picked on the language screen, in a build that lays out right to left.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        // The language is saved before launch so the activity lays out right to left when it is
        // created.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", 0).edit().putString("SELECTED_LANGUAGE", "Arabic").commit();
        MainActivity a = launch();
        // The start drawer's style, under the side that start resolves to once laid out.
        CardDrawerLayout drawer = a.binding.drawerLayout;
        // Under right to left, toAbsoluteGravity turns START into the right side. An existing
        // style is copied under that key so the drawer finds a card style for the side it actually
        // opens from.
        drawer.drawerStyles.put(drawer.toAbsoluteGravity(Gravity.START), drawer.drawerStyles.values().iterator().next());
        a.binding.ivNav.performClick();
        settle(a);
        assertTrue(a.binding.drawerLayout.isDrawerOpen(Gravity.START));
        CardView card = (CardView) a.binding.drawerLayout.cardContainer.getChildAt(0);
        assertEquals(35f, card.getRadius(), 0.5f);
        // A negative x means the card moved left, away from a drawer that opens from the right.
        assertTrue(card.getX() < 0);
    }

    @Test
    public void premiumHidesProRowsAndIconAndVipSupportOpensMail() throws Exception {
        // Saved before launch so the first screen already reads the premium state.
        prefs().saveBoolean(PrefKey.IS_APP_PREMIUM, true);
        MainActivity a = launch();
        ShadowActivity shadow = shadowOf(a);
        // No paywall for a premium user (only the notification permission request is started).
        for (Intent i = shadow.getNextStartedActivity(); i != null; i = shadow.getNextStartedActivity()) {
            assertTrue(i.getComponent() == null
                    || !PremiumProActivity.class.getName().equals(i.getComponent().getClassName()));
        }
        // For a premium user the first and sixth rows and the premium icon are hidden.
        assertEquals(View.GONE, ((View) a.binding.navigationLayout.firstChild).getVisibility());
        assertEquals(View.GONE, ((View) a.binding.navigationLayout.sixthChild).getVisibility());
        assertEquals(View.GONE, a.binding.premiumIcon.getVisibility());

        // No mail app: a toast says so.
        ((View) a.binding.navigationLayout.ninthChild).performClick();
        assertNull(shadow.getNextStartedActivity());
        assertEquals("No email client found", ShadowToast.getTextOfLatestToast());

        // Registers a fake activity with a SENDTO mailto filter so the package manager resolves a
        // mail app for the next click.
        ComponentName mailApp = new ComponentName("mail.app", "ComposeActivity");
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(mailApp);
        IntentFilter mailFilter = new IntentFilter(Intent.ACTION_SENDTO);
        mailFilter.addCategory(Intent.CATEGORY_DEFAULT);
        mailFilter.addDataScheme("mailto");
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(mailApp, mailFilter);
        ((View) a.binding.navigationLayout.ninthChild).performClick();
        Intent started = shadow.getNextStartedActivity();
        // The mail intent arrives wrapped in a chooser, and the SENDTO mailto intent sits in its
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        Intent mail = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
    }

    // Job 3
    @Test
    public void backReturnsToSpeakerTabThenExitSheetClosesTheApp() {
        MainActivity a = launch();
        // Moves off the speaker tab, so the first back press goes back to page 0 and does not
        // close the screen.
        a.navigateTo("NAV_MANUAL");
        idle();
        a.onBackPressed();
        idle();
        assertEquals(0, a.binding.viewpager.getCurrentItem());
        assertEquals(View.VISIBLE, a.binding.speakerSelectecView.getVisibility());
        assertFalse(a.isFinishing());

        // A back press on the speaker tab opens the exit sheet. The loop scans the fragment
        // manager and keeps the last sheet it finds.
        a.onBackPressed();
        idle();
        ExitBottomSheetFragment sheet = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExitBottomSheetFragment) {
                sheet = (ExitBottomSheetFragment) f;
            }
        }
        assertNotNull(sheet);
        // The sheet's view exists because the earlier idle let the fragment transaction run.
        // Confirming finishes the activity.
        sheet.getView().findViewById(R.id.confirm_to_exit).performClick();
        assertTrue(a.isFinishing());
    }

    // Job 4
    @Test
    public void ratingPromptShowsOnceAfterTwoCountedActions() {
        // A count of 2 is enough to show the prompt when the screen opens, and showing it sets the
        // count back to 0.
        BaseApp.sessionCount = 2;
        MainActivity a = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(0, BaseApp.sessionCount);
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());

        // Clears the shadow's dialog record, so a null result below means no new dialog appeared
        // even though the count was set to 2 again before resume.
        ShadowDialog.reset();
        BaseApp.sessionCount = 2;
        controller.pause().resume();
        idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void ratingPromptNotShownAfterDontShowRatting() {
        // Once this flag is set, the prompt stays hidden whatever the count.
        prefs().saveBoolean(PrefKey.DONT_SHOW_RATTING, true);
        BaseApp.sessionCount = 2;
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void ratingSubmitAndHighStarsStopFurtherPrompts() {
        BaseApp.sessionCount = 2;
        MainActivity a = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submit closes the dialog, saves the don't-show flag and shows the thanks toast.
        dialog.findViewById(R.id.submit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(prefs().readBoolean(PrefKey.DONT_SHOW_RATTING, false));
        assertEquals(a.getString(R.string.thanks_message), ShadowToast.getTextOfLatestToast());

        // The flag is cleared so the dialog can be opened again directly through showRatingDialog.
        prefs().saveBoolean(PrefKey.DONT_SHOW_RATTING, false);
        a.showRatingDialog(a, app.ui.handlers.DispatcherFactory.UNIT_RESULT);
        Dialog second = ShadowDialog.getLatestDialog();
        shadowOf(a).clearNextStartedActivities();
        ((RatingBar) second.findViewById(R.id.rattingBar)).setRating(5f);
        assertFalse(second.isShowing());
        assertTrue(prefs().readBoolean(PrefKey.DONT_SHOW_RATTING, false));
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
    }

    // Job 5
    @Test
    public void darkModeChoiceIsSavedAndMainScreenTakesTheTheme() {
        ChangeModeActivity c = Robolectric.buildActivity(ChangeModeActivity.class).setup().get();
        // With nothing saved, the light option is checked.
        assertTrue(c.getBinding().firstModeRadio.isChecked());
        assertFalse(c.getBinding().secondModeRadio.isChecked());

        // Tapping the dark row saves the choice and restarts MainActivity with CLEAR_TASK, and the
        // mode screen finishes.
        c.getBinding().secondModeView.performClick();
        assertTrue(prefs().readBoolean(PrefKey.ENABLE_DARK_MODE, false));
        assertTrue(c.getBinding().secondModeRadio.isChecked());
        assertFalse(c.getBinding().firstModeRadio.isChecked());
        Intent restart = shadowOf(c).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(c.isFinishing());

        // The main screen built from the restart intent takes the dark theme: app_bg resolves to
        // 0xFF121212, and the drawer's fourth child, a switch, is on.
        MainActivity m = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        TypedValue bg = new TypedValue();
        m.getTheme().resolveAttribute(R.attr.app_bg, bg, true);
        assertEquals(0xFF121212, bg.data);
        assertTrue(((SwitchCompat) m.binding.navigationLayout.fourthChild).isChecked());

        // Back to light through the radio itself.
        ChangeModeActivity c2 = Robolectric.buildActivity(ChangeModeActivity.class).setup().get();
        assertTrue(c2.getBinding().secondModeRadio.isChecked());
        // A tap on the radio itself saves light mode again.
        c2.getBinding().firstModeRadio.performClick();
        assertFalse(prefs().readBoolean(PrefKey.ENABLE_DARK_MODE, true));
    }

    // Job 6
    @Test
    public void reminderChannelPermissionAndBroadcastNotification() throws Exception {
        MainActivity a = launch();
        NotificationManager nm = a.getSystemService(NotificationManager.class);
        // Launching creates the default notification channel and requests POST_NOTIFICATIONS.
        assertNotNull(nm.getNotificationChannel(a.getString(R.string.default_notification_channel_id)));
        assertTrue(Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions)
                .contains("android.permission.POST_NOTIFICATIONS"));

        // One daily reminder alarm however often the screen is created; its broadcast reaches MemoBroadcast.
        Robolectric.buildActivity(MainActivity.class).setup();
        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf(a.getSystemService(AlarmManager.class)).getScheduledAlarms();
        assertEquals(1, alarms.size());
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.get(0).getIntervalMs());
        assertTrue(shadowOf(alarms.get(0).operation).isBroadcast());
        assertEquals(MemoBroadcast.class.getName(), shadowOf(alarms.get(0).operation).getSavedIntent().getComponent().getClassName());
        // Sends the alarm's PendingIntent, and the idle lets the receiver post its notification.
        alarms.get(0).operation.send();
        idle();

        // The reminder is posted with id 200 on the channel named "Notification".
        Notification n = shadowOf(nm).getNotification(200);
        assertNotNull(n);
        assertEquals("Notification", n.getChannelId());
        List<String> titles = Arrays.asList(a.getString(R.string.clean_speakers_clear_sound),
                a.getString(R.string.better_sound_starts_with_clean_speakers),
                a.getString(R.string.clean_speakers_better_sound),
                a.getString(R.string.elevate_your_music_experience),
                a.getString(R.string.get_crystal_clear_sound_clean_your_speakers_now));
        List<String> texts = Arrays.asList(a.getString(R.string.get_rid_of_dust_and_dirt_for_better_sound_quality),
                a.getString(R.string.don_t_let_dirty_speakers_ruin_your_music_experience),
                a.getString(R.string.let_us_remind_you_when_it_s_time_to_clean_them),
                a.getString(R.string.don_t_let_dirty_speakers_ruin_your_music_vibe_clean_them_now),
                a.getString(R.string.use_our_speaker_cleaner_app_to_get_rid_of_that_buildup));
        // The title must be one of the five titles, and the text must be the one at the same
        // index, so titles and texts stay paired.
        int which = titles.indexOf(n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue(which >= 0);
        assertEquals(texts.get(which), n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Tapping the notification opens MainActivity.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    }
}
