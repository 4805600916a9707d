package components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Stand-in for firebase-components' OptionalProvider (package-private in the served library, with
 * private fields) that DispatchRunnable type 20 sets once: its delegate (EMPTY until set) and the
 * handler told when it is set.
 */
public final class DeferredProvider {
    public static final Object EMPTY = new Object();
    public Object delegate = EMPTY;
    public Deferred.DeferredHandler handler;
}
