/*
 * Collects every view of the volume booster screen, looked up once by id: five percentage buttons
 * from 50 to 250, each with a bar view, three pro cards, player controls and labels, two volume
 * progress bars, a seek bar, a circular progress bar, a gauge, a knob, the music list and the
 * scroll container. The constructor is private, so inflate, which passes the parent and the attach
 * flag through to LayoutInflater, is the only way to get one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymetra.cleaner.remove.water.eject.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import gauge.LevelGauge;
import it.beppi.knoblibrary.Knob;

/**
 * View binding of activity_volume_booster (VolumeBoosterActivity and its handlers).
 */
public final class ActivityVolumeBoosterBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Buttons and bar views pair by their number: btn150Percent goes with btn150PercentBar, and so
     * on for all five.
     */
    public final FrameLayout adFrame, btn50Percent, btn100Percent, btn150Percent, btn200Percent, btn250Percent;
    public final View btn50PercentBar, btn100PercentBar, btn150PercentBar, btn200PercentBar, btn250PercentBar;
    public final ImageView backBtn, noAdsImageView, imageView3, proCard, proCard150, proCard200;
    /**
     * musicPlaceHolder and musicPlaceholder are two separate ids, music_place_holder and
     * music_placeholder, whose names differ only in letter case.
     */
    public final ImageView btnPlay, btnNext, btnPrevious, musicPlaceHolder, musicPlaceholder;
    public final TextView track, btnMusicList, musicListPrompt, purchaseProPercentage;
    public final LinearLayout playerLayout, nowPlayingLayout;
    public final ProgressBar leftVolumeBar, rightVolumeBar;
    public final AppCompatSeekBar appCompatSeekBar;
    public final CircularProgressBar boostProgressBar;
    public final LevelGauge boostGauge;
    public final Knob knob;
    public final RecyclerView musicRv;
    public final ScrollView volumeBoosterScroll;

    /**
     * Each findViewById result is cast to the field's type when it is assigned; a view of another
     * type throws ClassCastException here, and a missing id leaves the field null.
     */
    private ActivityVolumeBoosterBinding(FrameLayout root) {
        rootView = root;
        adFrame = root.findViewById(R.id.ad_frame);
        btn50Percent = root.findViewById(R.id.btn_50_percent);
        btn100Percent = root.findViewById(R.id.btn_100_percent);
        btn150Percent = root.findViewById(R.id.btn_150_percent);
        btn200Percent = root.findViewById(R.id.btn_200_percent);
        btn250Percent = root.findViewById(R.id.btn_250_percent);
        btn50PercentBar = root.findViewById(R.id.btn_50_percent_bar);
        btn100PercentBar = root.findViewById(R.id.btn_100_percent_bar);
        btn150PercentBar = root.findViewById(R.id.btn_150_percent_bar);
        btn200PercentBar = root.findViewById(R.id.btn_200_percent_bar);
        btn250PercentBar = root.findViewById(R.id.btn_250_percent_bar);
        backBtn = root.findViewById(R.id.back_btn);
        noAdsImageView = root.findViewById(R.id.no_ads_image_view);
        imageView3 = root.findViewById(R.id.imageView3);
        proCard = root.findViewById(R.id.pro_card);
        proCard150 = root.findViewById(R.id.pro_card_150);
        proCard200 = root.findViewById(R.id.pro_card_200);
        btnPlay = root.findViewById(R.id.btn_play);
        btnNext = root.findViewById(R.id.btn_next);
        btnPrevious = root.findViewById(R.id.btn_previous);
        musicPlaceHolder = root.findViewById(R.id.music_place_holder);
        musicPlaceholder = root.findViewById(R.id.music_placeholder);
        track = root.findViewById(R.id.track);
        btnMusicList = root.findViewById(R.id.btn_music_list);
        musicListPrompt = root.findViewById(R.id.music_list_prompt);
        purchaseProPercentage = root.findViewById(R.id.purchase_pro_percentage);
        playerLayout = root.findViewById(R.id.player_layout);
        nowPlayingLayout = root.findViewById(R.id.now_playing_layout);
        leftVolumeBar = root.findViewById(R.id.left_volume_bar);
        rightVolumeBar = root.findViewById(R.id.right_volume_bar);
        appCompatSeekBar = root.findViewById(R.id.app_compat_seek_bar);
        boostProgressBar = root.findViewById(R.id.boost_progress_bar);
        boostGauge = root.findViewById(R.id.boost_gauge);
        knob = root.findViewById(R.id.knob);
        musicRv = root.findViewById(R.id.music_rv);
        volumeBoosterScroll = root.findViewById(R.id.volume_booster_scroll);
    }

    public static ActivityVolumeBoosterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a non-null parent, LayoutInflater.inflate returns the
        // parent, not the inflated root. The FrameLayout cast and every lookup then run on the
        // parent. With false, or with a null parent, they run on the layout's own root.
        return new ActivityVolumeBoosterBinding((FrameLayout) inflater.inflate(R.layout.activity_volume_booster, parent, attachToParent));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
