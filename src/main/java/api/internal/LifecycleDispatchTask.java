/*
 * Replays lifecycle steps for a callback added late: run reads the holder's state and calls the
 * callback's methods in order up to that state. For example, state 3 gives onCreate, onStart and
 * onResume. onCreate receives the entry under key in the holder's saved bundle, or null when
 * nothing was saved.
 */
package api.internal;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/** Brings a callback up to the lifecycle state the holder has already reached. */
public final class LifecycleDispatchTask implements Runnable {
  public final LifecycleHolder lifecycle;

  public final LifecycleCallback callback;

  public final String key;

  public LifecycleDispatchTask(
      LifecycleHolder lifecycle, LifecycleCallback callback, String key) {
    this.lifecycle = lifecycle;
    this.callback = callback;
    this.key = key;
  }

  @Override
  public final void run() {
    Bundle bundle = null;
    if (lifecycle.state > 0) {
      LifecycleCallback lifecycleCallback = callback;
      Bundle savedBundle = lifecycle.savedBundle;
      if (savedBundle != null) {
       bundle =  savedBundle.getBundle(key);
      }
      lifecycleCallback.onCreate(bundle);
    }
    if (lifecycle.state >= 2) {
      callback.onStart();
    }
    if (lifecycle.state >= 3) {
      callback.onResume();
    }
    if (lifecycle.state >= 4) {
      callback.onStop();
    }
    if (lifecycle.state >= 5) {
      callback.onDestroy();
    }
  }
}
