// Stand-in for the play-services-basement GmsClient view the fragments use (their callback interfaces are stripped); only the members used.
package common;

public interface Client {
    void disconnect();

    interface ServiceCallbacks {
    }

    interface ConnectionCallbacks {
    }
}
