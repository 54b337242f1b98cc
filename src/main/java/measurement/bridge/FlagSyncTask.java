/*
 * When run, the task copies the uploader's pending analytics flag into its active flag, so a
 * change takes effect only when the task is executed.
 */
package measurement.bridge;

public final class FlagSyncTask implements Runnable {
    public final Uploader owner;

    @Override
    public final void run() {
        Uploader uploader = owner;
        uploader.analyticsEnabled = uploader.pendingAnalyticsEnabled;
    }

    public FlagSyncTask(Uploader uploader) {
        this.owner = uploader;
    }
}
