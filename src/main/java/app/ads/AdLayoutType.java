/*
 * Layout choices passed to loadNativeAd and handed on to its native-ad listener.
 */
package app.ads;

public enum AdLayoutType {
   MEDIUM_TYPE,
   SMALL_TYPE,
   FULL_SCREEN,
   REGULAR_TYPE,
   NO_MEDIA_MEDIUM;
}
