/*
 * Supplies ViewPager2 pages from one of two fixed sets chosen by the mode given at construction:
 * mode 0 gives five tool pages, any other mode three onboarding slides. createFragment and
 * getItemCount both switch on the same mode, so a page added to one set needs a matching count
 * change, or ViewPager2 never asks for that position.
 */
package app.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.cleaner.screens.ManualCleanerFragment;
import app.cleaner.screens.MicTestFragment;
import app.cleaner.screens.SliderOneFragment;
import app.cleaner.screens.SliderThreeFragment;
import app.cleaner.screens.SliderTwoFragment;
import app.cleaner.screens.SpeakerCleanerFragment;
import app.cleaner.screens.ThreeDSpeakerFragment;
import app.cleaner.screens.TipsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MainPagerAdapter extends FragmentStateAdapter {
    /**
     * Fixed for the adapter's life; 0 picks the tool pages and every other value the slides.
     */
    public final int mode;

    public MainPagerAdapter(FragmentActivity fragmentActivity, int mode) {
        super(fragmentActivity);
        this.mode = mode;
        // Both branches check the same argument; only the parameter name reported on failure
        // differs.
        if (mode == 1) {
            Intrinsics.checkNotNullParameter(fragmentActivity, "fa");
        } else {
            Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        }
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        switch (this.mode) {
            case 0:
                // In mode 0, positions 1 to 4 give the manual cleaner, tips, mic test and 3D test.
                // Position 0, and any other value, gives the speaker cleaner.
                return position != 1 ? position != 2 ? position != 3 ? position != 4 ? new SpeakerCleanerFragment() : new ThreeDSpeakerFragment() : new MicTestFragment() : new TipsFragment() : new ManualCleanerFragment();
            default:
                // In other modes, the three onboarding slides in order.
                return position != 1 ? position != 2 ? new SliderOneFragment() : new SliderThreeFragment() : new SliderTwoFragment();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Counts match createFragment: positions 0 to 4 in mode 0, 0 to 2 otherwise.
        switch (this.mode) {
            case 0:
                return 5;
            default:
                return 3;
        }
    }
}
