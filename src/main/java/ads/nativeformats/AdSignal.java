/*
 * Declares an empty marker type with no methods of its own.
 */
package ads.nativeformats;

public interface AdSignal {
}
