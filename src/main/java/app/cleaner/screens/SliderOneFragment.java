/*
 * Shows the first slider page. It applies the locale to the activity's base context, sets the
 * slide icon on a lazily created binding, and returns that binding's root as the page view.
 */
package app.cleaner.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import app.support.LazyInitializer;

import kotlin.Lazy;
import com.cymetra.cleaner.remove.water.eject.R;
import androidx.core.content.ContextCompat;
import databinding.SliderOneBinding;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import locale.LocaleHelper;

public final class SliderOneFragment extends Fragment {

    /**
     * Built on the first getValue(). Both uses in onCreateView get the same binding, so the icon
     * is set on the very root that is returned.
     */
    public final Lazy binding = LazyKt.lazy(new LazyInitializer(this, 8));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Lazy binding = this.binding;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LocaleHelper localeHelper = new LocaleHelper(4);
        Context baseContext = requireActivity().getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        localeHelper.applyLocale(baseContext);
        // A failure loading or setting the icon is swallowed, so the page still shows without it.
        try {
            ImageView icon = ((SliderOneBinding) binding.getValue()).icon;
            Context context = requireContext();
            icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.slider1_icon));
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        return ((SliderOneBinding) binding.getValue()).root;
    }
}
