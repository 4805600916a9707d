package app.ads;

import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class AnalyticsHolder {
   public static final FirebaseAnalytics analytics;

   static {
      // Creates the shared analytics instance once, guarded by its lock
      if (p6.a_2.a == null) {
         synchronized (p6.a_2.b) {
            if (p6.a_2.a == null) {
               j6.g_2 firebaseApp = j6.g_2.b();
               firebaseApp.a();
               p6.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a);
            }
         }
      }
      FirebaseAnalytics instance = p6.a_2.a;
      wa.a_2.q(instance);
      analytics = instance;
   }
}
