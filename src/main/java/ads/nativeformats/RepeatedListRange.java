/*
 * Iterates indexes over a FixedList, passing the list's size and a repeat count to the base
 * iterator.
 */
package ads.nativeformats;

public final class RepeatedListRange extends IndexedIterator {
    public final FixedList list;

    public RepeatedListRange(int repeatTimes, FixedList list) {
        super(list.size(), repeatTimes);
        this.list = list;
    }
}
