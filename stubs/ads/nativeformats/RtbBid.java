// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public class RtbBid {
    public Object bidData, extras, metadata;
    public String adString;
}
