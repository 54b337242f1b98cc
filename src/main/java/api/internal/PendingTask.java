/*
 * Runnable that holds one connection result holder, set once in the constructor and kept in a
 * final field.
 */
package api.internal;

public final class PendingTask implements Runnable {

  public final ConnectionResultHolder resultHolder;

  public PendingTask(final ErrorDialog dialog, ConnectionResultHolder resultHolder) {
    this.resultHolder = resultHolder;
  }

  @Override
  public final void run() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
