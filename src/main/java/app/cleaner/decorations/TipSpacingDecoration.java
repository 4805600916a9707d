package app.cleaner.decorations;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even spacing around the cards of the tips and modes grids: 6 dp on every side of each item. */
public final class TipSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public TipSpacingDecoration(Context context) {
        // This converts 6 dp to px, truncated. At density 3.0 the result is 18 px.
        this.spacing = (int) (6 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every side gets the full spacing, so neighbouring items are 12 dp apart and the outer
        // edges get 6 dp.
        outRect.set(this.spacing, this.spacing, this.spacing, this.spacing);
    }
}
