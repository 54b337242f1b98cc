// Stand-in for the javax.inject Provider interface that the shaded Dagger factory extends.
package functional;

public interface Provider<T> {
    T get();
}
