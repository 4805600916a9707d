package androidx.core.content.res;

import java.util.List;

/**
 * Stand-in for androidx.core's gradient colour stops (GradientColorInflaterCompat.ColorStops,
 * package-private in the real library): the colours and their offsets; two or three colours without
 * offsets spread evenly.
 */
public final class ColorStops {
    public final int[] colors;
    public final float[] offsets;

    public ColorStops(List<Integer> colorList, List<Float> offsetList) {
        colors = new int[colorList.size()];
        offsets = new float[offsetList.size()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = colorList.get(i);
            offsets[i] = offsetList.get(i);
        }
    }

    public ColorStops(int startColor, int endColor) {
        colors = new int[]{startColor, endColor};
        offsets = new float[]{0f, 1f};
    }

    public ColorStops(int startColor, int centerColor, int endColor) {
        colors = new int[]{startColor, centerColor, endColor};
        offsets = new float[]{0f, 0.5f, 1f};
    }
}
