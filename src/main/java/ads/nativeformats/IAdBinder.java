/*
 * Binder interface that adds no methods to IInterface.
 */
package ads.nativeformats;

import android.os.IInterface;

public interface IAdBinder extends IInterface {}
