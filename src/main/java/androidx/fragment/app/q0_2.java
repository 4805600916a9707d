package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import app.cleaner.screens.CleaningFragment;

/** The cleaning screen's back handler: back asks before stopping, through the stop dialog. */
public final class q0_2 extends OnBackPressedCallback {
    public final CleaningFragment fragment;

    public q0_2(CleaningFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        this.fragment.showStopDialog();
    }
}
