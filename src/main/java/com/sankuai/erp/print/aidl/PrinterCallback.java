/*
 * Defines a Binder callback through which a print result is reported for a printer puid, with a
 * Stub for the receiving side and a Proxy for the calling side. A receiver subclasses
 * PrinterCallbackStub and implements notifyResult. A caller turns the IBinder it was given into a
 * PrinterCallback with asInterface. Both sides must agree on DESCRIPTOR, the transaction code and
 * the parcel order, puid then result.
 */
package com.sankuai.erp.print.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PrinterCallback extends IInterface {

    void notifyResult(String puid, int result) throws RemoteException;

    public abstract class PrinterCallbackStub extends Binder implements PrinterCallback {
        static final int TRANSACTION_notifyResult = 0x00000001;

        private static final String DESCRIPTOR = "com.sankuai.erp.print.aidl.IPrinterCallback";

        /**
         * attachInterface registers this object under DESCRIPTOR, so asInterface in the same
         * process gets the object itself rather than a proxy.
         */
        public PrinterCallbackStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. Returns the local object when queryLocalInterface finds
         * one that implements PrinterCallback. Otherwise returns a proxy that marshals calls
         * through transact.
         */
        public static PrinterCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = (android.os.IInterface) obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof PrinterCallback))) {
                return (PrinterCallback) iin;
            }
            return new PrinterCallbackProxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_notifyResult: {
                    // enforceInterface rejects the call with SecurityException when the token
                    // written by the proxy names a different descriptor.
                    data.enforceInterface(DESCRIPTOR);
                    String puid = data.readString();
                    int result = data.readInt();
                    this.notifyResult(puid, result);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes other than the two handled above fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class PrinterCallbackProxy implements PrinterCallback {
            private IBinder remote;

            PrinterCallbackProxy(IBinder remoteProxy) {
                remote = remoteProxy;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void notifyResult(String puid, int result) throws RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(puid);
                    data.writeInt(result);
                    // Flags 0 makes this a two-way call that waits for the reply. readException
                    // then rethrows any exception the remote side wrote.
                    remote.transact(TRANSACTION_notifyResult, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

}
