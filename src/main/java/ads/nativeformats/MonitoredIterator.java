/*
 * Iterates a KeyedCollection's backing collection and watches for that collection being swapped
 * out. Before hasNext and next, it lets the owner refresh when empty, then fails if the owner's
 * delegate is no longer the one captured at construction. remove lowers the shared multimap count
 * and lets the owner remove itself once it is empty.
 */
package ads.nativeformats;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class MonitoredIterator implements Iterator {
    public final Collection expectedCollection;
    public final Iterator delegate;
    public final KeyedCollection owner;

    public MonitoredIterator(KeyedCollection owner) {
        this.owner = owner;
        this.expectedCollection = owner.delegate;
        // Lists are walked with a list iterator, and other collections with their plain iterator.
        this.delegate = expectedCollection instanceof List?((List)expectedCollection).listIterator():expectedCollection.iterator();
    }

    public MonitoredIterator(KeyedCollection owner, ListIterator iterator) {
        this.owner = owner;
        this.expectedCollection = owner.delegate;
        this.delegate = iterator;
    }

    // Fails when the owner's backing collection was replaced since this iterator was created.
    final void checkForModification() {
        this.owner.refreshIfEmpty();
        // The check compares object identity, not contents, so changes made in place to the same
        // collection pass.
        if (this.owner.delegate != this.expectedCollection) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        this.checkForModification();
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        this.checkForModification();
        return this.delegate.next();
    }

    @Override
    public final void remove() {
        // remove does not run the check; it removes through the delegate, then lowers the multimap
        // total by one so the count keeps step with the removal.
        this.delegate.remove();
        KeyedCollection collection = this.owner;
        collection.multimap.totalSize--;
        collection.removeIfEmpty();
    }
}
