/*
 * Bundles three unrelated helpers, and the constructor that built an instance fixes what its
 * fields hold. inflate() reads a color resource's root tag and makes either a gradient Shader or a
 * selector ColorStateList with its default color. isStateful() and updateState() then follow that
 * list's color across view states. filter() shortens long stack traces with a list of filters and
 * then, if the trace is still too long, a trimmer. The no-argument form keeps parallel arrays of
 * path elements and indices that grow() enlarges and toPathString() prints; since methods cast
 * items and extra to their own kind's types, calling one on another kind can fail with
 * ClassCastException.
 */
package app.support;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.core.content.res.ColorStateListInflaterCompat;
import androidx.core.content.res.ColorStops;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import paths.PathMarkers;
import stacktrace.StackTraceFilter;
import trimming.SizeTrimmer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds unrelated kinds of state chosen by the constructor; items, extra and depth change meaning
 * with type. From inflate(): a shader or a ColorStateList plus a color. Type 2: stack-trace filters
 * and a trimmer. Type 4: a stack of path elements.
 */
public final class ComplexColor implements StackTraceFilter {

    // Which constructor built this instance; 4 makes toString() print the element path.
    public final int type;

    /**
     * Holds the Shader from a gradient, null for a selector, the StackTraceFilter[] in the
     * filtering form, or the Object[] of path elements in the path form.
     */
    public Object items;

    /**
     * Holds the ColorStateList from a selector, the SizeTrimmer in the filtering form, or in the
     * path form an int[] of indices that pairs with items by position.
     */
    public Object extra;

    /**
     * Holds the current color for a selector, the length limit of 1024 in the filtering form, or
     * the top position in the path form, where -1 means empty.
     */
    public int depth;

