// Stand-in for the measurement SDK internal component base started with initialize(); only the members the fragments use.
package measurement.bridge;

public abstract class ComponentBase {
    public final AppComponents owner;
    public boolean initialized;

    public ComponentBase(AppComponents owner) {
        this.owner = owner;
    }

    public void initialize() {
        initialized = true;
    }
}
