// Stand-in for the measurement SDK internal context-bound flag source.
package sdk;

import android.content.Context;

public class ContextSource {
    public final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }
}
