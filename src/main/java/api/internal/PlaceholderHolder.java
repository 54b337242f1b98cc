/*
 * Declares an empty final class with no fields or methods.
 */
package api.internal;

public final class PlaceholderHolder {}
