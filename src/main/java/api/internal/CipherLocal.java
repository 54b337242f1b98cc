/*
 * Gives each thread its own value, built lazily by initialValue on that thread's first get and
 * chosen by the type fixed at construction.
 */
package api.internal;

import ads.nativeformats.CipherFactory;

import java.security.GeneralSecurityException;

/** Per-thread value: {@code false} for type 0, otherwise an AES/ECB cipher without padding. */
public final class CipherLocal extends ThreadLocal {
  public final int type;

  public CipherLocal(int type) {
    super();
    this.type = type;
  }

  @Override
  public final Object initialValue() {
    switch (this.type) {
      case 0:
        return false;
      default:
        try {
          return CipherFactory.INSTANCE.getCipher("AES/ECB/NOPADDING");
        } catch (GeneralSecurityException e) {
          // When the factory cannot supply the cipher, the checked error becomes an
          // IllegalStateException, thrown from that thread's first get.
          throw new IllegalStateException(e);
        }
    }
  }
}
