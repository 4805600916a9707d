package inject;

/** Stand-in for a dependency-injection library's provider of one value. */
public interface ValueProvider {
    Object get();
}
