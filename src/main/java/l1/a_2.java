package l1;

import com.cymetra.cleaner.remove.water.eject.ui.activities.MainActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import androidx.core.app.f_2;
import app.ui.handlers.MainPermissionCallback;

/**
 * Consent callbacks merged into one class; kind 8 is the main screen's consent-update success: it
 * shows the consent form when one is required and hands its outcome to the callback.
 */
public final class a_2 implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public a_2(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((MainActivity) this.target, new f_2((MainPermissionCallback) this.arg, 21));
    }
}
