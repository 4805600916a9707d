package androidx.activity;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for the reflective handles of androidx.core.app.ActivityRecreator (package-private in the
 * real library) that ActionRunnable case 3 reads. None is looked up, so that case always falls back
 * to Activity.recreate().
 */
final class ActivityRecreator {
    /**
     * androidx.core fills these by reflection; here they all stay null.
     */
    static final Class<?> activityThreadClass = null;
    static final Method requestRelaunchActivityMethod = null;
    static final Method performStopActivity2ParamsMethod = null;
    static final Method performStopActivity3ParamsMethod = null;
    static final Field tokenField = null;
    static final Field mainThreadField = null;
    static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
