/*
 * Abstract base for two screens that, once the activity has a context, injects the settings store
 * and billing manager from the component's singletons into fields inherited from the
 * rating-activity base. Mode 1 registers callback mode 2 and every other mode registers callback
 * mode 1; both callback modes lead to injectMembers. injectMembers casts this to the cleaning
 * speaker activity in mode 0 and to the main activity otherwise, so the mode must match the
 * subclass.
 */
package app.ui.handlers;

import app.ads.BillingManager;
import app.ads.PrefsStore;
import app.injection.ComponentImpl;
import app.injection.ComponentSingletons;
import com.cymetra.cleaner.remove.water.eject.ui.activities.CleaningSpeakerActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.MainActivity;

public abstract class InjectedActivityBase extends BaseRatingActivity {

    /**
     * Keeps injection to a single run even if the callback fires more than once.
     */
    public boolean injected = false;

    public final int mode;

    public InjectedActivityBase(int mode) {
        this.mode = mode;
        if (mode != 1) {
            addOnContextAvailableListener(new ContextAvailableCallback(this, 1));
            return;
        }
        addOnContextAvailableListener(new ContextAvailableCallback(this, 2));
    }

    @Override
    public final void injectMembers() {
        switch (this.mode) {
            case 0:
                // The flag is set first, so a throwing cast leaves it set and the fields unfilled,
                // with no retry on a later call.
                if (!this.injected) {
                    this.injected = true;
                    CleaningSpeakerComponent cleaningSpeakerComponent = (CleaningSpeakerComponent) generatedComponent();
                    BaseRatingActivity cleaningSpeakerActivity = (CleaningSpeakerActivity) this;
                    // Both providers are read from the same singletons holder, so settings and
                    // repository come from one component.
                    ComponentSingletons singletons = ((ComponentImpl) cleaningSpeakerComponent).singletons;
                    cleaningSpeakerActivity.settings = (PrefsStore) singletons.prefsStoreProvider.get();
                    cleaningSpeakerActivity.repository = (BillingManager) singletons.billingManagerProvider.get();
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    MainComponent mainComponent = (MainComponent) generatedComponent();
                    BaseRatingActivity mainActivity = (MainActivity) this;
                    ComponentSingletons singletons = ((ComponentImpl) mainComponent).singletons;
                    mainActivity.settings = (PrefsStore) singletons.prefsStoreProvider.get();
                    mainActivity.repository = (BillingManager) singletons.billingManagerProvider.get();
                }
                return;
        }
    }
}
