package styles;

/** Stand-in for the styleables ComplexColor reads: androidx.core's GradientColor and GradientColorItem. */
public final class Styleables {
    public static final int[] gradientColor = androidx.core.R.styleable.GradientColor;
    public static final int[] gradientColorItem = androidx.core.R.styleable.GradientColorItem;
}
