/*
 * Unchecked exception that carries a message and a cause, so callers need not declare it.
 */
package app.runner;

public final class WrapperException extends RuntimeException {

  public WrapperException(String message, Throwable cause) {
    super(message, cause);
  }

}
