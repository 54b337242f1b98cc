// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public final class SourceAdapter {
    public SourceAdapter(Object source, AdExecutor executor) {}
}
