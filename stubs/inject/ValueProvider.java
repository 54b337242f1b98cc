// Stand-in for the Firebase components Provider interface.
package inject;

public interface ValueProvider<T> {
}
