package ads.nativeformats;

import java.util.concurrent.Callable;

/**
 * Runs the handler of a {@link SignalJob} with the job's own arguments.
 */
public final class SignalTask implements Callable {
  public final SignalJob state;

  public SignalTask(SignalJob state) {
    this.state = state;
  }

  @Override
  public final Object call() {
    return state.handler.execute(state.arguments, state.options, state);
  }
}
