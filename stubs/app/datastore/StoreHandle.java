package app.datastore;

/** Stand-in for a data store library's handle: Q(handle) runs one store operation and returns its result. */
public interface StoreHandle {
    Object Q(StoreHandle handle);
}
