// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public class NativeAdHolder {
    public ClickListener clickListener;
    public ClickReporter clickReporter;

    public interface ClickListener {
        void onAdClicked();
    }

    public interface ClickReporter {
        void reportClick();

        void reportSccgClick();
    }
}
