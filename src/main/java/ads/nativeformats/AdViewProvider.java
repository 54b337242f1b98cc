/*
 * Declares one operation that turns a ConvertInput into an asynchronous result.
 */
package ads.nativeformats;

public interface AdViewProvider {
    Concurrency.AsyncResult load(ConvertInput input);
}
