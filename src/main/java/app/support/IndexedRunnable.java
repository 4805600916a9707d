package app.support;

import android.util.Log;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.cymetra.cleaner.remove.water.eject.ui.activities.PlayRecordingActivity;

import java.util.Arrays;

import scopes.CoroutineScopes;

/**
 * type picks the task. target is cast per task, and value is an int passed to it.
 */
public final class IndexedRunnable implements Runnable {
   public final int type;
   public final Object target;
   public final int value;

   @Override
   public final void run() {
      switch (type){
         case 0 : {
              CoroutineScopes scopes = (CoroutineScopes) target;
              scopes.onTypefaceFailed(value);
              return;
         }case 1 : {
            com.applovin.impl.sdk.f_2.b((com.applovin.impl.sdk.f_2.a_2)target,value);
              return;
         }case 2 : {
              MaxAdPlacer.a((MaxAdPlacer) target, value);
              return;

         }default:{
              PlayRecordingActivity activity = (PlayRecordingActivity) target;
              int duration = value;
              String logTag = activity.logTag;
              try {
                 int currentPosition = activity.getMediaPlayer().getCurrentPosition();
                 // Percentage of the track played, e.g. 30000 of 120000 ms gives 25.
                 int progress = (int) (((float) currentPosition / (float) duration) * 100);
                 Log.d(logTag, "run: PROGRESS " + progress);
                 activity.getBinding().progressBar.setProgress(progress);
                 // Splits the position into minutes and seconds, e.g. 75500 ms gives 1 and 15,
                 // shown as "01:15".
                 int minutes = (currentPosition / 1000) / 60;
                 int sec = (currentPosition / 1000) % 60;
                 PlayRecordingActivity.updateAnimation(activity, sec);
                 String currentTimeFormatted;
                 currentTimeFormatted = String.format("%02d:%02d", Arrays.copyOf(new Object[]{minutes, sec}, 2));
                 activity.getBinding().currentTimeText.setText(currentTimeFormatted);
              } catch (Exception exp) {
                 Log.d(logTag, "run: " + exp.getLocalizedMessage());
              }
         }
      }
   }

   /**
    * Unlike DispatchRunnable, value comes first here, then type, then target.
    */
   public IndexedRunnable(int value, int type, Object target) {
          this.type=type;
          this.target=target;
          this.value=value;
   }
}
