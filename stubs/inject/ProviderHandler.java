package inject;

/** Stand-in for a dependency-injection library's callback told when a deferred provider is set. */
public interface ProviderHandler {
    void handle(ValueProvider provider);
}
