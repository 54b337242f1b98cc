// Stand-in for the measurement SDK internal component of the same name; only the members the fragments use.
package measurement.bridge;

public class Storage extends Component {
    public Storage(AppComponents owner) {
        super(owner);
    }
}
