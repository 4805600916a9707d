package app.ads;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Holds the app's UMP consent information. MainActivity keeps one shared instance and asks it for
 * a consent update before it starts ads.
 */
public final class ConsentManager {
   /**
    * This is null until MainActivity sets it.
    */
   public static ConsentManager instance;
   public final ConsentInformation consentInfo;

   public ConsentManager(Context context) {
      // The consent state comes from the UMP library and is not read here.
      this.consentInfo = UserMessagingPlatform.getConsentInformation(context);
   }
}
