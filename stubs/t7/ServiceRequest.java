package t7;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for a messaging library's pending service request (ActionRunnable case 13 times it out):
 * the intent being handled and the task source that completes it.
 */
public final class ServiceRequest {
    public Intent intent;
    public TaskCompletionSource taskSource;
}
