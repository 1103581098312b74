/*
 * Defines a Binder interface with a synchronous call that returns a Bundle and a one-way
 * callWithCallback whose result comes back through IPCBridgeCallback. IPCBridgeStub is the
 * receiving side: onTransact unpacks each parcel and dispatches to the implementer's call or
 * callWithCallback. asInterface gives callers either the local stub or an IPCBridgeProxy that
 * writes the same fields in the same order. A process-wide default implementation can be set once
 * and is used when a transact returns false.
 */
package com.android.meituan.multiprocess;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPCBridge extends IInterface {
    Bundle call(Bundle bundle, String name) throws RemoteException;
    void callWithCallback(Bundle bundle, String name, IPCBridgeCallback callback) throws RemoteException;

    abstract class IPCBridgeStub extends Binder implements IPCBridge {
        /**
         * onTransact and the proxy use the literals 1 and 2, which must stay equal to these codes.
         */
        static final int TRANSACTION_CALL = 1;
        static final int TRANSACTION_CALLBACK = 2;
        /**
         * Every descriptor literal in this file must match this string exactly, or
         * enforceInterface rejects the transaction with a SecurityException.
         */
        private static final String DESCRIPTOR = "com.android.meituan.multiprocess.IIPCBrige";

        /**
         * Registers this object as the local interface, so queryLocalInterface in asInterface
         * finds it within the same process and calls skip parceling.
         */
        public IPCBridgeStub() {
            this.attachInterface(this, "com.android.meituan.multiprocess.IIPCBrige");
        }

        public static IPCBridge asInterface(IBinder obj) {
            if(obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.android.meituan.multiprocess.IIPCBrige");
                // A null binder gives null. A binder from this process gives the stub itself. Any
                // other binder gets a new proxy on each call.
                return (IPCBridge)(iin != null && iin instanceof IPCBridge?(IPCBridge)iin:new IPCBridgeProxy(obj));
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case 1:
                {
                    data.enforceInterface("com.android.meituan.multiprocess.IIPCBrige");
                    Bundle _arg0;
                    // A leading int of 1 or 0 marks whether a Bundle follows. This mirrors what
                    // the proxy writes.
                    if(0 != data.readInt()) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }

                    String _arg1 = data.readString();
                    Bundle _result = this.call(_arg0, _arg1);
                    // The no-exception status has to come before the result, because the proxy
                    // calls readException before reading the flag and the Bundle.
                    reply.writeNoException();
                    if(_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 2:
                {
                    data.enforceInterface("com.android.meituan.multiprocess.IIPCBrige");
                    Bundle _arg0;
                    if(0 != data.readInt()) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    String _arg1 = data.readString();
                    IPCBridgeCallback _arg2 = IPCBridgeCallback.IPCBridgeCallbackStub.asInterface(data.readStrongBinder());
                    // No reply is written. The implementer reports its result through the
                    // callback, which is null when the caller passed none.
                    this.callWithCallback(_arg0, _arg1, _arg2);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
                // Answers this transaction code by replying with the descriptor string.
                case 1598968902:
                    reply.writeString("com.android.meituan.multiprocess.IIPCBrige");
                    return true;
            }
        }

        /**
         * Only the first non-null implementation is kept. Every later call returns false and
         * changes nothing.
         */
        public static boolean setDefaultImpl(IPCBridge impl) {
            if(IPCBridgeProxy.sDefaultImpl == null && impl != null) {
                IPCBridgeProxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static IPCBridge getDefaultImpl() {
            return IPCBridgeProxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class IPCBridgeProxy implements IPCBridge {
            /**
             * Static and shared by all proxies, so a single default serves every remote binder in
             * the process.
             */
            public static IPCBridge sDefaultImpl;
            private IBinder remote;

            IPCBridgeProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.android.meituan.multiprocess.IIPCBrige";
            }

            @Override
            public Bundle call(Bundle bundle, String name) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, even when transact
                // or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                Bundle _result;
                try {
                    _data.writeInterfaceToken("com.android.meituan.multiprocess.IIPCBrige");
                    if(bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    _data.writeString(name);
                    // When transact returns false and a default exists, the call goes to it with
                    // the original arguments. Without a default, readException runs on the empty
                    // reply.
                    if(!this.remote.transact(1, _data, _reply, 0) && IPCBridge.IPCBridgeStub.getDefaultImpl() != null) {
                        return IPCBridge.IPCBridgeStub.getDefaultImpl().call(bundle, name);
                    }

                    // Rethrows any exception the remote stub recorded in the reply.
                    _reply.readException();
                    if(0 != _reply.readInt()) {
                        _result = Bundle.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public void callWithCallback(Bundle bundle, String name, IPCBridgeCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.android.meituan.multiprocess.IIPCBrige");
                    if(bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    _data.writeString(name);
                    _data.writeStrongBinder(callback != null?callback.asBinder():null);
                    // Flag 1 is IBinder.FLAG_ONEWAY, so the caller does not wait and no reply
                    // parcel is needed.
                    if(!this.remote.transact(2, _data, null, 1) && IPCBridge.IPCBridgeStub.getDefaultImpl() != null) {
                        IPCBridge.IPCBridgeStub.getDefaultImpl().callWithCallback(bundle, name, callback);
                    }
                } finally {
                    _data.recycle();
                }

            }
        }
    }

    /**
     * A no-op implementation: it has no binder, call always returns null and callWithCallback does
     * nothing. Being nested in an interface, it is implicitly public and static.
     */
    class IPCBridgeDefault implements IPCBridge {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public Bundle call(Bundle bundle, String name) throws RemoteException {
            return null;
        }

        @Override
        public void callWithCallback(Bundle bundle, String name, IPCBridgeCallback callback) throws RemoteException {

        }
    }

}
