package audio;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/**
 * Audio output checks for the speaker screen.
 */
public final class AudioDeviceHelper {

    /** True when a wired headset or wired headphones are among the current outputs (API 23+). */
    public static boolean isWiredHeadsetConnected(AudioManager audioManager) {
        // An empty device list returns false; Bluetooth and USB outputs are not counted, only the
        // two wired types.
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            int type = device.getType();
            if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES) {
                return true;
            }
        }
        return false;
    }
}
