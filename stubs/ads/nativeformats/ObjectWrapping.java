// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public interface ObjectWrapping {
    interface Wrapper {}

    final class Holder<T> implements Wrapper {
        public Holder(T value) {}
    }
}
