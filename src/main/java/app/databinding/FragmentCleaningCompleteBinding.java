/*
 * Inflates the completion screen and gathers its five child views into final fields in one pass,
 * so the fragment reads them without further lookups. inflate builds instances; the constructor
 * itself only stores references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cymetra.cleaner.remove.water.eject.R;

/**
 * View binding of fragment_cleaning_complete (CleaningCompleteFragment, ModeCountDownTimer mode 3).
 */
public final class FragmentCleaningCompleteBinding {
    public final ConstraintLayout root;
    public final FrameLayout adFrame;
    public final TextView countdownText;
    public final TextView doneTv;
    public final View restartView;
    public final TextView tryOtherModeTv;

    public FragmentCleaningCompleteBinding(ConstraintLayout root, FrameLayout adFrame, TextView countdownText, TextView doneTv, View restartView, TextView tryOtherModeTv) {
        this.root = root;
        this.adFrame = adFrame;
        this.countdownText = countdownText;
        this.doneTv = doneTv;
        this.restartView = restartView;
        this.tryOtherModeTv = tryOtherModeTv;
    }

    /**
     * attachToParent goes straight to LayoutInflater: with true the view is added to parent at
     * once; with false parent only supplies layout params and the caller attaches the root itself.
     */
    public static FragmentCleaningCompleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_cleaning_complete, parent, attachToParent);
        // Each findViewById result is cast and stored as it comes; an id absent from the layout
        // gives a null field rather than an error here, while the root cast needs the layout's
        // root to be a ConstraintLayout.
        return new FragmentCleaningCompleteBinding((ConstraintLayout) view, (FrameLayout) view.findViewById(R.id.ad_frame), (TextView) view.findViewById(R.id.countdown_text), (TextView) view.findViewById(R.id.done_tv), view.findViewById(R.id.restart_view), (TextView) view.findViewById(R.id.try_other_mode_tv));
    }
}
