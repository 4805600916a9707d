package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for an obfuscated alias of Kotlin stdlib helpers: u is LazyKt.lazy, x is ArraysKt.asList,
 * z is CollectionsKt.arrayListOf.
 */
public final class d_2 {
    public static Lazy u(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static List x(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static ArrayList z(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
