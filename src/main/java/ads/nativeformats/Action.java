/*
 * Declares a single no-argument action that returns nothing.
 */
package ads.nativeformats;

public interface Action {
    void run();
}
