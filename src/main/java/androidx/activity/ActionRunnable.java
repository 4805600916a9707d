/*
 * Runs one of several unrelated deferred actions on a stored target, chosen by an integer kind.
 * The actions are menu invalidation, activity recreation (with a reflective relaunch path on older
 * API levels), closing a session, saving a string queue to preferences, timing out a messaging
 * request, reconnecting billing, revealing close controls on premium screens, and the splash
 * ad-or-navigate step. Each case casts the target to the type it expects, so the kind and target
 * must be paired correctly at construction. Any throwable from a case is rethrown unwrapped.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PairActionRunnable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.LifecycleCheckCallbacks;

import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.ui.activities.ExclusiveOfferPremiumActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.PremiumActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.PremiumProActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.PremiumProDarkActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.SplashActivity;

import messaging.PreferenceQueue;

import app.injection.AppOpenAdManager;

import app.ads.BillingManager;
import app.ads.PrefKey;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Iterator;

import app.ui.handlers.SplashCallback;

import app.cleaner.screens.ManualCleanerFragment;

import database.CloseableSession;

import messaging.ServiceRequest;

import kotlin.jvm.internal.Intrinsics;


public final class ActionRunnable implements Runnable {
    // Selects which of the merged callbacks run() performs
    public final int kind;
    /**
     * The object the action acts on; run() casts it without checking, so a wrong type fails with
     * ClassCastException only when the task runs.
     */
    public final Object target;

    /**
     * Builds the string while holding the queue's item lock, so concurrent changes cannot alter
     * the snapshot. Each item is followed by the separator: items "a","b" with separator "," are
     * stored as "a,b,", trailing separator included, and an empty queue stores "". commit() writes
     * synchronously while the lock is still held.
     */
    private final void persistJoinedList() {
        PreferenceQueue queue = (PreferenceQueue) this.target;
        synchronized ((ArrayDeque<?>) queue.items) {
            SharedPreferences.Editor edit = ((SharedPreferences) queue.prefs).edit();
            String str = (String) queue.key;
            StringBuilder sb = new StringBuilder();
            Iterator<?> it = ((ArrayDeque<?>) queue.items).iterator();
            while (it.hasNext()) {
                sb.append((String) it.next());
                sb.append((String) queue.separator);
            }
            edit.putString(str, sb.toString()).commit();
        }
    }

    /**
     * Performs no validation; a mismatched kind and target is detected only inside run().
     */
    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // Kinds 1, 5 to 11 and any value above 20 match no case and do nothing.
            switch (this.kind) {
                case 0:
                    ((ComponentActivity) this.target).invalidateMenu();
                    return;
                case 2:
                    ((Toolbar) this.target).invalidateMenu();
                    return;
                case 3: {
                    Activity activity = (Activity) this.target;
                    // A finishing activity is left alone rather than recreated.
                    if (!activity.isFinishing()) {
                        int sdk = Build.VERSION.SDK_INT;
                        boolean z = false;
                        // On API 28 and above the public recreate() is used directly and the
                        // reflective path is skipped.
                        if (sdk >= 28) {
                            Class<?> threadClass = ActivityRecreator.activityThreadClass;
                            activity.recreate();
                            z = true;
                        } else {
                            Class<?> threadClass = ActivityRecreator.activityThreadClass;
                            // On API 26 and 27 the relaunch goes through the hidden
                            // requestRelaunchActivity method instead of recreate().
                            boolean needsRelaunch = sdk == 26 || sdk == 27;
                            Method relaunchMethod = ActivityRecreator.requestRelaunchActivityMethod;
                            // The reflective path needs the hidden ActivityThread methods to be available
                            if (!(needsRelaunch && relaunchMethod == null)
                                    && (ActivityRecreator.performStopActivity2ParamsMethod != null
                                            || ActivityRecreator.performStopActivity3ParamsMethod != null)) {
                                // Any failure in the reflective path is swallowed and leaves z
                                // false, so the plain recreate() below still runs.
                                try {
                                    Object token = ActivityRecreator.tokenField.get(activity);
                                    // A null token or main-thread object also leaves z false,
                                    // which falls back to recreate().
                                    if (token != null) {
                                        Object activityThread = ActivityRecreator.mainThreadField.get(activity);
                                        if (activityThread != null) {
                                            Application application = activity.getApplication();
                                            // One task pairing the callbacks with the token is
                                            // posted before the relaunch. The finally block posts
                                            // a second task, pairing the application with the
                                            // callbacks, so it is queued even when the relaunch
                                            // throws.
                                            LifecycleCheckCallbacks callbacks = new LifecycleCheckCallbacks(activity);
                                            application.registerActivityLifecycleCallbacks(callbacks);
                                            Handler handler = ActivityRecreator.mainHandler;
                                            handler.post(new PairActionRunnable(callbacks, token, 2));
                                            try {
                                                if (needsRelaunch) {
                                                    relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                                } else {
                                                    activity.recreate();
                                                }
                                            } finally {
                                                handler.post(new PairActionRunnable(application, callbacks, 3));
                                            }
                                            z = true;
                                        }
                                    }
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                        // This is the fallback for every path where the reflective relaunch was
                        // not completed.
                        if (!z) {
                            activity.recreate();
                        }
                    }
                    return;
                }
                case 4:
                    CloseableSession session = (CloseableSession) this.target;
                    // Under the session lock, the session is marked closed and its tracker reset
                    // before the resource is closed, so code holding the lock never sees an open
                    // flag with a closed resource. A null resource is skipped. An IOException from
                    // close() escapes through sneakyThrow.
                    synchronized (session.lock) {
                        session.open = false;
                        session.tracker.reset();
                        Closeable closeable = session.resource;
                        if (closeable != null) {
                            closeable.close();
                        }
                    }
                    return;
                case 12:
                    persistJoinedList();
                    return;
                case 13:
                    // Logs the intent's action and completes the request's task with null.
                    // trySetResult has no effect if the task has already completed.
                    ServiceRequest request = (ServiceRequest) this.target;
                    StringBuilder sb = new StringBuilder("Service took too long to process intent: ");
                    sb.append(request.intent.getAction());
                    sb.append(" Releasing WakeLock.");
                    Log.w("FirebaseMessaging", sb.toString());
                    request.taskSource.trySetResult(null);
                    return;
                case 14:
                    BillingManager billingManager = (BillingManager) this.target;
                    // Throws if the target is null before connecting.
                    Intrinsics.checkNotNullParameter(billingManager, "this$0");
                    billingManager.connect();
                    return;
                case 15:
                    ExclusiveOfferPremiumActivity offerActivity = (ExclusiveOfferPremiumActivity) this.target;
                    int offerFlags = ExclusiveOfferPremiumActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(offerActivity, "this$0");
                    // The value 0 is View.VISIBLE, which reveals the close button.
                    offerActivity.getBinding().closeButton.setVisibility(0);
                    return;
                case 16:
                    // Reveals both the close image and the close text; kinds 17 and 18 do the same
                    // for their own screens.
                    PremiumActivity premiumActivity = (PremiumActivity) this.target;
                    int premiumFlags = PremiumActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                    ((ImageView) premiumActivity.getBinding().closeImage).setVisibility(0);
                    ((TextView) premiumActivity.getBinding().closeText).setVisibility(0);
                    return;
                case 17:
                    PremiumProActivity premiumProActivity = (PremiumProActivity) this.target;
                    int proFlags = PremiumProActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(premiumProActivity, "this$0");
                    ((ImageView) premiumProActivity.getBinding().closeImage).setVisibility(0);
                    ((TextView) premiumProActivity.getBinding().closeText).setVisibility(0);
                    return;
                case 18:
                    PremiumProDarkActivity premiumProDarkActivity = (PremiumProDarkActivity) this.target;
                    int darkFlags = PremiumProDarkActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(premiumProDarkActivity, "this$0");
                    premiumProDarkActivity.getBinding().closeImage.setVisibility(0);
                    premiumProDarkActivity.getBinding().closeText.setVisibility(0);
                    return;
                case 19:
                    SplashActivity splashActivity = (SplashActivity) this.target;
                    int splashFlags = SplashActivity.registerActivityLauncher;
                    Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                    BaseApp baseApp = BaseApp.instance;
                    // When the stored ads-free flag is true (false if absent), the activity
                    // navigates on immediately. Otherwise the app-open ad is shown with a
                    // SplashCallback wrapping this activity.
                    if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.IS_APP_ADS_FREE, false)) {
                        splashActivity.navigateNext();
                        return;
                    } else {
                        BaseApp app = BaseApp.instance;
                        SplashCallback splashCallback = new SplashCallback(splashActivity);
                        AppOpenAdManager appOpenAdManager = app.appOpenAdManager;
                        // An unset appOpenAdManager raises UninitializedPropertyAccessException;
                        // the following throw null is never reached.
                        if (appOpenAdManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                            throw null;
                        }
                        appOpenAdManager.showAdIfAvailable(splashActivity, splashCallback);
                        return;
                    }
                case 20:
                    ManualCleanerFragment manualCleanerFragment = (ManualCleanerFragment) this.target;
                    // Beyond the null check, this kind performs no action.
                    int cleanerFlags = ManualCleanerFragment.INITIAL_VALUE;
                    Intrinsics.checkNotNullParameter(manualCleanerFragment, "this$0");
                    return;
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions, such as those from reflection or close(), leave run()
            // without a RuntimeException wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
