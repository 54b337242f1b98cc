/*
 * A callback that ignores the outcome, for callers with nothing to do after an ad.
 */
package app.ads

val NoOpBooleanCallback: (Boolean) -> Unit = {}
