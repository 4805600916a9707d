/*
 * Video lifecycle callback whose end handler only calls the superclass.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

public final class VideoEndListener extends VideoController.VideoLifecycleCallbacks {
   @Override
   public final void onVideoEnd() {
      super.onVideoEnd();
   }
}
