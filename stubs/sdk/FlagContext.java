// Stand-in for the measurement SDK internal Phenotype flag context; only the members the fragments use.
package sdk;

import android.content.Context;

public class FlagContext {
    public final Context context;
    public final ValueSource source;

    public FlagContext(Context context, ValueSource source) {
        this.context = context;
        this.source = source;
    }
}
