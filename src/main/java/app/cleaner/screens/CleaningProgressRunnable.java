package app.cleaner.screens;

import android.media.MediaPlayer;

import app.cleaner.binding.CleaningBinding;

/**
 * Runnables merged into one class; kind 27 shows the cleaning tone's progress on the cleaning
 * screen and re-posts itself every second while the fragment has its view.
 */
public final class CleaningProgressRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The argument order is target, then kind.
     */
    public CleaningProgressRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        CleaningFragment fragment = (CleaningFragment) this.target;
        MediaPlayer player = fragment.mediaPlayer;
        CleaningBinding binding = fragment.binding;
        // Once the player, binding or view is gone, nothing is re-posted and the loop ends.
        if (player == null || binding == null || fragment.getView() == null) {
            return;
        }
        // getDuration is -1 when the length is unknown, which shows 0 %. The long multiply avoids
        // int overflow after about 6 h of position.
        int duration = player.getDuration();
        // For example 30 s played of 60 s shows 50 %.
        int percent = duration > 0 ? (int) (player.getCurrentPosition() * 100L / duration) : 0;
        binding.progressBar.setProgress(percent);
        binding.percentage.setText(percent + "%");
        // The runnable repeats each second until the check above ends it.
        fragment.handler.postDelayed(this, 1000L);
    }
}
