/*
 * Service callbacks that keep a reference to the client record they belong to.
 */
package api.internal;

import common.Client;

public final class ClientCallbacks implements Client.ServiceCallbacks {

  public final ClientRecord<?> owner;

  public ClientCallbacks(ClientRecord<?> owner) {
    this.owner = owner;
  }
}
