/*
 * Each run bumps the shared `FlagRegistry` generation counter, as `MeasurementManager` does when
 * it rebuilds the flag context.
 */
package measurement.bridge;

public final class CounterIncrementTask implements Runnable {
    public static final CounterIncrementTask INSTANCE = new CounterIncrementTask();

    @Override
    public final void run() {
        sdk.FlagRegistry.generation.incrementAndGet();
    }
}
