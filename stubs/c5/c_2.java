package c5;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Stand-in for an obfuscated alias of AppCompatResources: x(context, id) is getDrawable(context, id). */
public final class c_2 {
    public static Drawable x(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
