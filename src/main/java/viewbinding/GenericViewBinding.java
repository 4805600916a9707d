package viewbinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * View binding shared by layouts with a LinearLayout root and nine looked-up children; kind says
 * which layout (5 = navigation_layout, the drawer menu of activity_main).
 */
public final class GenericViewBinding {
    /**
     * Typed as View, so callers cast each child to the widget type its layout has.
     */
    public final View firstChild;
    public final View secondChild;
    public final View thirdChild;
    public final View fourthChild;
    public final View fifthChild;
    public final View sixthChild;
    public final View seventhChild;
    public final View eighthChild;
    public final View ninthChild;

    /**
     * Children are kept in the order given. Which view sits in which slot depends on the layout
     * that kind names.
     */
    public GenericViewBinding(LinearLayout rootView, View firstChild, View secondChild, View thirdChild, View fourthChild, View fifthChild, View sixthChild, View seventhChild, View eighthChild, View ninthChild, int kind) {
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
        this.fifthChild = fifthChild;
        this.sixthChild = sixthChild;
        this.seventhChild = seventhChild;
        this.eighthChild = eighthChild;
        this.ninthChild = ninthChild;
    }
}
