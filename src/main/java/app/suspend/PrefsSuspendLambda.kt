/*
 * Passes the store handle to the data source's store and returns its result unchanged.
 */
package app.suspend

import app.datastore.StoreHandle

suspend fun prefsSuspendLambda(dataSource: DataHolder, dataStore: StoreHandle): Any? {
    return dataSource.store.Q(dataStore)
}
