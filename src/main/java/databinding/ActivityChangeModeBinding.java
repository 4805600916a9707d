/*
 * Holds the views of the light/dark chooser: the root LinearLayout, a back button and two rows,
 * each with its radio button. The views are looked up by id once, at construction; inflate builds
 * the layout with no parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import com.cymetra.cleaner.remove.water.eject.R;

/**
 * View binding of activity_change_mode, the light/dark mode chooser.
 */
public final class ActivityChangeModeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView backBtn;
    public final LinearLayout firstModeView;
    public final RadioButton firstModeRadio;
    public final LinearLayout secondModeView;
    public final RadioButton secondModeRadio;

    public ActivityChangeModeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id that is not in the layout; nothing here checks for
        // it, so a missing view shows up only when it is used.
        this.backBtn = rootView.findViewById(R.id.back_btn);
        this.firstModeView = rootView.findViewById(R.id.first_mode_view);
        this.firstModeRadio = rootView.findViewById(R.id.first_mode_radio);
        this.secondModeView = rootView.findViewById(R.id.second_mode_view);
        this.secondModeRadio = rootView.findViewById(R.id.second_mode_radio);
    }

    public static ActivityChangeModeBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the caller must hand getRoot to setContentView; the cast
        // fails with ClassCastException if the layout's root is not a LinearLayout.
        return new ActivityChangeModeBinding((LinearLayout) inflater.inflate(R.layout.activity_change_mode, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
