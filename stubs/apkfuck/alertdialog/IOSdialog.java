// Stand-in for apkfuck.alertdialog.IOSdialog, a popup that an APK repackaging tool added outside
// the app's own code (not served anywhere). Written from its one caller, MainActivity.onResume:
// it shows nothing.
package apkfuck.alertdialog;

import android.app.Activity;

public final class IOSdialog {
    public static void showDialog(Activity activity) {
    }
}
