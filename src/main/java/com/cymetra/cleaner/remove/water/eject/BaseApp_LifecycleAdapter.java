package com.cymetra.cleaner.remove.water.eject;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import java.util.HashMap;

public class BaseApp_LifecycleAdapter {
  public final BaseApp mReceiver;

  public BaseApp_LifecycleAdapter(BaseApp receiver) {
    this.mReceiver = receiver;
  }

  /**
   * Only ON_START is dispatched. The ON_ANY pass returns at once because no method here observes
   * ON_ANY.
   */
  public final void callMethods(Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Records the call and skips it if it was already made for this event
        HashMap calledMethods = logger.a;
        Integer previous = (Integer) calledMethods.get("onMoveToForeground");
        int mask = previous != null ? previous : 0;
        boolean wasCalled = (mask & 1) != 0;
        calledMethods.put("onMoveToForeground", mask | 1);
        if (wasCalled) {
          return;
        }
      }
      mReceiver.onMoveToForeground();
    }
  }
}
