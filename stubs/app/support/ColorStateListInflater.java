package app.support;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.core.content.res.ColorStateListInflaterCompat;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Stand-in for androidx.core's colour-state-list inflater under the name ComplexColor uses: inflate
 * is ColorStateListInflaterCompat.createFromXmlInner.
 */
final class ColorStateListInflater {
    static ColorStateList inflate(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        return ColorStateListInflaterCompat.createFromXmlInner(resources, parser, attrs, theme);
    }
}
