/*
 * Builds a main-thread Handler whose messages are asynchronous where the platform allows it, and
 * exposes it as a coroutine dispatcher through handler. handler is built once, when the object is
 * first used, and any exception during that build leaves it null instead of failing the object's
 * initialisation.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlers {

    @Volatile
    private var choreographer: Choreographer? = null

    val handler: HandlerDispatcher? = runCatching {
        createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    }.getOrNull()

    @Suppress("PrivateApi")
    fun createMainHandler(mainLooper: Looper): Handler {
        // Prefers an asynchronous handler, falling back to a plain one when the hidden constructor is missing.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val createAsyncMethod = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java,
            )
            createAsyncMethod.invoke(null, mainLooper) as Handler
        } else {
            try {
                val asyncConstructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType,
                )
                // The null callback and the trailing true select the hidden constructor's async
                // flag, so messages from this handler are marked asynchronous.
                asyncConstructor.newInstance(mainLooper, null, true)
            } catch (_: NoSuchMethodException) {
                Handler(mainLooper)
            }
        }
    }
}
