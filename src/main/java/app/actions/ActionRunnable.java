package app.actions;

import static util.NullChecks.checkNotNull;

import com.applovin.exoplayer2.b.g;

public final class ActionRunnable implements Runnable {

  public final int kind;
  public final Object target;
  public final Exception error;


  public ActionRunnable(Object target, Exception exception, int kind) {
    this.kind = kind;
    this.target = target;
    this.error = exception;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        final PolicyChecker.Policy $policy = (PolicyChecker.Policy) target;
        final AppOpenPaidListener $violation = (AppOpenPaidListener) error;
        checkNotNull($policy, "$policy");
        checkNotNull($violation, "$violation");
        $policy.getClass();
        // Always ends in a NullPointerException
        throw null;
      }
      default: {
        g.a.O00OoD((g.a) target, error);
      }
    }
  }

}
