package app.threading;

import android.os.Handler;

/** Stand-in for a coroutine library's main-thread context: it only holds the handler it runs on. */
public final class MainHandlerContext {
    public final Handler handler;

    public MainHandlerContext(Handler handler) {
        this.handler = handler;
    }
}
