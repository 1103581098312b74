// Stand-in for the Sunmi printer service AIDL (woyou.aidlservice.jiuiv5.IWoyouService), a device SDK no registry serves.
package woyou.aidlservice.jiuiv5;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Printer service of Sunmi terminals, called members only. The service's transaction codes are not
 * part of this stand-in: asInterface returns an in-process implementation as is, and for a binder
 * of another process a proxy whose every call fails with RemoteException.
 */
public interface IWoyouService extends IInterface {
    void printerInit(ICallback callback) throws RemoteException;

    void sendRAWData(byte[] data, ICallback callback) throws RemoteException;

    void openDrawer(ICallback callback) throws RemoteException;

    String getPrinterModal() throws RemoteException;

    String getServiceVersion() throws RemoteException;

    String getPrinterSerialNo() throws RemoteException;

    int getOpenDrawerTimes() throws RemoteException;

    abstract class Stub extends Binder implements IWoyouService {
        private static final String DESCRIPTOR = "woyou.aidlservice.jiuiv5.IWoyouService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IWoyouService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IWoyouService) {
                return (IWoyouService) local;
            }
            return new Unavailable(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static final class Unavailable implements IWoyouService {
            private final IBinder remote;

            Unavailable(IBinder remote) {
                this.remote = remote;
            }

            private RemoteException fail() {
                return new RemoteException("remote " + DESCRIPTOR + " is not supported by this build");
            }

            @Override
            public void printerInit(ICallback callback) throws RemoteException {
                throw fail();
            }

            @Override
            public void sendRAWData(byte[] data, ICallback callback) throws RemoteException {
                throw fail();
            }

            @Override
            public void openDrawer(ICallback callback) throws RemoteException {
                throw fail();
            }

            @Override
            public String getPrinterModal() throws RemoteException {
                throw fail();
            }

            @Override
            public String getServiceVersion() throws RemoteException {
                throw fail();
            }

            @Override
            public String getPrinterSerialNo() throws RemoteException {
                throw fail();
            }

            @Override
            public int getOpenDrawerTimes() throws RemoteException {
                throw fail();
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
