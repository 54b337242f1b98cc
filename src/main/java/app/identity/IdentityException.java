package app.identity;

import androidx.annotation.NonNull;

import core.BaseException;

public final class IdentityException extends BaseException {

  public IdentityException() {
  }

  /**
   * Message must be non-null; use the no-argument constructor when none.
   */
  public IdentityException(@NonNull String message) {
    super(message);
  }
}
