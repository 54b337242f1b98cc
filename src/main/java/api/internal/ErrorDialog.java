/*
 * Concrete empty subclass; all behavior comes from ErrorDialogBase.
 */
package api.internal;

public final class ErrorDialog extends ErrorDialogBase {
}
