package app.support;

import android.util.Log;

import com.cymetra.cleaner.remove.water.eject.ui.activities.PlayRecordingActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.ThreeDSoundTestActivity;

import java.util.Arrays;

import androidx.core.content.res.ResourcesCompat;

/**
 * type picks the task. target is cast per task, and value is an int passed to it (the track's
 * duration in ms). Type 0 is a library font callback; the library tasks once merged here as
 * types 1 and 2 are not kept.
 */
public final class IndexedRunnable implements Runnable {
   public final int type;
   public final Object target;
   public final int value;

   @Override
   public final void run() {
      switch (type){
         case 0 : {
              ResourcesCompat.FontCallback scopes = (ResourcesCompat.FontCallback) target;
              scopes.onFontRetrievalFailed(value);
              return;
         }
         case 4: {
              // The 3D sound test's progress: the same as below without the phone animation.
              ThreeDSoundTestActivity activity = (ThreeDSoundTestActivity) target;
              try {
                 int currentPosition = activity.getMediaPlayer().getCurrentPosition();
                 activity.getBinding().progressBar.setProgress((int) (((float) currentPosition / (float) value) * 100));
                 int minutes = (currentPosition / 1000) / 60;
                 int sec = (currentPosition / 1000) % 60;
                 activity.getBinding().currentTimeText.setText(String.format("%02d:%02d", Arrays.copyOf(new Object[]{minutes, sec}, 2)));
              } catch (Exception exp) {
                 Log.d(activity.logTag, "run: " + exp.getLocalizedMessage());
              }
              activity.handler.postDelayed(this, 1000L);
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
              // Runs again every second until the player's completion removes it.
              activity.handler.postDelayed(this, 1000L);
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
