/*
 * Declares a source that reports whether it is ready and fetches a KeyRecord, which may fail with
 * a security exception.
 */
package ads.nativeformats;

import java.security.GeneralSecurityException;

public interface KeyValueSource {
    KeyRecord fetch() throws GeneralSecurityException;

    boolean isReady();
}
