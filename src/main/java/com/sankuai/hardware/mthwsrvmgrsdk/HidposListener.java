/*
 * Defines a Binder callback interface with seven event methods, so that another process can push
 * status codes, byte arrays and messages to this one. HidposListenerStub runs in the receiving
 * process: onTransact checks the interface token, reads the arguments in a fixed order and calls
 * the matching method. HidposListenerProxy runs in the sending process, writes the same token and
 * arguments in the same order, and makes a blocking transact with a fixed numeric code. The two
 * sides must agree on the descriptor string, on each transaction code and on the argument order. A
 * process-wide default implementation can take a call when the remote side does not handle its
 * code, and HidposListenerDefault supplies empty methods.
 */
package com.sankuai.hardware.mthwsrvmgrsdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The declaration order here differs from the transaction numbering; the numeric codes in the
 * stub, not this order, define what goes over the wire.
 */
public interface HidposListener extends IInterface {
    void onBuffer(int status, byte[] ptr) throws RemoteException;
    void onCode(int status) throws RemoteException;
    void onData(int status, byte[] buffer) throws RemoteException;
    void onFlag(int status) throws RemoteException;
    void onMessage(int status, String msg) throws RemoteException;
    void onRaw(byte[] ptr) throws RemoteException;
    void onStatus(int status) throws RemoteException;

    /**
     * Subclass this in the receiving process and implement the seven callbacks; incoming
     * transactions reach onTransact, which unpacks them and calls those methods on this object.
     */
    abstract class HidposListenerStub extends Binder implements HidposListener {
        /**
         * Written as the interface token by the proxy and checked by enforceInterface; the same
         * text is repeated below as literals, so every copy must change together.
         */
        private static final String DESCRIPTOR = "com.sankuai.hardware.mthwsrvmgrsdk.IHidposListener";
        /**
         * The codes run from 1 to 7, starting at IBinder.FIRST_CALL_TRANSACTION. Proxy and stub
         * must use the same number for each method, or a call would reach the wrong callback.
         */
        static final int TRANSACTION_onBuffer = 3;
        static final int TRANSACTION_onCode = 4;
        static final int TRANSACTION_onData = 2;
        static final int TRANSACTION_onFlag = 6;
        static final int TRANSACTION_onMessage = 7;
        static final int TRANSACTION_onRaw = 5;
        static final int TRANSACTION_onStatus = 1;

        public HidposListenerStub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface in the same
            // process return it directly.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IHidposListener interface,
         * generating a proxy if needed.
         */
        public static HidposListener asInterface(IBinder obj) {
            // A null binder yields a null listener instead of a proxy around nothing.
            if (obj == null) {
                return null;
            } else {
                // In the same process the query finds the stub itself, so calls become plain
                // method calls without parceling; otherwise a new proxy wraps the remote binder.
                IInterface iface = obj.queryLocalInterface(com.sankuai.hardware.mthwsrvmgrsdk.HidposListener.HidposListenerStub.DESCRIPTOR);
                return (HidposListener) (iface != null && iface instanceof com.sankuai.hardware.mthwsrvmgrsdk.HidposListener ? (com.sankuai.hardware.mthwsrvmgrsdk.HidposListener) iface : new com.sankuai.hardware.mthwsrvmgrsdk.HidposListener.HidposListenerStub.HidposListenerProxy(obj));
            }
        }

