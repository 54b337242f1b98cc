// Stand-in for the GoogleApi base of a stripped fragment that declares no constructor.
package api.internal;

public class ApiClientBase {
}
