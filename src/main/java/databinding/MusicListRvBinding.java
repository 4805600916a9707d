/*
 * Holds one song row: the root, the album and title texts, and the thumbnail image.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of music_list_rv, one song row of the music list.
 */
public final class MusicListRvBinding {
    public final ConstraintLayout root;
    public final TextView album;
    public final ImageView thumbnail;
    public final TextView title;

    /**
     * cardView is accepted but not stored; album and title are both TextView, so swapping them
     * compiles without error.
     */
    public MusicListRvBinding(ConstraintLayout root, TextView album, CardView cardView, ImageView thumbnail, TextView title) {
        this.root = root;
        this.album = album;
        this.thumbnail = thumbnail;
        this.title = title;
    }
}
