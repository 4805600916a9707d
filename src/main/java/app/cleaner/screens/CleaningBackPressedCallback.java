package app.cleaner.screens;

import androidx.activity.OnBackPressedCallback;

/** The cleaning screen's back handler: back asks before stopping, through the stop dialog. */
public final class CleaningBackPressedCallback extends OnBackPressedCallback {
    public final CleaningFragment fragment;

    public CleaningBackPressedCallback(CleaningFragment fragment) {
        // true enables the callback at once, so back is caught as soon as the callback is added.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        this.fragment.showStopDialog();
    }
}
