// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.view.View;

public interface BannerComponent {
    ViewBinder viewBinder();

    Object eventEmitter();

    Object getAd();

    interface ViewBinder {
        void attachView(View view);
    }
}
