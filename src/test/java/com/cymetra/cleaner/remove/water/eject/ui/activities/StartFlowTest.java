/*
 * Robolectric tests drive the start flow from the splash through the language picker to the
 * onboarding slider, checking which activity each screen opens next. launch runs an activity to
 * resumed and then drains 100 ms of main-looper work. idle then advances the main looper clock so
 * that delayed navigation fires at known times. Routing is set by values written through
 * PrefsStore before launch, chiefly SHOW_SLIDER, which tells a first start from a later one.
 */
package com.cymetra.cleaner.remove.water.eject.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cymetra.cleaner.remove.water.eject.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ads.PrefKey;
import app.ads.PrefsStore;
import model.LanguageModel;

/** Issue 6 jobs 1-3: splash, language picker and onboarding slider. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /**
     * The activities read the same preference store through the application's static instance, so
     * values written here steer activities launched afterwards.
     */
    private static PrefsStore prefs() {
        return BaseApp.instance.getPreferenceManager();
    }

    /**
     * Moves the main looper clock forward by millis and runs each task that comes due, which is
     * how postDelayed navigation gets to fire.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static <T extends android.app.Activity> T launch(Class<T> type) {
        // setup takes the activity through create, start and resume; the extra 100 ms lets work
        // posted to the main looper during startup, such as ad and consent callbacks, run.
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        idle(100);
        return controller.get();
    }

    private static String started(ShadowActivity shadow) {
        // getNextStartedActivity takes the intent off the shadow's queue, so a second call gives
        // the following intent or null; null means nothing was started.
        Intent next = shadow.getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Lays the list out so its rows exist. */
    private static RecyclerView layoutList(SelectLanguageActivity a) {
        // A RecyclerView makes no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would give null without this; the exact 1080 by 1920
        // specs leave room for the rows clicked below.
        RecyclerView rv = a.getBinding().languageRv;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    // Job 1: splash
    @Test
    public void firstStartSplashGoesToLanguagePickerAfterItsDelay() {
        SplashActivity a = launch(SplashActivity.class);
        ShadowActivity shadow = shadowOf(a);
        // The first-start delay falls between the two checks: nothing has started 5100 ms after
        // creation (100 in launch plus 5000), and the picker has started by 7100 ms.
        idle(5000);
        assertNull(started(shadow));
        idle(2000);
        assertEquals(SelectLanguageActivity.class.getName(), started(shadow));
        assertTrue(a.isFinishing());
    }

    @Test
    public void laterStartSplashGoesToMain() {
        // SHOW_SLIDER false marks onboarding as done, which sends the splash to MainActivity with
        // the fromSplash extra.
        prefs().saveBoolean(PrefKey.SHOW_SLIDER, false);
        SplashActivity a = launch(SplashActivity.class);
        idle(7000);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromSplash", false));
    }

    @Test
    public void adsFreeSplashGoesStraightOnWithoutTheAppOpenAd() {
        prefs().saveBoolean(PrefKey.SHOW_SLIDER, false);
        prefs().saveBoolean(PrefKey.IS_APP_ADS_FREE, true);
        SplashActivity a = launch(SplashActivity.class);
        idle(7000);
        assertEquals(MainActivity.class.getName(), started(shadowOf(a)));
    }

    @Test
    public void firstStartDarkModeFollowsSystemNightMode() {
        // setQualifiers only affects activities launched after it; each read uses the opposite
        // default, so a missing value fails just as a wrong one would.
        RuntimeEnvironment.setQualifiers("+night");
        launch(SplashActivity.class);
        assertTrue(prefs().readBoolean(PrefKey.ENABLE_DARK_MODE, false));

        RuntimeEnvironment.setQualifiers("+notnight");
        launch(SplashActivity.class);
        assertFalse(prefs().readBoolean(PrefKey.ENABLE_DARK_MODE, true));
    }

    @Test
    public void laterStartKeepsTheSavedDarkModeChoice() {
        // With APP_FIRST_TIME_OPEN false, the saved true must survive a day-mode configuration.
        prefs().saveBoolean(PrefKey.APP_FIRST_TIME_OPEN, false);
        prefs().saveBoolean(PrefKey.ENABLE_DARK_MODE, true);
        RuntimeEnvironment.setQualifiers("+notnight");
        launch(SplashActivity.class);
        assertTrue(prefs().readBoolean(PrefKey.ENABLE_DARK_MODE, false));
    }

    // Job 2: language picker
    @Test
    public void pickFilterAndSaveALanguageThenLandOnTheSlider() {
        SelectLanguageActivity a = launch(SelectLanguageActivity.class);
        // The back control is hidden while onboarding is still pending.
        assertEquals(View.INVISIBLE, a.getBinding().back.getVisibility());
        RecyclerView rv = layoutList(a);
        assertEquals(10, rv.getAdapter().getItemCount());

        // The capitalised query SPAN still matches Spanish alone, so matching ignores case; the
        // list is laid out again because filtering changes its rows.
        a.getBinding().searchText.setText("SPAN");
        rv = layoutList(a);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Spanish", ((LanguageModel) a.adapter.items.get(0)).language);

        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(a.languageChosen);
        assertTrue(((LanguageModel) a.adapter.items.get(0)).selected);

        a.getBinding().confirmBtn.performClick();
        assertEquals("Spanish", a.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("SELECTED_LANGUAGE", null));
        ShadowActivity shadow = shadowOf(a);
        // The move to the slider is delayed: nothing has started right after the click, and
        // SliderActivity has started by 800 ms.
        assertNull(started(shadow));
        idle(800);
        assertEquals(SliderActivity.class.getName(), started(shadow));
        assertTrue(a.isFinishing());
    }

    @Test
    public void savingALanguageLaterRestartsTheAppAtTheSplash() {
        prefs().saveBoolean(PrefKey.SHOW_SLIDER, false);
        SelectLanguageActivity a = launch(SelectLanguageActivity.class);
        assertEquals(View.VISIBLE, a.getBinding().back.getVisibility());
        // After onboarding, saving restarts at the splash with NEW_TASK and CLEAR_TASK, so the old
        // back stack is dropped.
        layoutList(a).findViewHolderForAdapterPosition(3).itemView.performClick();
        a.getBinding().confirmBtn.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(a.isFinishing());
    }

    @Test
    public void backDuringOnboardingShowsTheToastAndStays() {
        SelectLanguageActivity a = launch(SelectLanguageActivity.class);
        // During onboarding, back is refused with a toast and the activity stays open.
        a.onBackPressed();
        assertEquals("Please Select a Language...", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void confirmWithNothingChosenGoesOnDuringOnboardingOrClosesLater() {
        SelectLanguageActivity a = launch(SelectLanguageActivity.class);
        a.getBinding().confirmBtn.performClick();
        // With no language chosen, onboarding moves on at once, with no 800 ms wait, unlike the
        // saved case above.
        assertEquals(SliderActivity.class.getName(), started(shadowOf(a)));

        // This write affects only activities launched after it, so the second picker sees a later
        // start.
        prefs().saveBoolean(PrefKey.SHOW_SLIDER, false);
        SelectLanguageActivity later = launch(SelectLanguageActivity.class);
        later.getBinding().confirmBtn.performClick();
        assertNull(started(shadowOf(later)));
        assertTrue(later.isFinishing());
    }

    // Job 3: onboarding slider
    @Test
    public void nextMovesPageByPageThenToMainAndClearsTheSlider() {
        SliderActivity a = launch(SliderActivity.class);
        // There are three pages, and each click of next moves one page, with 500 ms of idling
        // after each click.
        assertEquals(3, a.binding.onBoardingViewPager.getAdapter().getItemCount());
        a.binding.next.performClick();
        idle(500);
        assertEquals(1, a.binding.onBoardingViewPager.getCurrentItem());
        a.binding.next.performClick();
        idle(500);
        assertEquals(2, a.binding.onBoardingViewPager.getCurrentItem());
        // The default true in this read means an absent key passes too; SHOW_SLIDER is only
        // cleared when the last page is left.
        assertTrue(prefs().readBoolean(PrefKey.SHOW_SLIDER, true));
        a.binding.next.performClick();
        assertEquals(MainActivity.class.getName(), started(shadowOf(a)));
        assertFalse(prefs().readBoolean(PrefKey.SHOW_SLIDER, true));
        assertTrue(a.isFinishing());
    }

    @Test
    public void skipGoesStraightToMainAndClearsTheSlider() {
        SliderActivity a = launch(SliderActivity.class);
        // cancel acts as skip: from page 0 it does what next does on the last page.
        a.binding.cancel.performClick();
        assertEquals(MainActivity.class.getName(), started(shadowOf(a)));
        assertFalse(prefs().readBoolean(PrefKey.SHOW_SLIDER, true));
    }
}
