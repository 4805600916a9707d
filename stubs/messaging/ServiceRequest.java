package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for Firebase Messaging's pending service-bind request (package-private in that library;
 * ActionRunnable case 13 times it out):
 * the intent being handled and the task source that completes it.
 */
public final class ServiceRequest {
    public Intent intent;
    public TaskCompletionSource taskSource;
}
