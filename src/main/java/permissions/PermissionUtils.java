package permissions;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Map;

import app.ui.handlers.MicRecorderHelper;

/**
 * Checks the given permissions and asks for the missing ones; the helper starts recording once all
 * are granted, and the denied ones are reported through MicRecorderHelper.showPermissionDenied.
 */
public final class PermissionUtils {

    public static void requestPermissions(ComponentActivity activity, String[] permissions, String rationale, MicRecorderHelper helper) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // 0 is PackageManager.PERMISSION_GRANTED; any other result counts as missing.
            if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                missing.add(permission);
            }
        }
        // Everything is already granted, so recording starts at once with no dialog.
        if (missing.isEmpty()) {
            helper.startRecording();
            return;
        }
        // The registry (not registerForActivityResult) allows asking from onResume; the key is reused on every ask.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // The one-element holder lets the callback reach its own launcher, which is assigned only
        // after register returns.
        launcher[0] = activity.getActivityResultRegistry().register("permissions", new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
            // Unregistered on the first result, so the next ask can register the same key again.
            launcher[0].unregister();
            ArrayList<String> denied = new ArrayList<>();
            // The result holds only the permissions asked for now; those granted earlier are not
            // in it.
            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                if (!entry.getValue()) {
                    denied.add(entry.getKey());
                }
            }
            if (denied.isEmpty()) {
                helper.startRecording();
            } else {
                MicRecorderHelper.showPermissionDenied(activity, denied);
            }
        });
        launcher[0].launch(missing.toArray(new String[0]));
    }
}
