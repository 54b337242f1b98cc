// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.content.Context;

public interface ContextSource extends Source {
    Context context();
}
