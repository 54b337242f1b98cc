// Stand-in for the measurement SDK internal config reader; only the members the fragments use.
package measurement.bridge;

public class ConfigReader {
    public final AppComponents owner;

    public ConfigReader(AppComponents owner) {
        this.owner = owner;
    }

    public boolean isDisabled() {
        return false;
    }

    public boolean isOverridden() {
        return false;
    }

    public Boolean readBoolean(String key) {
        return null;
    }
}
