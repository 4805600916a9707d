package com.applovin.impl.mediation.ads;

/**
 * Stand-in for a compiler-outlined string helper under an obfuscated name: j appends a value and a
 * closing character to the builder and returns the text (the tail of a data class toString).
 */
public final class e_2 {
    public static String j(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
