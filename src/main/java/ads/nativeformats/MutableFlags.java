/*
 * Holds two boolean flags. clone copies both, and because Cloneable is implemented its catch can
 * only turn an impossible failure into AssertionError.
 */
package ads.nativeformats;

public final class MutableFlags implements Cloneable {
    public boolean secondFlag;
    public boolean firstFlag;

    @Override
    public final MutableFlags clone() {
        try {
            return (MutableFlags)super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
