/*
 * Holds the language screen's views as the caller passes them: root, ad frame, back and confirm
 * buttons, the language list, a search icon and a search field, plus an int type. The two inner
 * ConstraintLayouts and the shimmer layout are accepted but not kept.
 */
package databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of activity_select_language; type is the layout kind the activity passes (4).
 */
public final class ActivitySelectLanguageBinding {
    public final ConstraintLayout root;
    public final FrameLayout adFrame;
    public final ImageView back;
    public final ImageView confirmBtn;
    public final RecyclerView languageRv;
    public final ImageView searchIcon;
    public final EditText searchText;
    /**
     * Stored as given, with no range check.
     */
    public final int type;

    /**
     * back and confirmBtn are both ImageView, so swapped arguments compile without error.
     */
    public ActivitySelectLanguageBinding(ConstraintLayout root, FrameLayout adFrame, ImageView back, ImageView confirmBtn,
            ConstraintLayout constraintLayout12, ConstraintLayout constraintLayout3, RecyclerView languageRv,
            ImageView searchIcon, EditText searchText, ShimmerFrameLayout shimmerLayout, int type) {
        this.root = root;
        this.adFrame = adFrame;
        this.back = back;
        this.confirmBtn = confirmBtn;
        this.languageRv = languageRv;
        this.searchIcon = searchIcon;
        this.searchText = searchText;
        this.type = type;
    }
}
