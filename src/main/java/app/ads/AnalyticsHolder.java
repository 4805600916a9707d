/*
 * Holds one FirebaseAnalytics instance, created from BaseApp.instance when the class first loads;
 * checkNotNull throws if getInstance returns null.
 */
package app.ads;

import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;

public abstract class AnalyticsHolder {
   public static final FirebaseAnalytics analytics;

   static {
      // Creates the shared analytics instance once
      FirebaseAnalytics instance = FirebaseAnalytics.getInstance(BaseApp.instance);
      Intrinsics.checkNotNull(instance);
      analytics = instance;
   }
}
