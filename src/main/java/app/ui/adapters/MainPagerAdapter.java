package app.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pager whose page set depends on mode. Mode 0 has five pages and any other mode has three, so
 * createFragment and getItemCount must change together.
 */
public final class MainPagerAdapter extends FragmentStateAdapter {
    public final int mode;

    public MainPagerAdapter(FragmentActivity fragmentActivity, int mode) {
        super(fragmentActivity);
        this.mode = mode;
        // Both branches reject a null activity. Only the parameter name in the error message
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
                // In mode 0, positions 1 to 4 give premium, night mode, widget and help. Position
                // 0, and any other value, gives MainFragment.
                return position != 1 ? position != 2 ? position != 3 ? position != 4 ? new MainFragment() : new HelpFragment() : new WidgetFragment() : new NightModeFragment() : new PremiumFragment();
            default:
                // In other modes, position 1 is MusicFragment. Positions 0 and 2 both create
                // PlayingMusicFragment.
                return position != 1 ? new PlayingMusicFragment() : new MusicFragment();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return 5;
            default:
                return 3;
        }
    }
}
