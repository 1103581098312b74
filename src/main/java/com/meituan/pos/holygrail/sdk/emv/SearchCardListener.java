/*
 * Defines the SearchCardListener Binder callback passed to IEMV.searchCard, with its stub and
 * proxy. The client extends SearchCardListenerStub and sends its binder; the serving side's
 * onTransact for searchCard turns that binder into a SearchCardListenerProxy through asInterface,
 * so each callback the service invokes is parcelled, sent back under a code from 1 to 5, and
 * dispatched by the client's onTransact to its own method. Both sides must share the descriptor,
 * the codes and the argument order. Each callback is a blocking two-way call, so the service's
 * calling thread waits until the client's method returns.
 */
package com.meituan.pos.holygrail.sdk.emv;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SearchCardListener extends IInterface {

    public static abstract class SearchCardListenerStub extends Binder implements SearchCardListener {
        /**
         * Written as the token by the proxy and checked by onTransact as a matching literal, so
         * the two copies must stay identical.
         */
        private static final String DESCRIPTOR = "com.meituan.pos.holygrail.sdk.emv.SearchCardListener";
        /**
         * The codes 1 to 5 each appear once; onTransact matches them as literals, so a renumbered
         * constant must be changed there and in the proxy too.
         */
        static final int TRANSACTION_onCancel = 4;
        static final int TRANSACTION_onCardFound = 1;
        static final int TRANSACTION_onError = 5;
        static final int TRANSACTION_onStart = 2;
        static final int TRANSACTION_onTimeout = 3;

        /**
         * Registers this object so a binder passed within the same process resolves back to it in
         * asInterface.
         */
        public SearchCardListenerStub() {
            attachInterface(this, "com.meituan.pos.holygrail.sdk.emv.SearchCardListener");
        }

        /**
         * Null gives null; a same-process binder holding a SearchCardListener is returned
         * directly; anything else is wrapped in a proxy.
         */
        public static SearchCardListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.meituan.pos.holygrail.sdk.emv.SearchCardListener");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof SearchCardListener)) {
                return new SearchCardListenerProxy(iBinder);
            }
            return (SearchCardListener) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Runs on the listener's side for each callback; only the onCardFound case uses bundle,
         * which starts as null so an absent Bundle reaches the method as null.
         */
        @Override
        public boolean onTransact(int i, Parcel data, Parcel reply, int flags) throws RemoteException {
            Bundle bundle = null;
            switch (i) {
                case 1:
                    data.enforceInterface("com.meituan.pos.holygrail.sdk.emv.SearchCardListener");
                    // A 0 flag means the sender passed a null Bundle, so nothing more is read.
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    onCardFound(bundle);
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.meituan.pos.holygrail.sdk.emv.SearchCardListener");
                    onStart();
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.meituan.pos.holygrail.sdk.emv.SearchCardListener");
                    onTimeout();
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("com.meituan.pos.holygrail.sdk.emv.SearchCardListener");
                    onCancel();
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface("com.meituan.pos.holygrail.sdk.emv.SearchCardListener");
                    // The int is read before the String, the order onError's proxy writes them.
                    onError(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                case 1598968902:
                    // INTERFACE_TRANSACTION: answer with the descriptor
                    reply.writeString("com.meituan.pos.holygrail.sdk.emv.SearchCardListener");
                    return true;
                default:
                    // Unmatched codes fall through to Binder's default handling.
                    return super.onTransact(i, data, reply, flags);
            }
        }

        /**
         * Used by the serving side to invoke callbacks on a listener in another process; each
         * method sends one transaction and waits for the reply.
         */
        private static class SearchCardListenerProxy implements SearchCardListener {
            private IBinder remote;

            SearchCardListenerProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return SearchCardListener.SearchCardListenerStub.DESCRIPTOR;
            }

            /**
             * Writes a 1 flag plus the Bundle, or a 0 flag alone for null, matching what the
             * stub's case 1 reads.
             */
            @Override
            public void onCardFound(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(SearchCardListener.SearchCardListenerStub.DESCRIPTOR);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags 0 blocks until the listener's onCardFound returns, so a slow listener
                    // holds up the calling thread; a dead listener process surfaces as a
                    // RemoteException.
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows any supported exception the listener's method threw.
                    reply.readException();
                } finally {
                    // Both pooled parcels are returned in finally, whether or not the call threw.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onStart() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(SearchCardListener.SearchCardListenerStub.DESCRIPTOR);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onTimeout() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(SearchCardListener.SearchCardListenerStub.DESCRIPTOR);
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onCancel() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(SearchCardListener.SearchCardListenerStub.DESCRIPTOR);
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onError(int i, String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(SearchCardListener.SearchCardListenerStub.DESCRIPTOR);
                    data.writeInt(i);
                    data.writeString(str);
                    // The code and message travel as int then String, the order the stub reads
                    // them.
                    this.remote.transact(5, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    void onCancel() throws RemoteException;

    void onCardFound(Bundle bundle) throws RemoteException;

    void onError(int i, String str) throws RemoteException;

    void onStart() throws RemoteException;

    void onTimeout() throws RemoteException;

}
