/*
 * Exception that hands its message and cause directly to BaseException.
 */
package ads.nativeformats;

public final class ProcessingException extends BaseException {
  public ProcessingException(String str, Throwable th) {
    super(str, th);
  }
}
