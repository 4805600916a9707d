/*
 * Sends process lifecycle events to BaseApp. Only ON_START does anything, and it calls
 * onMoveToForeground; every other event, and every ON_ANY pass, returns without a call.
 */
package com.cymetra.cleaner.remove.water.eject;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseApp_LifecycleAdapter implements GeneratedAdapter {
  public final BaseApp mReceiver;

  public BaseApp_LifecycleAdapter(BaseApp receiver) {
    this.mReceiver = receiver;
  }

  public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // BaseApp has no ON_ANY handler, so the catch-all pass stops here.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Records the call and skips it if it was already made for this event
        if (!logger.approveCall("onMoveToForeground", 1)) {
          return;
        }
      }
      mReceiver.onMoveToForeground();
    }
  }
}
