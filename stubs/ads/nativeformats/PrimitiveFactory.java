// Stand-in for the ad SDK's bundled Tink part; only the members the fragments use.
package ads.nativeformats;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    Object getPrimitive(SerializedKey key) throws GeneralSecurityException;
}
