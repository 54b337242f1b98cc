// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import com.google.common.util.concurrent.ListenableFuture;

public interface AdRenderer {
    default ListenableFuture render(Object input) throws Exception { return startVideoRender(input); }

    default ListenableFuture startVideoRender(Object input) throws Exception { return runStep(input); }

    default ListenableFuture runStep(Object input) throws Exception { return render(input); }
}
