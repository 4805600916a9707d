/*
 * Shows a YouTube player screen with a horizontal row of related tip videos beneath it. onCreate
 * inflates the view binding, starts the player through ytPlayer with a VideoActivityRef callback,
 * then wires the buttons and the related list. The related list holds five fixed entries, minus
 * any whose subTitle equals the launch intent's "subTitle" extra. Clicks are handed to
 * VideoClickListener and RouteHandler, each given this activity and an integer code.
 */
package com.cymetra.cleaner.remove.water.eject.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubePlayerView;
import com.cymetra.cleaner.remove.water.eject.R;

import locale.LocaleHelper;

import com.google.android.youtube.player.YouTubeBaseActivity;

import com.google.android.youtube.player.YouTubePlayer;

import model.VideoItem;

import java.util.ArrayList;
import java.util.List;

import app.ui.handlers.VideoClickListener;
import app.ui.handlers.VideoActivityRef;
import app.ui.handlers.RouteHandler;

import app.ui.adapters.TipsAdapter;

import databinding.ActivityVideoBinding;

import kotlin.jvm.internal.Intrinsics;

public final class VideoActivity extends YouTubeBaseActivity {

    public final String TAG = "VIDEO_ACTIVITY";
    public static final int RECOVERY_REQUEST = 0;
    public YouTubePlayer playerController;

    // View Binding
    public ActivityVideoBinding binding;
    public YouTubePlayerView ytPlayer;

    // Adapters
    public TipsAdapter relatedAdapter;

    // LIFE CYCLE METHODS

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Applied to the base context before super.onCreate and before the layout or any string
        // resource is loaded.
        new LocaleHelper(4).applyLocale(getBaseContext());
        super.onCreate(savedInstanceState);

        binding = ActivityVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Initialize player
        ytPlayer = binding.player;
        // Player initialization failures are only logged at debug level under TAG, so setupUI
        // still runs and the buttons and related list work without a player.
        try {
            initializePlayer();
        } catch (Exception ex) {
            String message = "onCreate: " + ex.getLocalizedMessage();
            Log.d(TAG, message);
        }

        // Setup UI
        setupUI();
    }

    // PLAYER SETUP

    public final void initializePlayer() {
        // The second argument is the listener the player view calls back when initialization
        // finishes, and it holds this activity.
        ytPlayer.initialize(
                "YOUR_YOUTUBE_API_KEY",
                new VideoActivityRef(this)
        );
    }

    // UI SETUP

    private void setupUI() {

        // Back button
        binding.backArrowIcon.setOnClickListener(new VideoClickListener(this, 0));

        // Setup related videos RecyclerView
        relatedAdapter = new TipsAdapter(0);
        // Taps on related items go to RouteHandler with this activity and code 2, and the handler
        // is attached before any items are set.
        relatedAdapter.clickListener = new RouteHandler(this, 2);
        RecyclerView relatedRv = binding.relatedRv;
        // HORIZONTAL with reverseLayout false lays the items out left to right in list order.
        relatedRv.setLayoutManager(new LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
        ));
        relatedRv.setAdapter(relatedAdapter);

        // Label of the current video, excluded from the related list
        Intent intent = getIntent();
        // Null when there is no intent or no extras, and an empty string when the extras lack the
        // key; every subTitle below is non-empty, so in both cases all five entries stay.
        String videoId = intent != null && intent.getExtras() != null ? intent.getExtras().getString("subTitle", "") : null;

        List<VideoItem> allVideos = new ArrayList<>();
        allVideos.add(new VideoItem(getString(R.string.remove_dust_water_particles_from_the_speaker_in_few_minutes_trick_1), "DZNL1hbWIn0", "Video 1"));
        allVideos.add(new VideoItem(getString(R.string.water_removal_by_low_and_high_pitches_formations_trick_2), "zjXfP-senQU", "Video 2"));
        allVideos.add(new VideoItem(getString(R.string.guaranteed_sound_to_remove_water_trick_3), "qhItAtZDzU8", "Video 3"));
        allVideos.add(new VideoItem(getString(R.string.remove_water_from_phone_speaker_100_guaranteed_trick_4), "IzVKPPkF_j0", "Video 4"));
        allVideos.add(new VideoItem(getString(R.string.the_last_process_that_can_alive_a_dead_trick_5), "OAUlYDUz1d0", "Video 5"));

        List<VideoItem> filteredVideos = new ArrayList<>();
        for (VideoItem item : allVideos) {
            // areEqual is a null-safe equals; for example, the extra "Video 3" drops the third
            // entry and leaves four.
            if (!Intrinsics.areEqual(item.subTitle, videoId)) {
                filteredVideos.add(item);
            }
        }

        relatedAdapter.setItems(filteredVideos);

        // Home button
        binding.homeView.setOnClickListener(new VideoClickListener(this, 1));

        // Clean with audio
        binding.cleanWithAudioView.setOnClickListener(new VideoClickListener(this, 2));
    }
}
