/*
 * Defines the Binder interface a process uses to send a result code and a Bundle back to the
 * caller of IPCBridge.callWithCallback. The caller's process supplies an IPCBridgeCallbackStub and
 * passes its binder, and the remote side wraps that binder through asInterface and calls onResult.
 * The proxy writes the code, a presence flag and the Bundle, and onTransact reads them in that
 * same order. As in IPCBridge, one process-wide default handles calls whose transact returns
 * false.
 */
package com.android.meituan.multiprocess;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPCBridgeCallback extends IInterface {
    void onResult(int code, Bundle bundle) throws RemoteException;

    abstract class IPCBridgeCallbackStub extends Binder implements IPCBridgeCallback {
        /**
         * The stub and the proxy both use the literal 1 for this transaction.
         */
        static final int TRANSACTION_RESULT = 1;
        /**
         * The descriptor literals in the constructor, asInterface, onTransact and the proxy must
         * all equal this string.
         */
        private static final String DESCRIPTOR = "com.android.meituan.multiprocess.IIPCBrigeCallBack";

        public IPCBridgeCallbackStub() {
            this.attachInterface(this, "com.android.meituan.multiprocess.IIPCBrigeCallBack");
        }

        /**
         * Returns the stub itself when the binder is local, so the result callback runs directly
         * in this process. A remote binder gets a proxy instead.
         */
        public static IPCBridgeCallback asInterface(IBinder obj) {
            if(obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.android.meituan.multiprocess.IIPCBrigeCallBack");
                return (IPCBridgeCallback)(iin != null && iin instanceof IPCBridgeCallback?(IPCBridgeCallback)iin:new IPCBridgeCallbackProxy(obj));
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case 1:
                    data.enforceInterface("com.android.meituan.multiprocess.IIPCBrigeCallBack");
                    // The code is read before the Bundle flag, matching the write order in
                    // IPCBridgeCallbackProxy.onResult.
                    int _arg0 = data.readInt();
                    Bundle _arg1;
                    if(0 != data.readInt()) {
                        _arg1 = (Bundle)Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }

                    this.onResult(_arg0, _arg1);
                    // Written only after onResult returns, so the proxy's readException reports an
                    // exception only when the stub wrote one instead of the status.
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
                case 1598968902:
                    // Answers this transaction code by replying with the descriptor string.
                    reply.writeString("com.android.meituan.multiprocess.IIPCBrigeCallBack");
                    return true;
            }
        }

        /**
         * Only the first non-null implementation is accepted. Later calls return false.
         */
        public static boolean setDefaultImpl(IPCBridgeCallback impl) {
            if(IPCBridgeCallbackProxy.sDefaultImpl == null && impl != null) {
                IPCBridgeCallbackProxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static IPCBridgeCallback getDefaultImpl() {
            return IPCBridgeCallbackProxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class IPCBridgeCallbackProxy implements IPCBridgeCallback {
            /**
             * Shared by all callback proxies in the process.
             */
            public static IPCBridgeCallback sDefaultImpl;
            private IBinder remote;

            IPCBridgeCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.android.meituan.multiprocess.IIPCBrigeCallBack";
            }

            @Override
            public void onResult(int code, Bundle bundle) throws RemoteException {
                // Unlike IPCBridge.callWithCallback, this transaction is synchronous with a reply
                // parcel, so the sender blocks until onResult has run remotely.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.android.meituan.multiprocess.IIPCBrigeCallBack");
                    _data.writeInt(code);
                    if(bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // When transact returns false, the default receives the same arguments, and
                    // the early return still reaches the finally block and recycles both parcels.
                    if(!this.remote.transact(1, _data, _reply, 0) && IPCBridgeCallbackStub.getDefaultImpl() != null) {
                        IPCBridgeCallbackStub.getDefaultImpl().onResult(code, bundle);
                        return;
                    }

                    // Rethrows any exception the stub side recorded.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }

    /**
     * A no-op callback with no binder of its own.
     */
    class IPCBridgeCallbackDefault implements IPCBridgeCallback {
        public IPCBridgeCallbackDefault(){}

        @Override
        public void onResult(int code, Bundle bundle) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
