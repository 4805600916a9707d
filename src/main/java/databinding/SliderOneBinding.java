/*
 * Inflates the first onboarding slide and requires its icon view. If the icon is missing, it
 * throws a NullPointerException naming the id, so it never returns a binding with a null icon.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.cymetra.cleaner.remove.water.eject.R;

/**
 * View binding of fragment_slider1, the first onboarding slide.
 */
public final class SliderOneBinding {
    public final View root;
    public final ImageView icon;

    public SliderOneBinding(View root, ImageView icon) {
        this.root = root;
        this.icon = icon;
    }

    public static SliderOneBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller must attach root itself.
        View root = inflater.inflate(R.layout.fragment_slider1, null, false);
        ImageView icon = (ImageView) ViewBindings.findChildViewById(root, R.id.icon);
        if (icon != null) {
            return new SliderOneBinding(root, icon);
        }
        // Reached only when R.id.icon is absent; the message carries the id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.icon)));
    }
}
