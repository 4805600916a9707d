/*
 * Static one-line wrappers around platform font classes: each builds or queries a Font,
 * FontFamily, FontStyle or Typeface fallback builder and returns the result directly, while the
 * four no-argument methods have empty bodies.
 */
package app.support;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

public abstract class FontApi {
    public static void noOp() {
    }
    public static Typeface.CustomFallbackBuilder createCustomFallbackBuilder(
            FontFamily family) {
        return new Typeface.CustomFallbackBuilder(family);
    }

    public static void stub(){}

    public static void placeholder(){}

    public static void empty(){}

    public static Font.Builder createFontBuilderFromResource(Resources resources, int resourceId) {
        return new Font.Builder(resources, resourceId);
    }

    public static Font.Builder createFontBuilderFromDescriptor(
            ParcelFileDescriptor parcelFileDescriptor) {
        return new Font.Builder(parcelFileDescriptor);
    }

    public static Font getFirstFont(FontFamily family) {
        // A family built through FontFamily.Builder always has a font at index 0, since the
        // builder starts from one.
        return family.getFont(0);
    }

    public static FontFamily.Builder createFontFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

    public static FontStyle createFontStyle(int weight, int slant) {
        return new FontStyle(weight, slant);
    }

    public static void addFontTo(FontFamily.Builder builder, Font font) {
        builder.addFont(font);
    }
}
