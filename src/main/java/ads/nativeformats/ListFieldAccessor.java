/*
 * Works on list-valued fields stored inside message objects at raw offsets, reading and writing
 * them through UnsafeAccess. It can freeze a field's list, make it writable by swapping in a copy,
 * or merge one message's list into another's.
 */
package ads.nativeformats;

import java.util.List;

public final class ListFieldAccessor extends ListFieldHandler {
    @Override
    public final void makeImmutableList(long offset, Object message) {
        ((ProtoList) UnsafeAccess.getObject(offset, message)).freeze();
    }

    @Override
    public final List mutableList(long offset, Object message) {
        ProtoList list = (ProtoList) UnsafeAccess.getObject(offset, message);
        if (!list.isModifiable()) {
            int size = list.size();
            // A frozen list is replaced by a writable copy stored back at the same offset, so
            // later edits reach the message. The new capacity is double the size, or 10 when
            // empty; for example, size 4 gives capacity 8.
            list = list.copyWithCapacity(size == 0 ? 10 : size << 1);
            UnsafeAccess.putObject(offset, message, list);
        }
        return list;
    }

    @Override
    public final void mergeLists(long offset, Object target, Object source) {
        ProtoList list = (ProtoList) UnsafeAccess.getObject(offset, source);
        int sourceSize = list.size();
        ProtoList targetList = (ProtoList) UnsafeAccess.getObject(offset, target);
        int targetSize = targetList.size();
        // The lists are joined only when both have items, and a frozen target is copied first. For
        // example, 3 source items and 2 target items give a copy with capacity 5.
        if (sourceSize > 0 && targetSize > 0) {
            if (!targetList.isModifiable()) {
                targetList = targetList.copyWithCapacity(sourceSize + targetSize);
            }
            targetList.addAll(list);
        }
        // If the target had items it keeps its own list, possibly the new copy. Otherwise the
        // source's list object itself is stored in the target, so both messages then hold the same
        // list.
        if (targetSize > 0) {
            list = targetList;
        }
        UnsafeAccess.putObject(offset, target, list);
    }

    public ListFieldAccessor() {
        super();
    }
}
