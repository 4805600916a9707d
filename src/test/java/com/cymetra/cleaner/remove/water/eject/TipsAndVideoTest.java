/*
 * Checks the tips tab fragment, the tips list screen and the video tips screen under Robolectric,
 * each built alone with the extras its intent would carry. Their lists are RecyclerViews, which
 * create no child views until measured and laid out, so layOut gives them a fixed 1080 by 1920
 * frame before any row is clicked. Navigation is read from the shadow activity's started-intent
 * queue, or from the result the screen set.
 */
package com.cymetra.cleaner.remove.water.eject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymetra.cleaner.remove.water.eject.ui.activities.ModesActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.TipsActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cleaner.screens.TipsFragment;
import model.TipsModel;
import model.VideoItem;

/** Issue 12: the tips tab, the tips list and the video tips. */
@RunWith(RobolectricTestRunner.class)
public class TipsAndVideoTest {

    /**
     * Measures and lays out the list at exactly 1080 by 1920 pixels; without this getChildAt
     * returns null and no row can be clicked.
     */
    private static void layOut(RecyclerView list) {
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Four cards in a two-column grid, each index with its own destination: 1 opens the tips list
     * with "speaker", 2 with "head_phone", 0 the video screen, and 3 an ACTION_VIEW intent for the
     * app's store page.
     */
    @Test
    public void tipsTabShowsFourCardsAndOpensTheirScreens() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TipsFragment fragment = new TipsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView grid = fragment.binding.recyclerView;
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        layOut(grid);

        grid.getChildAt(1).performClick();
        Intent speaker = shadowOf(host).getNextStartedActivity();
        assertEquals(TipsActivity.class.getName(), speaker.getComponent().getClassName());
        assertEquals("speaker", speaker.getStringExtra("tips_type"));

        grid.getChildAt(2).performClick();
        assertEquals("head_phone", shadowOf(host).getNextStartedActivity().getStringExtra("tips_type"));

        // Cards are clicked out of order; each getNextStartedActivity call takes the intent of the
        // click just before it.
        grid.getChildAt(0).performClick();
        assertEquals(VideoActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        grid.getChildAt(3).performClick();
        Intent store = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
    }

    /**
     * The tips_type extra picks the list: "head_phone" gives the microphone tips, "speaker" the
     * speaker tips.
     */
    private static TipsActivity openTips(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TipsActivity.class).putExtra("tips_type", type);
        return Robolectric.buildActivity(TipsActivity.class, intent).setup().get();
    }

    @Test
    public void tipsListShowsMicrophoneOrSpeakerTips() {
        TipsActivity mic = openTips("head_phone");
        assertEquals(mic.getString(R.string.microphone_tips), mic.getBinding().titleTv.getText().toString());
        // Count, first heading and last image of the three microphone tips, and a speaker heading
        // below, are compared with the app's own resources rather than literal text.
        assertEquals(3, mic.tipsAdapter.getItemCount());
        assertEquals(mic.getString(R.string.tip_one_heading), ((TipsModel) mic.tipsAdapter.items.get(0)).heading);
        assertEquals(R.drawable.microphone_tip_3, ((TipsModel) mic.tipsAdapter.items.get(2)).image);

        TipsActivity speaker = openTips("speaker");
        assertEquals(speaker.getString(R.string.speaker_tips), speaker.getBinding().titleTv.getText().toString());
        assertEquals(speaker.getString(R.string.speaker_tip_two_heading), ((TipsModel) speaker.tipsAdapter.items.get(1)).heading);

        speaker.getBinding().backIv.performClick();
        assertTrue(speaker.isFinishing());
    }

    /**
     * The static field is reset first so the result does not depend on earlier tests; over three
     * openings it must read 1, 0, then 1, whichever tips type is opened.
     */
    @Test
    public void everySecondOpeningOfTheTipsListCountsToTheInterstitial() {
        com.bumptech.glide.e_2.k = 0;
        openTips("head_phone");
        assertEquals(1, com.bumptech.glide.e_2.k);
        openTips("speaker");
        assertEquals(0, com.bumptech.glide.e_2.k);
        openTips("speaker");
        assertEquals(1, com.bumptech.glide.e_2.k);
    }

    /**
     * The subTitle extra names the video the screen opens with, e.g. "Video 3".
     */
    private static VideoActivity openVideo(String subTitle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("subTitle", subTitle);
        return Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
    }

    /**
     * The player is cued with the opened video's id, the related list holds four videos and never
     * the opened one, and a click on a related row loads that row's video into the same player.
     */
    @Test
    public void videoTipsCueTheFirstVideoAndLoadATappedOne() {
        VideoActivity activity = openVideo("Video 3");
        assertEquals("DZNL1hbWIn0", activity.binding.player.videoId);
        assertEquals(4, activity.relatedAdapter.getItemCount());
        for (Object item : activity.relatedAdapter.items) {
            assertTrue(!"Video 3".equals(((VideoItem) item).subTitle));
        }
        assertEquals("Video 4", ((VideoItem) activity.relatedAdapter.items.get(2)).subTitle);
        // The related list must be laid out before its second child exists to be clicked.
        layOut(activity.binding.relatedRv);
        activity.binding.relatedRv.getChildAt(1).performClick();
        assertEquals("zjXfP-senQU", activity.binding.player.videoId);
    }

    /**
     * One screen per button: home ends the screen with RESULT_OK and an "action" extra of "home",
     * clean-with-audio starts the modes screen, and the back arrow finishes the screen.
     */
    @Test
    public void videoButtons() {
        VideoActivity home = openVideo("Video 1");
        home.binding.homeView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(home).getResultCode());
        assertEquals("home", shadowOf(home).getResultIntent().getStringExtra("action"));
        assertTrue(home.isFinishing());

        VideoActivity audio = openVideo("Video 1");
        audio.binding.cleanWithAudioView.performClick();
        assertEquals(ModesActivity.class.getName(), shadowOf(audio).getNextStartedActivity().getComponent().getClassName());

        VideoActivity back = openVideo("Video 1");
        back.binding.backArrowIcon.performClick();
        // The back arrow's finish shows only after the main looper runs its queued tasks, so the
        // looper is idled before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(back.isFinishing());
    }
}
