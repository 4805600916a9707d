/*
 * Holds the two views of the tips fragment layout, the root container and the list, as fields set
 * once by the constructor.
 */
package app.tips.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_tips (TipsFragment).
 */
public final class TipsBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public TipsBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
