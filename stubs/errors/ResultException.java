// Stand-in for the library's result exception that ThrowingResultContract rethrows.
package errors;

public class ResultException extends RuntimeException {
}
