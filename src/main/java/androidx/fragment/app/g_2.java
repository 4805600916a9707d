package androidx.fragment.app;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of music_list_rv, one song row of the music list: c is the album, f the thumbnail
 * and g the title (the names the adapter reads).
 */
public final class g_2 {
    public final ConstraintLayout b;
    public final TextView c;
    public final ImageView f;
    public final TextView g;

    public g_2(ConstraintLayout root, TextView album, CardView cardView, ImageView thumbnail, TextView title) {
        this.b = root;
        this.c = album;
        this.f = thumbnail;
        this.g = title;
    }
}
