/*
 * Context-available callback that runs member injection on the activity it was built with, once
 * that activity has a context. The integer mode picks both the cast and the method: 0 calls
 * injectMembers on the rating-activity base, 1 and 2 call it on the injected-activity base, and 3
 * and above call injectFields on the Hilt base. The two bases shown here register it from their
 * constructors, using modes 1 to 2 and 3 to 8.
 */
package app.ui.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

public final class ContextAvailableCallback implements OnContextAvailableListener {

    public final int mode;

    public final AppCompatActivity owner;

    public ContextAvailableCallback(AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    // The mode tells which base class runs its field injection
    @Override
    public final void onContextAvailable(Context context) {
        int i = this.mode;
        AppCompatActivity opal = this.owner;
        // The owner must be an instance of the class cast for its mode, or the call throws
        // ClassCastException before any injection happens.
        switch (i) {
            case 0:
                ((BaseRatingActivity) opal).injectMembers();
                return;
            case 1:
                ((InjectedActivityBase) opal).injectMembers();
                return;
            case 2:
                ((InjectedActivityBase) opal).injectMembers();
                return;
            case 3:
                ((HiltActivityBase) opal).injectFields();
                return;
            case 4:
                ((HiltActivityBase) opal).injectFields();
                return;
            case 5:
                ((HiltActivityBase) opal).injectFields();
                return;
            case 6:
                ((HiltActivityBase) opal).injectFields();
                return;
            case 7:
                ((HiltActivityBase) opal).injectFields();
                return;
            default:
                ((HiltActivityBase) opal).injectFields();
                return;
        }
    }
}
