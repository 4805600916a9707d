/*
 * Sets up the speaker-cleaning screen. The theme is chosen from the dark-mode preference and the
 * locale is applied before the activity is created. The layout is inflated, and the cleaning
 * fragment is put in the container with two intent extras as its arguments. The completion
 * fragment is built up front, so it already exists when a navigation step asks for it. Steps
 * arrive through the navigate LiveData of an activity-scoped CleaningViewModel.
 */
package com.cymetra.cleaner.remove.water.eject.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;

import app.ads.PrefKey;
import app.cleaner.screens.CleaningCompleteFragment;
import app.cleaner.screens.CleaningFragment;
import app.ui.handlers.InjectedActivityBase;
import app.ui.handlers.LiveDataObserverCallback;
import app.ui.handlers.RouteHandler;
import app.ui.viewmodels.CleaningViewModel;
import kotlin.jvm.internal.Intrinsics;
import locale.LocaleHelper;

/**
 * Hosts the cleaning run: CleaningFragment plays the tone of the intent's "mode", then
 * CleaningCompleteFragment shows the result. Every step the fragments post to CleaningViewModel is
 * routed by RouteHandler position 0.
 */
public final class CleaningSpeakerActivity extends InjectedActivityBase {
    public static final int DEFAULT_VALUE = 0;
    public CleaningFragment cleaningSpeakerFragment;
    public CleaningCompleteFragment cleaningCompleteFragment;

    public CleaningSpeakerActivity() {
        super(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setTheme has to run before super.onCreate and setContentView, or the inflated views keep
        // the previous theme; an unset preference reads as false, which selects AppTheme.
        if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.ENABLE_DARK_MODE, false)) {
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppTheme);
        }
        LocaleHelper localeHelper = new LocaleHelper(4);
        Context baseContext = getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        // The locale goes onto the base context before super.onCreate, so the resources read from
        // then on use it.
        localeHelper.applyLocale(baseContext);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cleaning_speaker);
        Intent intent = getIntent();
        // CleaningFragment reads the tone name (mode_1 .. mode_7) from "tone".
        Bundle bundle = new Bundle();
        // If the intent has no "mode" extra, getStringExtra returns null and the fragment receives
        // a null tone; CLEANING_TYPE is passed on the same way.
        bundle.putString("tone", intent.getStringExtra("mode"));
        bundle.putString("CLEANING_TYPE", intent.getStringExtra("CLEANING_TYPE"));
        this.cleaningSpeakerFragment = new CleaningFragment();
        this.cleaningSpeakerFragment.setArguments(bundle);
        this.cleaningCompleteFragment = new CleaningCompleteFragment();
        // replace clears whatever sits in fragment_container, so a single cleaning fragment is
        // shown; commit runs the change asynchronously, not before onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, this.cleaningSpeakerFragment).commit();
        // Keyed to this activity, so any fragment that asks for CleaningViewModel with this
        // activity as owner gets the same instance and its navigate LiveData.
        CleaningViewModel viewModel = (CleaningViewModel) new ViewModelProvider(this).get(CleaningViewModel.class);
        // Observing with this activity as lifecycle owner stops delivery once the activity is
        // destroyed, so no navigation step reaches a dead screen.
        viewModel.navigate.observe(this, new LiveDataObserverCallback(0, new RouteHandler(this, 0)));
    }
}
