package app.suspend;

import app.datastore.StoreHandle;

/** Stand-in for a data store library's holder of its store (prefsSuspendLambda forwards to it). */
public final class DataHolder {
    public StoreHandle store;
}
