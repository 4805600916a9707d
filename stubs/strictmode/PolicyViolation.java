package strictmode;

/** Stand-in for a fragment library's strict-mode violation (DispatchRunnable type 2 rethrows it). */
public class PolicyViolation extends RuntimeException {
}
