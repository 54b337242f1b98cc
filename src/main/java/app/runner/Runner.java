/*
 * Runs a Task through runWrapped, which returns a value of the task's result type.
 */
package app.runner;

public interface Runner {
  interface Task<T> {
    T execute();
  }

  <T> T runWrapped(Task<T> task);
}
