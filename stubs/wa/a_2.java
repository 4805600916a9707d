package wa;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for an obfuscated alias of Kotlin's kotlin.jvm.internal.Intrinsics: each member hands on
 * to the real Intrinsics call of the same meaning.
 */
public final class a_2 {
    public static void c0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void t(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void s(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void q(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean j(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
