/*
 * Carries one log string per call between processes over Binder. Callers wrap an IBinder with
 * asInterface, which returns the local stub when it is in the same process and a proxy otherwise.
 * The proxy packs the interface token and the string into a Parcel, and the stub's onTransact
 * unpacks them in the same order and calls sendLog on the implementation.
 */
package com.meituan.android.common.holmes;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IHolmesBinder extends IInterface {

    void sendLog(String logs) throws RemoteException;

    /**
     * Subclasses supply sendLog; the constructor registers this object under DESCRIPTOR so that
     * queryLocalInterface can find it within the same process.
     */
    public abstract static class HolmesBinderStub extends Binder implements IHolmesBinder {
        private static final String DESCRIPTOR = "com.meituan.android.common.holmes.IHolmesBinder";
        static final int TRANSACTION_SEND = 0x00000001 ;

        public HolmesBinderStub() {
            this.attachInterface(this,DESCRIPTOR);
        }

        public static IHolmesBinder asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            // A local hit means the caller and the stub share a process, so calls go straight to
            // the object without being parceled.
            if (iface != null && iface instanceof IHolmesBinder) {
                return (IHolmesBinder) iface;
            }
            return new HolmesBinderProxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: //final field int IBinder.INTERFACE_TRANSACTION
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_SEND:
                    // Rejects a parcel whose leading token isn't DESCRIPTOR; it must come before
                    // readString because the proxy writes the token first.
                    data.enforceInterface(DESCRIPTOR);
                    String logs=data.readString();
                    sendLog(logs);
                    // Signals success to the proxy's readException; if sendLog throws, this line
                    // is skipped.
                    reply.writeNoException();
                    return true;
            }
            // Any other code falls through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class HolmesBinderProxy implements IHolmesBinder {
            private IBinder remote;

            HolmesBinderProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void sendLog(String logs) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(logs);
                    // Flags 0 makes this a blocking two-way call, so reply is filled before
                    // readException runs.
                    remote.transact(HolmesBinderStub.TRANSACTION_SEND, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels came from Parcel.obtain and go back to its pool even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }
}
