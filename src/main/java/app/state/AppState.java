/*
 * Holds an Android Context and a provider of Analytics. It also has a mutable HashMap cache that
 * starts empty and is reachable through its public field.
 */
package app.state;

import analytics.Analytics;
import inject.ValueProvider;

import android.content.Context;

import java.util.HashMap;

public final class AppState {

  public final Context context;
  public final ValueProvider<Analytics> provider;
  public final HashMap cache = new HashMap<>();

  public AppState(Context context, ValueProvider<Analytics> provider) {
    this.context = context;
    this.provider = provider;
  }

}
