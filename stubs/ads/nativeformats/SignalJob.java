// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public class SignalJob {
    public Step handler;
    public Object arguments, options;

    public interface Step {
        Object execute(Object arguments, Object options, SignalJob job);
    }
}
