/*
 * Runnable that forwards one load event to a media event listener, using the stored load info and
 * load data and the period id of the owning dispatcher.
 */
package ads.nativeformats;

public final class DispatchTask implements Runnable {
    public final MediaEventListener dispatcher;
    public final LoadInfo target;
    public final MediaEventListener.EventDispatcher source;
    public final LoadData notifier;

    public DispatchTask(MediaEventListener.EventDispatcher owner, MediaEventListener input, LoadInfo output, LoadData msg) {
        this.source = owner;
        this.dispatcher = input;
        this.target = output;
        this.notifier = msg;
    }

    @Override
    public final void run() {
        // The period id is read when run executes, not when the task is built, so it reflects the
        // dispatcher's state at that moment.
        PeriodId periodId = this.source.periodId;
        this.dispatcher.onLoadEvent(0, periodId, this.target, this.notifier);
    }
}
