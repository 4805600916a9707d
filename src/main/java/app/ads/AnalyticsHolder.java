package app.ads;

import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class AnalyticsHolder {
   public static final FirebaseAnalytics analytics;

   static {
      // Creates the shared analytics instance once
      FirebaseAnalytics instance = FirebaseAnalytics.getInstance(BaseApp.instance);
      wa.a_2.q(instance);
      analytics = instance;
   }
}
