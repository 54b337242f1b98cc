// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public class AdapterException extends Exception {
    public AdapterException(Throwable cause) { super(cause); }
}
