/*
 * Shows the second slider page. It applies the locale, inflates fragment_slider2, and checks that
 * the layout holds an image view with the icon id before returning the root.
 */
package app.cleaner.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.cymetra.cleaner.remove.water.eject.R;
import kotlin.jvm.internal.Intrinsics;
import locale.LocaleHelper;

public final class SliderTwoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LocaleHelper localeHelper = new LocaleHelper(4);
        Context baseContext = requireActivity().getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        localeHelper.applyLocale(baseContext);
        View inflate = inflater.inflate(R.layout.fragment_slider2, container, false);
        // The id comes from androidx.recyclerview's R class, and the layout must contain a view
        // with it, otherwise the NullPointerException below names that id. The root is cast to
        // FrameLayout.
        if (((ImageView) ViewBindings.findChildViewById(inflate, androidx.recyclerview.R.id.icon)) != null) {
            return (FrameLayout) inflate;
        }
        String resourceName = inflate.getResources().getResourceName(androidx.recyclerview.R.id.icon);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only calls the base implementation; no views are set up after inflation.
        super.onViewCreated(view, savedInstanceState);
    }
}
