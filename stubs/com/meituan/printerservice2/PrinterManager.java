// Stand-in for the terminal printer service AIDL interface (com.meituan.printerservice2.PrinterManager) of the maker's POS terminal SDK, not in the tree or served.
package com.meituan.printerservice2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** Built-in printer service (v2) of the terminal. Without the SDK no remote call can be made: the proxy throws RemoteException. */
public interface PrinterManager extends IInterface {

    String getModel() throws RemoteException;

    int getSerialNumber() throws RemoteException;

    int getStatus() throws RemoteException;

    int getPaperState() throws RemoteException;

    int getQueueLength() throws RemoteException;

    boolean isBusy() throws RemoteException;

    void sendData(byte[] data, PrintCallbackV2 callback) throws RemoteException;

    abstract class Stub {
        static final String DESCRIPTOR = "com.meituan.printerservice2.PrinterManager";

        public static PrinterManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof PrinterManager) {
                return (PrinterManager) local;
            }
            return new Proxy(binder);
        }
    }

    /** Remote side unavailable here: every call fails with RemoteException. */
    final class Proxy implements PrinterManager {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        private static RemoteException unavailable() {
            return new RemoteException("printer service SDK not available");
        }

        @Override public String getModel() throws RemoteException { throw unavailable(); }
        @Override public int getSerialNumber() throws RemoteException { throw unavailable(); }
        @Override public int getStatus() throws RemoteException { throw unavailable(); }
        @Override public int getPaperState() throws RemoteException { throw unavailable(); }
        @Override public int getQueueLength() throws RemoteException { throw unavailable(); }
        @Override public boolean isBusy() throws RemoteException { throw unavailable(); }
        @Override public void sendData(byte[] data, PrintCallbackV2 callback) throws RemoteException { throw unavailable(); }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }
}