    /**
     * Parses resource id from its first element: gradient gives an instance whose items is a
     * Shader, selector gives one whose extra is the ColorStateList, and any other root, or a
     * document with no element at all, throws XmlPullParserException.
     */
    public static ComplexColor inflate(Resources resources, int id, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Any omitted color becomes 0, which is transparent black, and omitted coordinates and
        // radius become 0; the type defaults to linear.
        final int DEFAULT_START_COLOR = 0;
        final int DEFAULT_END_COLOR = 0;
        final int DEFAULT_CENTER_COLOR = 0;
        final float DEFAULT_CENTER_X = 0.f;
        final float DEFAULT_CENTER_Y = 0.f;

        final float DEFAULT_START_X = 0.f;
        final float DEFAULT_START_Y = 0.f;

        final float DEFAULT_END_X = 0.f;
        final float DEFAULT_END_Y = 0.f;

        final float DEFAULT_RADIUS = 0.f;
        final int DEFAULT_TYPE = GradientDrawable.LINEAR_GRADIENT;
        final int DEFAULT_TILE_MODE = 0;

        final XmlResourceParser parser = resources.getXml(id);
        final AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        // Skips the prolog, comments and text up to the first start tag, and stops at END_DOCUMENT
        // if there is none.
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            // Empty loop
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        final String name = parser.getName();
        switch (name) {
            case "gradient":
                String tagName = parser.getName();
                if (tagName.equals("gradient")) {

                    final TypedArray array =
                            com.bumptech.glide.e_2.q(resources,
                                    theme, attrs, androidx.core.R.styleable.GradientColor);

                    final float startX =
                             com.bumptech.glide.e_2.h(array, parser, "startX",
                                    8, DEFAULT_START_X);

                    final float startY =
                             com.bumptech.glide.e_2.h(array, parser, "startY",
                                    9, DEFAULT_START_Y);

                    final float endX =
                            com.bumptech.glide.e_2.h(array, parser, "endX",
                                    10, DEFAULT_END_X);

                    final float endY =
                            com.bumptech.glide.e_2.h(array, parser, "endY",
                                    11, DEFAULT_END_Y);

                    final float centerX =
                            com.bumptech.glide.e_2.h(array, parser, "centerX",
                                    3, DEFAULT_CENTER_X);

                    final float centerY =
                            com.bumptech.glide.e_2.h(array, parser, "centerY",
                                    4, DEFAULT_CENTER_Y);

                    final int gradientType =
                            com.bumptech.glide.e_2.i(array, parser, "type",
                                    2, DEFAULT_TYPE);

                    final int startColor =
                            com.bumptech.glide.e_2.k(parser, "startColor")
                                    ? array.getColor(
                                    0, DEFAULT_START_COLOR) : DEFAULT_START_COLOR;
                    // Decides further down between a three-stop gradient and a two-stop one when
                    // there are no item children.
                    final boolean hasCenterColor =
                            com.bumptech.glide.e_2.k(parser, "centerColor");
                    final int centerColor =
                            com.bumptech.glide.e_2.k(parser, "centerColor")
                                    ? array.getColor(
                                    7, DEFAULT_CENTER_COLOR) : DEFAULT_CENTER_COLOR;
                    final int endColor =
                            com.bumptech.glide.e_2.k(parser, "endColor")
                                    ? array.getColor(1, DEFAULT_END_COLOR) : DEFAULT_END_COLOR;
                   final int tileMode =
                            com.bumptech.glide.e_2.i(array, parser, "tileMode",
                                    6, DEFAULT_TILE_MODE);
                    final float gradientRadius =
                            com.bumptech.glide.e_2.h(array, parser, "gradientRadius",
                                    5, DEFAULT_RADIUS);

                    // Recycled before children are read, because every value it supplied is
                    // already copied into locals.
                    array.recycle();
                    // Children of gradient sit one level deeper. The loop ends at the end tag that
                    // drops below that depth, which is gradient's own close, and it takes only
                    // item start tags at exactly that depth, so items nested deeper are ignored.
                    final int innerDepth = parser.getDepth() + 1;
                    final ArrayList<Float> offsetList = new ArrayList(20);
                    final ArrayList<Integer> colorList = new ArrayList(20);
                    while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                            && ((parser.getDepth() >= innerDepth)
                            || (type != XmlPullParser.END_TAG))) {
                        if ((type == XmlPullParser.START_TAG) && (parser.getDepth() <= innerDepth)
                                && parser.getName().equals("item")) {
                            final TypedArray itemArray =
                                    com.bumptech.glide.e_2.q(resources, theme,
                                            attrs, androidx.core.R.styleable.GradientColorItem);
                            final boolean hasColor = itemArray.hasValue(0);
                            final boolean hasOffset = itemArray.hasValue(1);
                            // An item that lacks color or offset aborts the whole inflate instead
                            // of being skipped.
                            if (hasColor && hasOffset) {
                                final int color = itemArray.getColor(0, DEFAULT_START_COLOR);
                                final float offset = itemArray.getFloat(1, 0);
                                itemArray.recycle();
                                colorList.add(color);
                                offsetList.add(offset);
                            } else {
                                throw new XmlPullParserException(
                                        parser.getPositionDescription() + ": <item> tag requires a "
                                                + "'color' attribute and a 'offset' attribute!");
                            }
                        }
                    }
                    ColorStops colorStops;
                    // Item children take precedence over the color attributes: with items at
                    // offsets 0, 0.5 and 1, startColor, centerColor and endColor are ignored.
                    if (colorList.size() > 0) {
                        colorStops = new ColorStops(colorList, offsetList);
                    } else {
                        colorStops = null;
                    }
                    if (colorStops == null) {
                        // With no items, a centerColor attribute gives three stops and its absence
                        // gives two; for example, start red and end blue yields colors {red,
                        // blue}.
                        if (hasCenterColor) {
                            colorStops =
                                    new ColorStops(startColor, centerColor, endColor);
                        } else {
                            colorStops = new ColorStops(startColor, endColor);
                        }
                    }
                    Shader shader;
                    switch (gradientType) {
                        // Any unrecognized gradientType falls through to the linear case.
                        default:
                        case android.graphics.drawable.GradientDrawable.LINEAR_GRADIENT:
                            // tileMode 1 maps to REPEAT and 2 to MIRROR, while every other value,
                            // including the default 0, maps to CLAMP.
                            shader =
                                    new LinearGradient(startX, startY, endX, endY,
                                            (int[]) colorStops.colors,
                                            (float[]) colorStops.offsets,
                                            tileMode == 1 ? Shader.TileMode.REPEAT :
                                                    tileMode == 2 ? Shader.TileMode.MIRROR :
                                                            Shader.TileMode.CLAMP);
                            break;
                        case android.graphics.drawable.GradientDrawable.RADIAL_GRADIENT:
                            // An omitted gradientRadius stays 0, so a radial gradient without one
                            // throws instead of building.
                            if (gradientRadius <= 0) {
                                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius'"
                                        + " attribute with radial type");
                            }
                            shader =
                                    new RadialGradient(centerX, centerY, gradientRadius,
                                            (int[]) colorStops.colors,
                                            (float[]) colorStops.offsets,
                                            tileMode == 1 ? Shader.TileMode.REPEAT :
                                                    tileMode == 2 ? Shader.TileMode.MIRROR :
                                                            Shader.TileMode.CLAMP);
                            break;
                        case android.graphics.drawable.GradientDrawable.SWEEP_GRADIENT:
                            // The sweep shader takes only the center and the stops, so tileMode
                            // and gradientRadius have no effect for this type.
                            shader = new SweepGradient(centerX, centerY, (int[]) colorStops.colors,
                                    (float[]) colorStops.offsets);
                            break;
                    }
                    // Because no ColorStateList is stored, isStateful() is false for gradient
                    // results.
                    return new ComplexColor(shader,null,0,0);
                }
                throw new XmlPullParserException(parser.getPositionDescription()
                        + ": invalid gradient color tag " + tagName);
            case "selector":
                ColorStateList stateColor =
                        ColorStateListInflaterCompat.createFromXmlInner(resources, parser, attrs, theme);
                // depth starts as the list's default color, and updateState() later replaces it
                // with the color for the current states.
                return new ComplexColor(null,stateColor,stateColor.getDefaultColor(),0);
            default:
                throw new XmlPullParserException(parser.getPositionDescription()
                        + ": unsupported complex color tag " + name);
        }
    }

    /**
     * True only for a selector result: there is no shader, there is a ColorStateList, and that
     * list varies by state.
     */
    public final boolean isStateful() {
        return items == null
                && extra != null
                && ((ColorStateList) extra).isStateful();
    }

    /**
     * Caches the color in depth and reports whether it changed. For example, with a list of
     * pressed=red and default=gray and gray cached, a pressed stateSet stores red and returns
     * true, and repeating the same states returns false.
     */
    public final boolean updateState(int[] stateSet) {
        if (isStateful()) {
            ColorStateList stateList = (ColorStateList) extra;
            int newColor = stateList.getColorForState(stateSet,
                    stateList.getDefaultColor());
            if (newColor != depth) {
                depth = newColor;
                return true;
            }
        }
        return false;
    }

    /**
     * tag becomes type, and inflate() passes 0 for both the shader and the selector results.
     */
    public ComplexColor(Object shader, Object colorStateList, int color,int tag) {
        type=tag;
        this.items = shader;
        this.extra = colorStateList;
        this.depth = color;
    }

    /**
     * Traces of 1024 elements or fewer pass through unchanged, and the trimmer gets whatever is
     * still longer after the filters run.
     */
    public ComplexColor(StackTraceFilter[] filters) {
        type=2;
        depth = 1024;
        items = filters;
        extra = new SizeTrimmer(1024, 1);
    }

    /**
     * Every index starts at -1, which toPathString() reads as "no index yet" and for which it
     * prints nothing.
     */
    public ComplexColor(){
        type=4;
        depth = -1;
        items = new Object[8];
        int[] indices = new int[8];
        for (int i = 0; i < 8; ++i) {
            indices[i] = -1;
        }
        extra = indices;
    }

    /**
     * Arrays.copyOf keeps the existing entries and pads items with null and extra with 0, so each
     * position stays paired with its index.
     */
    public final void grow() {
        int size = depth * 2;
        items = Arrays.copyOf((Object[]) items, size);
        extra = Arrays.copyOf((int[]) extra, size);
    }

    @Override
    public final String toString() {
        // Only the path form overrides printing; all other kinds print Object's default identity
        // string.
        switch (type){
            case 4 : {
                return toPathString();
            }

            default: {
                return super.toString();
            }
        }
    }

    /**
     * Prints positions 0 through depth after "$". For example, with depth 1, items {a class
     * descriptor, a list descriptor} and extra {0, 3}, the result is $.name[3] when the class's
     * element 0 is called name.
     */
    public final String toPathString() {
        StringBuilder sb = new StringBuilder("$");
        int depth = this.depth + 1;
        for (int index = 0; index < depth; index++) {
            Object item = ((Object[]) items)[index];
            // List descriptors print a bracketed index and are skipped while it is -1; other
            // descriptors print .elementName and are skipped for any negative index.
            if (item instanceof SerialDescriptor) {
                SerialDescriptor descriptor = (SerialDescriptor) item;
                if (Objects.equals(descriptor.getKind(), StructureKind.LIST.INSTANCE)) {
                    if (((int[]) extra)[index] != -1) {
                        sb.append("[");
                        sb.append(((int[]) extra)[index]);
                        sb.append("]");
                    }
                } else {
                    int elementIndex = ((int[]) extra)[index];
                    if (elementIndex >= 0) {
                        sb.append(".");
                        sb.append(descriptor.getElementName(elementIndex));
                    }
                }
            } else if (item != PathMarkers.tombstone) {
                sb.append("['");
                sb.append(item);
                sb.append("']");
            }
        }
        return sb.toString();
    }

    @Override
    public final StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        // Here depth is the length limit, so a trace of at most 1024 elements is returned without
        // running any filter.
        if (stackTrace.length <= this.depth) {
            return stackTrace;
        } else {
            StackTraceFilter[] filters = (StackTraceFilter[]) this.items;
            StackTraceElement[] trimmed = stackTrace;

            // Each filter works on the original trace; the last one applied wins.
            for (StackTraceFilter filter : filters) {
                // Filtering stops once the latest result fits, so later filters run only while the
                // trace stays over the limit.
                if (trimmed.length <= this.depth) {
                    break;
                }

                trimmed = filter.filter(stackTrace);
            }

            if (trimmed.length <= this.depth) {
                return trimmed;
            } else {
                return ((SizeTrimmer) this.extra).trim(trimmed);
            }
        }
    }
}