        /**
         * The default can be set only once per process. A second non-null set throws
         * IllegalStateException, and null is rejected with false, leaving no default in place.
         */
        public static boolean setDefaultImpl(com.sankuai.hardware.mthwsrvmgrsdk.HidposListener impl) {
            if (HidposListener.HidposListenerStub.HidposListenerProxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                HidposListener.HidposListenerStub.HidposListenerProxy.defaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static com.sankuai.hardware.mthwsrvmgrsdk.HidposListener getDefaultImpl() {
            return HidposListener.HidposListenerStub.HidposListenerProxy.defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Each case reads exactly the fields its proxy method wrote and in the same order,
            // then writes an empty success reply.
            switch (code) {
                // Answers the framework's descriptor query with the interface name and skips the
                // token check used by the other cases.
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.sankuai.hardware.mthwsrvmgrsdk.IHidposListener");
                    return true;
                }

                case TRANSACTION_onStatus: {
                    // Reads the token written by writeInterfaceToken and throws SecurityException
                    // on a mismatch, before any argument is read.
                    data.enforceInterface("com.sankuai.hardware.mthwsrvmgrsdk.IHidposListener");
                    int status = data.readInt();
                    this.onStatus(status);
                    // writeNoException puts a success header in the reply; the proxy's
                    // readException reads it and returns normally.
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_onData: {
                    data.enforceInterface("com.sankuai.hardware.mthwsrvmgrsdk.IHidposListener");
                    int status = data.readInt();
                    // createByteArray returns null when the sender wrote a null array, so onData
                    // can receive null.
                    byte[] buffer = data.createByteArray();
                    this.onData(status, buffer);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_onBuffer: {
                    data.enforceInterface("com.sankuai.hardware.mthwsrvmgrsdk.IHidposListener");
                    int status = data.readInt();
                    byte[] buffer = data.createByteArray();
                    this.onBuffer(status, buffer);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_onCode: {
                    data.enforceInterface("com.sankuai.hardware.mthwsrvmgrsdk.IHidposListener");
                    int status = data.readInt();
                    this.onCode(status);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_onRaw: {
                    data.enforceInterface("com.sankuai.hardware.mthwsrvmgrsdk.IHidposListener");
                    byte[] buffer = data.createByteArray();
                    this.onRaw(buffer);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_onFlag: {
                    data.enforceInterface("com.sankuai.hardware.mthwsrvmgrsdk.IHidposListener");
                    int status = data.readInt();
                    this.onFlag(status);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_onMessage: {
                    data.enforceInterface("com.sankuai.hardware.mthwsrvmgrsdk.IHidposListener");
                    int status = data.readInt();
                    // The int is read before the string because onMessage in the proxy writes them
                    // in that order.
                    String msg = data.readString();
                    this.onMessage(status, msg);
                    reply.writeNoException();
                    return true;
                }

                // Unknown codes go to Binder.onTransact, which handles framework codes and returns
                // false for the rest; that false is what makes a proxy fall back to the default
                // implementation.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side of the interface: each method packs its arguments and sends them to the
         * remote binder under that method's code.
         */
        private static class HidposListenerProxy implements HidposListener {
            private IBinder remote;
            /**
             * Static, so one default is shared by every proxy in the process; it is set only
             * through setDefaultImpl.
             */
            public static HidposListener defaultImpl;

            HidposListenerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.sankuai.hardware.mthwsrvmgrsdk.IHidposListener";
            }

            @Override
            public void onStatus(int status) throws RemoteException {
                // Both parcels come from the shared pool and are recycled in finally, even when
                // transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.sankuai.hardware.mthwsrvmgrsdk.IHidposListener");
                    _data.writeInt(status);
                    // Flag 0 makes the call block until the reply arrives. When transact returns
                    // false and a default is set, the call goes to that default and readException
                    // is skipped; otherwise readException rethrows any exception the remote side
                    // wrote.
                    if(!this.remote.transact(TRANSACTION_onStatus, _data, _reply, 0)
                            && HidposListenerStub.getDefaultImpl() != null) {
                        HidposListenerStub.getDefaultImpl().onStatus(status);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onData(int status, byte[] buffer) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.sankuai.hardware.mthwsrvmgrsdk.IHidposListener");
                    _data.writeInt(status);
                    // writeByteArray writes the length and then the bytes, or -1 for a null array,
                    // which the stub turns back into null.
                    _data.writeByteArray(buffer);
                    if(!this.remote.transact(TRANSACTION_onData, _data, _reply, 0)
                            && HidposListenerStub.getDefaultImpl() != null) {
                        HidposListenerStub.getDefaultImpl().onData(status, buffer);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onBuffer(int status, byte[] ptr) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.sankuai.hardware.mthwsrvmgrsdk.IHidposListener");
                    _data.writeInt(status);
                    _data.writeByteArray(ptr);
                    if(!this.remote.transact(TRANSACTION_onBuffer, _data, _reply, 0)
                            && HidposListenerStub.getDefaultImpl() != null) {
                        HidposListenerStub.getDefaultImpl().onBuffer(status, ptr);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onCode(int status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.sankuai.hardware.mthwsrvmgrsdk.IHidposListener");
                    _data.writeInt(status);
                    if(!this.remote.transact(TRANSACTION_onCode, _data, _reply, 0)
                            && HidposListenerStub.getDefaultImpl() != null) {
                        HidposListenerStub.getDefaultImpl().onCode(status);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onRaw(byte[] ptr) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.sankuai.hardware.mthwsrvmgrsdk.IHidposListener");
                    _data.writeByteArray(ptr);
                    // Sends only the array, with no status int, matching the onRaw case in
                    // onTransact.
                    if(!this.remote.transact(TRANSACTION_onRaw, _data, _reply, 0)
                            && HidposListenerStub.getDefaultImpl() != null) {
                        HidposListenerStub.getDefaultImpl().onRaw(ptr);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onFlag(int status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.sankuai.hardware.mthwsrvmgrsdk.IHidposListener");
                    _data.writeInt(status);
                    if(!this.remote.transact(TRANSACTION_onFlag, _data, _reply, 0)
                            && HidposListenerStub.getDefaultImpl() != null) {
                        HidposListenerStub.getDefaultImpl().onFlag(status);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onMessage(int status, String msg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.sankuai.hardware.mthwsrvmgrsdk.IHidposListener");
                    _data.writeInt(status);
                    // The string follows the int; reversing these writes would misread both values
                    // on the receiving side.
                    _data.writeString(msg);
                    if(!this.remote.transact(TRANSACTION_onMessage, _data, _reply, 0)
                            && HidposListenerStub.getDefaultImpl() != null) {
                        HidposListenerStub.getDefaultImpl().onMessage(status, msg);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Every callback does nothing and asBinder returns null, so this object has no Binder and can
     * serve only as a local implementation, such as the fallback passed to setDefaultImpl.
     */
    class HidposListenerDefault implements HidposListener {
        @Override
        public void onStatus(int status) throws RemoteException {
        }

        @Override
        public void onData(int status, byte[] buffer) throws RemoteException {
        }

        @Override
        public void onBuffer(int status, byte[] ptr) throws RemoteException {
        }

        @Override
        public void onCode(int status) throws RemoteException {
        }

        @Override
        public void onRaw(byte[] ptr) throws RemoteException {
        }

        @Override
        public void onFlag(int status) throws RemoteException {
        }

        @Override
        public void onMessage(int status, String msg) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
