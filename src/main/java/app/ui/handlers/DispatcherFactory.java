package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A lazy supplier chosen by type: type 0 (the only one the app uses) yields a fixed unit value. The
 * library dispatcher types merged into it are not kept.
 */
public final class DispatcherFactory extends Lambda implements Function0 {
    public static final DispatcherFactory UNIT_RESULT = new DispatcherFactory(0);
    public final int type;

    public DispatcherFactory(int i) {
        super(0);
        this.type = i;
    }

    @Override
    public final Object invoke() {
        // Only type 0 is used by the app: it yields Unit.
        return Unit.INSTANCE;
    }
}
