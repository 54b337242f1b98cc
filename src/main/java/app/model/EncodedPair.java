/*
 * Holds two byte arrays whose references cannot change, though the arrays' contents can be
 * modified.
 */
package app.model;

public final class EncodedPair {
    public final byte[] first;
    public final byte[] second;

    public EncodedPair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
