package ads.nativeformats;

import android.content.Context;

public final class ServiceFactory2 implements ThreadSupplier {
  public ServiceFactory2(Context context) {
    this.context = context;
  }

  @Override
  public final Object supply() {
    return new ContextBoundService(context);
  }

  public final Context context;
}
