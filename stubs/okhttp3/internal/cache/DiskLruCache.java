package okhttp3.internal.cache;

/** Stand-in (RouteHandler's merged cache callback only; OkHttp is not on the classpath): the journal-error flag. */
public final class DiskLruCache {
    public boolean hasJournalErrors;
}
