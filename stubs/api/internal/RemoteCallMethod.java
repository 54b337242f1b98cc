// Stand-in for the play-services-base TaskApiCall built from a RemoteCall; only the members the fragments use.
package api.internal;

public class RemoteCallMethod extends TaskApiCall {
    public Builder holder;

    public static class Builder {
        public RemoteCall call;
    }
}
