/*
 * Moves through a three-page onboarding pager or skips it. Action 0 always goes straight to the
 * main screen. Any other action moves the pager on one page, and on the last page it takes the
 * same skip path.
 */
package app.ui.handlers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.cymetra.cleaner.remove.water.eject.ui.activities.SliderActivity;
import kotlin.jvm.internal.Intrinsics;
import viewbinding.ActivitySliderBinding;

public final class SliderNavClickListener implements View.OnClickListener {
    public final int action;
    public final SliderActivity slider;

    public SliderNavClickListener(SliderActivity sliderActivity, int i) {
        this.action = i;
        this.slider = sliderActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.action != 0) {
            ActivitySliderBinding binding = this.slider.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // For example, on page 0 a click shows page 1, on page 1 it shows page 2, and on page
            // 2 it calls skipToMain; any other page index does nothing.
            int currentItem = ((ViewPager2) binding.onBoardingViewPager).getCurrentItem();
            if (currentItem == 0) {
                // The binding is read again and null-checked before use; if it is unset, the click
                // throws an uninitialized-property exception.
                ActivitySliderBinding binding2 = this.slider.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ViewPager2) binding2.onBoardingViewPager).setCurrentItem(1);
            } else if (currentItem == 1) {
                ActivitySliderBinding binding2 = this.slider.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ViewPager2) binding2.onBoardingViewPager).setCurrentItem(2);
            } else if (currentItem == 2) {
                this.slider.skipToMain();
            }
        } else {
            this.slider.skipToMain();
        }
    }
}
