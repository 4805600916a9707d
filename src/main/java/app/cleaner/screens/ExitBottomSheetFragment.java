/*
 * Shows a bottom sheet that confirms leaving the app: it applies the locale, inflates the sheet
 * layout, makes the confirm text finish the host activity and loads a native ad into the sheet's
 * ad frame.
 */
package app.cleaner.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cymetra.cleaner.remove.water.eject.R;

import app.ads.AdLayoutType;
import app.ads.AdsManager;
import locale.LocaleHelper;

public final class ExitBottomSheetFragment extends BottomSheetDialogFragment {

    public static final int DEFAULT_INDEX = 0;

    public ExitBottomSheetFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater
            , ViewGroup container,
                             Bundle savedInstanceState) {
        LocaleHelper localeHelper = new LocaleHelper(4);
        localeHelper.applyLocale(requireActivity().getBaseContext());
        View view = inflater.inflate(R.layout.fragment_bottom_sheet,
                container, false);
        TextView confirmToExit = view.findViewById(R.id.confirm_to_exit);
        FrameLayout ad_frame = view.findViewById(R.id.ad_frame);
        ShimmerFrameLayout shimmerLayout = view.findViewById(R.id.shimmer_layout);
        // Finishes the whole host activity rather than only dismissing the sheet.
        confirmToExit.setOnClickListener(view1 ->
                requireActivity().finish());
        // A new ad request is made each time the sheet's view is created.
        AdsManager.getInstance().loadNativeAd(getActivity(),
                ad_frame, AdLayoutType.MEDIUM_TYPE,
                getString(R.string.ADMOD_NATIVE_MEDIA));
        return view;
    }
}
