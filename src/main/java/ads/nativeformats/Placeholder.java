/*
 * Final class with no members and no behavior.
 */
package ads.nativeformats;

public final class Placeholder {
}
