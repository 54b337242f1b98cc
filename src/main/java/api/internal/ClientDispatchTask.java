/*
 * Runnable that, when run, passes its stored code to the client record's handleFailure method.
 */
package api.internal;

public final class ClientDispatchTask implements Runnable {

  public final ClientRecord client;

  public final int code;

  public ClientDispatchTask(ClientRecord client, int code) {
    this.client = client;
    this.code = code;
  }

  @Override
  public final void run() {
    this.client.handleFailure(code);
  }
}
