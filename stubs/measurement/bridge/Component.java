// Stand-in for the measurement SDK internal component base started with start(); only the members the fragments use.
package measurement.bridge;

public abstract class Component {
    public final AppComponents owner;
    public boolean initialized;

    public Component(AppComponents owner) {
        this.owner = owner;
    }

    public void start() {
        initialized = true;
    }
}
