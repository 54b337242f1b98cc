package ads.nativeformats;

/**
 * Checked exception for native ad failures.
 */
public final class NativeAdException extends Exception {}
