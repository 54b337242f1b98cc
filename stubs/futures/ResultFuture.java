// Stand-in for a Mobile Ads SDK internal future type; only the members the fragments use.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface ResultFuture extends ListenableFuture {}
