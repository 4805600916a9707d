package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for a serialization library's empty descriptor-builder action under an obfuscated name (field w). */
public final class n0_2 implements Function1 {
    public static final n0_2 w = new n0_2();

    @Override
    public Object invoke(Object builder) {
        return Unit.INSTANCE;
    }
}
