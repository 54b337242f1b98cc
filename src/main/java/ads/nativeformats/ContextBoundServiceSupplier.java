/*
 * Supplier that creates a new ContextBoundService around the stored Context on every get call.
 */
package ads.nativeformats;

import android.content.Context;

public final class ContextBoundServiceSupplier implements ThreadSupplier {
  public ContextBoundServiceSupplier(Context context) {
    this.context = context;
  }

  @Override
  public final Object get() {
    return new ContextBoundService(context);
  }

  public final Context context;
}
