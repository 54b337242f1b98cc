// Stand-in for the ad SDK's bundled Tink part; only the members the fragments use.
package ads.nativeformats;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;

public final class CipherFactory {
    public static final CipherFactory INSTANCE = new CipherFactory();

    public Cipher getCipher(String transformation) throws GeneralSecurityException { return Cipher.getInstance(transformation); }
}
