/*
 * Shows a grid of tip cards. onCreateView inflates the layout and binds its RecyclerView, throwing
 * if the view is missing. onViewCreated logs an analytics event, builds four fixed TipItems from
 * string and drawable resources and shows them in a two-column grid with a spacing decoration.
 * Clicks go to a RouteHandler bound to this fragment. The binding lives from onCreateView until
 * onDestroyView, and the adapter is rebuilt each time the view is created.
 */
package app.cleaner.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cymetra.cleaner.remove.water.eject.R;

import java.util.ArrayList;
import java.util.List;

import app.ads.AnalyticsHolder;
import app.ui.adapters.TipsAdapter;
import app.cleaner.decorations.TipSpacingDecoration;
import model.TipItem;
import locale.LocaleHelper;
import app.tips.binding.TipsBinding;
import app.ui.handlers.RouteHandler;

public final class TipsFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public TipsBinding binding;
    public TipsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LocaleHelper localeHelper = new LocaleHelper(4);
        localeHelper.applyLocale(requireActivity().getBaseContext());
        View view = inflater.inflate(R.layout.fragment_tips, container, false);
        // A missing recycler_view fails immediately with a NullPointerException naming the
        // resource, rather than later in onViewCreated.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new TipsBinding(root, recyclerView);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view hierarchy be collected while the fragment itself
        // survives, for example on the back stack.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Logged each time the view is created, including on return from the back stack, with no
        // parameters.
        AnalyticsHolder.analytics.logEvent("tips_fragment", null);
        adapter = new TipsAdapter(1);
        List<TipItem> tipItems = new ArrayList<>();
        // List order is grid order. With two columns, "how_to_clean" and "speaker_tip" fill the
        // first row and "head_phone_tips" and "vpn_cp" the second. Only the last item passes "AD"
        // as its fourth string; the others pass an empty string.
        tipItems.add(new TipItem(
                R.drawable.clean_ic,
                getString(R.string.how_to_clean_),
                getString(R.string.basic_guide_to_clean_speaker_in_few_seconds),
                "",
                "how_to_clean"
        ));
        tipItems.add(new TipItem(
                R.drawable.speaker_ic,
                getString(R.string.speaker),
                getString(R.string.speaker_cleaning_step_by_step_guide),
                "",
                "speaker_tip"
        ));
        tipItems.add(new TipItem(
                R.drawable.mic_ic,
                getString(R.string.microphone),
                getString(R.string.microphone_cleaning_step_by_step_guide),
                "",
                "head_phone_tips"
        ));
        tipItems.add(new TipItem(
                R.drawable.speedo_meter_icon,
                getString(R.string.gps_speedometer_),
                getString(R.string.gps_speedometer_speed_tracker),
                "AD",
                "vpn_cp"
        ));
        // Items are set before the adapter is attached, so the first layout pass already has all
        // four.
        adapter.setItems(tipItems);
        // A fresh RecyclerView comes with each new binding, so adding this decoration once per
        // view creation does not stack spacing.
        TipSpacingDecoration vertical_spacing = new TipSpacingDecoration(requireContext());
        if (binding != null) {
            RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
            if (recyclerView != null) {
                // A span count of 2 gives two columns; each item takes one span.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setAdapter(adapter);
                recyclerView.addItemDecoration(vertical_spacing);
            }
        }
        if (adapter != null) {
            // Set as a field after the adapter is attached; each new adapter gets its own
            // RouteHandler bound to this fragment.
            adapter.clickListener = new RouteHandler(this, 3);
        }
    }
}
