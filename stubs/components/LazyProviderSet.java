package components;

import java.util.Set;

/**
 * Stand-in for a dependency-injection library's lazily filled set (DispatchRunnable type 21): the
 * values once known, else the providers still pending.
 */
public final class LazyProviderSet {
    public Set values;
    public Set pending;
}
