/*
 * Callable whose work depends on kind. Kind 0 sends a request through a fetcher's client and waits
 * for the InputStream, with a timeout in seconds read from a config flag. Any other kind waits on
 * a list of futures and gathers their non-null JSON objects into an array. It wraps that array's
 * text with the bundle in a BundleSignal, or returns null when none produced a result.
 */
package ads.nativeformats;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzba;

import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FetchTask implements Callable {

  public FetchTask(Object source, Parcelable parcelable, int kind) {
    this.kind = kind;
    this.source = source;
    this.parcelable = parcelable;
  }

  @Override
  public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
    switch (this.kind) {
      case 0:
        {
          ContentFetcher fetcher = (ContentFetcher) this.source;
          ContentRequest request = (ContentRequest) this.parcelable;
          Future future = fetcher.client.request(request);
          ConfigFlag flag = ConfigFlags.FETCH_TIMEOUT_SECONDS;
          // future.get throws TimeoutException once the configured number of seconds pass without
          // a result.
          return (InputStream)
              future.get(
                  ((Integer) zzba.zzc().get(flag)).intValue(),
                  TimeUnit.SECONDS);
        }
      default:
        {
          JSONArray jSONArray = new JSONArray();
          Iterator it =
              ((List) this.source).iterator();
          while (it.hasNext()) {
            Future future = (Future) it.next();
            // Futures are awaited one at a time in list order, so a slow one holds up the rest.
            if (((JSONObject) future.get()) != null) {
              jSONArray.put(future.get());
            }
          }
          String json =
              jSONArray.length() != 0
                  ? jSONArray.toString()
                  : null;
          return json == null
              ? null
              : new BundleSignal(
                  (Bundle) this.parcelable,
                  json);
        }
    }
  }

  public final int kind;
  public final Object source;
  public final Parcelable parcelable;
}
