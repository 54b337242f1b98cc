package api.internal;

import androidx.annotation.Nullable;

/**
 * Generic key type.
 *
 * <p>{@code equals} is true for the same instance and false for objects of other types;
 * comparing two different instances, and {@code hashCode}, throw a {@link NullPointerException}.
 *
 * @param <L> the listener type
 */
public final class ListenerToken<L> {

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof ListenerToken) {
            ((ListenerToken) obj).getClass();
            throw null;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        System.identityHashCode(null);
        throw null;
    }
}
