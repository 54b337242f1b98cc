// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.os.RemoteException;

public class ClearcutSession {
    public boolean enabled;
    public Channel channel;

    public interface Channel {
        void setPayload(byte[] payload) throws RemoteException;

        void setMode(int mode) throws RemoteException;

        void setEventCode(int code) throws RemoteException;

        void prepare() throws RemoteException;

        void log() throws RemoteException;
    }
}
