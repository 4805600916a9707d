package com.bumptech.glide;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for an obfuscated alias of Kotlin stdlib helpers: u is LazyKt.lazy.
 */
public final class d_2 {
    public static Lazy u(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
