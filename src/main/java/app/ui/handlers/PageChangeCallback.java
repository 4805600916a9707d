package app.ui.handlers;

import androidx.viewpager2.widget.ViewPager2;

import com.cymetra.cleaner.remove.water.eject.R;
import com.cymetra.cleaner.remove.water.eject.ui.activities.MainActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.SliderActivity;

/**
 * Page change callbacks of two pagers merged into one class: kind 2 keeps the main screen's bottom
 * bar in step with the page, kind 3 updates the onboarding slider's buttons.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object target;

    public PageChangeCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 2:
                // Page order: speaker, manual, tips, mic test, 3D test.
                ((MainActivity) this.target).navigateTo(new String[]{"NAV_SPEAKER", "NAV_MANUAL", "NAV_TIPS", "NAV_VIDEO", "NAV_MORE"}[position]);
                return;
            default:
                SliderActivity activity = (SliderActivity) this.target;
                // On the last page the next button reads "get started" and skip is hidden (4 is INVISIBLE).
                if (position == 2) {
                    activity.binding.nextText.setText(R.string.slider_get_started);
                    activity.binding.cancel.setVisibility(4);
                } else {
                    activity.binding.nextText.setText(R.string.slider_next);
                    // Brings skip back (0 is VISIBLE) when paging back from the last slide.
                    activity.binding.cancel.setVisibility(0);
                }
                return;
        }
    }
}
