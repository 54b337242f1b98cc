/*
 * Logs the outcome of recording a click: a failure logs the error text, and a success logs the
 * URLs given at construction rather than those passed to onSuccess.
 */
package ads.nativeformats;

import java.util.List;

public final class ClickRecordingCallback extends ClickCallbackBase {
    public final List clickUrls;

    public ClickRecordingCallback(List urls) {
        this.clickUrls = urls;
    }

    @Override
    public final void onError(String error) {
        AdLog.logError("Error recording click: ".concat(String.valueOf(error)));
    }

    @Override
    public final void onSuccess(List urls) {
        AdLog.logInfo("Recorded click: ".concat(this.clickUrls.toString()));
    }
}
