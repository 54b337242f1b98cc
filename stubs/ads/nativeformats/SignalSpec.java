// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public class SignalSpec {
    public String name;
    public Object bucket;
    public boolean omitEmpty, isStartup;
}
