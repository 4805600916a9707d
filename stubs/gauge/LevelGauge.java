package gauge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the boost gauge of the volume booster layout (an unserved custom view; the code
 * names only its members): a plain view keeping the level its callers set.
 */
public class LevelGauge extends View {

    public int level;

    public LevelGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLevel(int level) {
        this.level = level;
        invalidate();
    }

    /** Moves the needle to level; with no drawing here the animated move ends at once. */
    public void moveToLevel(int level, boolean animate) {
        setLevel(level);
    }
}
