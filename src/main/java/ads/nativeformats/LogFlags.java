/*
 * Holds the client flag gads:log:verbose_enabled, defined with the value false when the class is
 * first initialized.
 */
package ads.nativeformats;

public final class LogFlags {
    public static final ClientFlag VERBOSE_LOGGING_FLAG;

    static {
        ClientFlag flag = ClientFlag.define("gads:log:verbose_enabled", false);
        VERBOSE_LOGGING_FLAG = flag;
    }
}
