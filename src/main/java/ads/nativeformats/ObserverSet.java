/*
 * Lifecycle listener that forwards onStart and onStop to the wrapped set's listeners through
 * dispatch, casting each one to LifecycleListener.
 */
package ads.nativeformats;

import java.util.Set;

public final class ObserverSet extends ListenerSet implements LifecycleListener {
  public ObserverSet(Set set) {
    super(set);
  }

  @Override
  public final void onStart() {
    dispatch(listener -> ((LifecycleListener) listener).onStart());
  }

  @Override
  public final void onStop() {
    dispatch(listener -> ((LifecycleListener) listener).onStop());
  }
}
