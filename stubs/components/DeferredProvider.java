package components;

import inject.ProviderHandler;

/**
 * Stand-in for a dependency-injection library's provider that is set once later (DispatchRunnable
 * type 20): its delegate (EMPTY until set) and the handler told when it is set.
 */
public final class DeferredProvider {
    public static final Object EMPTY = new Object();
    public Object delegate = EMPTY;
    public ProviderHandler handler;
}
