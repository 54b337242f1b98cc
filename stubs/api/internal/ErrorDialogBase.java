// Stand-in for the play-services-base error-dialog lifecycle callback (package-private there, members stripped in the fragment).
package api.internal;

public class ErrorDialogBase {
}
