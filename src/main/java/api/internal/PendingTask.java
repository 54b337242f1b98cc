package api.internal;

public final class PendingTask implements Runnable {

  public final ConnectionResultHolder task;

  public PendingTask(final ErrorDialog dialog, ConnectionResultHolder task) {
    this.task = task;
  }

  @Override
  public final void run() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
