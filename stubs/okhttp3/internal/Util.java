package okhttp3.internal;

/** Stand-in (RouteHandler's merged cache callback only; OkHttp is not on the classpath): the shared empty byte array. */
public final class Util {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
}
