// Stand-in for the terminal printer service AIDL interface (com.meituan.printerservice.PrinterManager) of the maker's POS terminal SDK, not in the tree or served.
package com.meituan.printerservice;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** Built-in printer service of the terminal. Without the SDK no remote call can be made: the proxy throws RemoteException. */
public interface PrinterManager extends IInterface {

    String getSerialNumber() throws RemoteException;

    int getErrorCode() throws RemoteException;

    int getStatus() throws RemoteException;

    int getPaperStatus() throws RemoteException;

    int getModel() throws RemoteException;

    boolean isReady() throws RemoteException;

    void print(byte[] data, PrintResultCallback callback) throws RemoteException;

    abstract class Stub {
        static final String DESCRIPTOR = "com.meituan.printerservice.PrinterManager";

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

        @Override public String getSerialNumber() throws RemoteException { throw unavailable(); }
        @Override public int getErrorCode() throws RemoteException { throw unavailable(); }
        @Override public int getStatus() throws RemoteException { throw unavailable(); }
        @Override public int getPaperStatus() throws RemoteException { throw unavailable(); }
        @Override public int getModel() throws RemoteException { throw unavailable(); }
        @Override public boolean isReady() throws RemoteException { throw unavailable(); }
        @Override public void print(byte[] data, PrintResultCallback callback) throws RemoteException { throw unavailable(); }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }
}
