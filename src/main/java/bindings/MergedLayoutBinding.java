package bindings;

import android.view.View;

/**
 * View bindings of three small layouts merged into one class: kind 6 the speaker screen's premium
 * card, kind 7 the stop-cleaning dialog, kind 8 the 3D speaker tab. b is the root view and c..i are
 * the other views the callers read, in constructor order (callers cast them to their types).
 */
public final class MergedLayoutBinding {
    public final View b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object h;
    public final Object i;

    /**
     * g and kind are accepted but not kept: there is no g field, and the layout kind cannot be
     * read back from an instance.
     */
    public MergedLayoutBinding(View root, View c, View d, View e, View f, View g, View h, View i, int kind) {
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.h = h;
        this.i = i;
    }

    public final View f() {
        return this.b;
    }
}
