// Stand-in for the library contract ThrowingResultContract implements; only the member it overrides.
package errors;

public interface ResultContract<T> {
    T throwError(ResultException error);
}
