package it.beppi.knoblibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Knob rotary view (it.beppi:knoblibrary, JitPack only, not served here): a plain
 * view; each state it is turned to goes to its listener.
 */
public class Knob extends View {

    public interface OnStateChanged {
        void onState(int state);
    }

    public OnStateChanged listener;

    public Knob(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStateChanged(OnStateChanged listener) {
        this.listener = listener;
    }

    /** Turning the knob to a state: reported to the listener. */
    public void setState(int state) {
        if (listener != null) {
            listener.onState(state);
        }
    }
}
