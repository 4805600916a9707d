/*
 * Binds the video screen. activity_video is inflated with no parent, and the YouTube player, back
 * arrow, home view, audio-clean view and related-video list are then looked up by id. The
 * constructor is private, so inflate is the only way to get one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymetra.cleaner.remove.water.eject.R;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * View binding of activity_video (VideoActivity).
 */
public final class ActivityVideoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final YouTubePlayerView player;
    public final View backArrowIcon, homeView, cleanWithAudioView;
    public final RecyclerView relatedRv;

    private ActivityVideoBinding(LinearLayout root) {
        rootView = root;
        // Each lookup returns null if the id is absent from the layout; nothing checks for it
        // here.
        player = root.findViewById(R.id.player);
        backArrowIcon = root.findViewById(R.id.back_arrow_icon);
        homeView = root.findViewById(R.id.home_view);
        cleanWithAudioView = root.findViewById(R.id.clean_with_audio_view);
        relatedRv = root.findViewById(R.id.related_rv);
    }

    public static ActivityVideoBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root to be a LinearLayout, or it throws
        // ClassCastException.
        return new ActivityVideoBinding((LinearLayout) inflater.inflate(R.layout.activity_video, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
