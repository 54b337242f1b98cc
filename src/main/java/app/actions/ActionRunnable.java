/*
 * A Runnable that picks its action from kind. For kind 0 it treats target as a FragmentStrictMode
 * policy and error as a Violation, checks that both are non-null and then throws. Any other kind
 * returns without doing anything.
 */
package app.actions;

import static kotlin.jvm.internal.Intrinsics.checkNotNull;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

public final class ActionRunnable implements Runnable {

  public final int kind;
  public final Object target;
  public final Exception error;


  /**
   * kind comes last in the arguments. It selects the branch in run(), so target and error must be
   * of the types that branch casts them to.
   */
  public ActionRunnable(Object target, Exception exception, int kind) {
    this.kind = kind;
    this.target = target;
    this.error = exception;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        // The casts run before the null checks, so an object of the wrong type fails with
        // ClassCastException first.
        final FragmentStrictMode.Policy $policy = (FragmentStrictMode.Policy) target;
        final Violation $violation = (Violation) error;
        checkNotNull($policy, "$policy");
        checkNotNull($violation, "$violation");
        $policy.getClass();
        // Always ends in a NullPointerException
        throw null;
      }
      default: {
      }
    }
  }

}
