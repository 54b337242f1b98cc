/*
 * Defines a final FirebaseException subtype that is created either bare or with a non-null message
 * passed to its parent.
 */
package app.identity;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseException;

public final class IdentityException extends FirebaseException {

  public IdentityException() {
  }

  public IdentityException(@NonNull String message) {
    super(message);
  }
}
