/*
 * Logs the Mobile Ads SDK initialization result for the AdsManager whose constructor passes it in.
 * On completion it writes one line under the manager's tag. It then writes one line under the
 * MyApp tag for each mediation adapter, giving its name, description and latency.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Iterator;
import java.util.Map;

public final class InitCompleteListener implements OnInitializationCompleteListener {
   public final AdsManager manager;

   public InitCompleteListener(AdsManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onInitializationComplete(InitializationStatus status) {
      Log.d(this.manager.tag, "AdsManager: initializes");
      Map statusMap = status.getAdapterStatusMap();
      Iterator iterator = statusMap.keySet().iterator();

      // Logs the initialization state of every mediation adapter
      while(iterator.hasNext()) {
         String adapterName = (String)iterator.next();
         AdapterStatus adapterStatus = (AdapterStatus)statusMap.get(adapterName);
         // The latency from getLatency is printed as an integer through %d.
         String message = String.format("Adapter name: %s, Description: %s, Latency: %d", adapterName, adapterStatus.getDescription(), adapterStatus.getLatency());
         Log.d("MyApp", message);
      }

   }
}
