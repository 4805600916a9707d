package androidx.appcompat.widget;

import java.util.List;

/**
 * Stand-in for androidx.core's gradient colour stops (package-private in the real library): c holds
 * the colours and d their offsets; two or three colours without offsets spread evenly.
 */
public final class z_2 {
    public final int[] c;
    public final float[] d;

    public z_2(List<Integer> colors, List<Float> offsets) {
        c = new int[colors.size()];
        d = new float[offsets.size()];
        for (int i = 0; i < c.length; i++) {
            c[i] = colors.get(i);
            d[i] = offsets.get(i);
        }
    }

    public z_2(int startColor, int endColor) {
        c = new int[]{startColor, endColor};
        d = new float[]{0f, 1f};
    }

    public z_2(int startColor, int centerColor, int endColor) {
        c = new int[]{startColor, centerColor, endColor};
        d = new float[]{0f, 0.5f, 1f};
    }
}
