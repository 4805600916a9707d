package components;

import java.util.Set;

/**
 * Stand-in for firebase-components' LazySet (package-private in the served library, with private
 * fields) that DispatchRunnable type 21 adds to: the values once known, else the providers still
 * pending.
 */
public final class LazyProviderSet {
    public Set values;
    public Set pending;
}
