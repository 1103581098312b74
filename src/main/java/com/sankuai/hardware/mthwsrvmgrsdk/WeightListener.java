/*
 * Defines a Binder callback through which weight readings and result codes reach a listener,
 * possibly in another process. On the receiving side, the stub's onTransact checks the interface
 * token, decodes the arguments and calls onWeightChanged or onResult on the implementing subclass.
 * On the sending side, asInterface gives either that local object or a proxy that encodes the same
 * arguments and transacts. When a transaction returns false, the proxy falls back to a single
 * default implementation. A WeightInfo crosses as a presence int followed by its parcelled fields,
 * so both sides must keep this layout and the codes in step.
 */
package com.sankuai.hardware.mthwsrvmgrsdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface WeightListener extends IInterface {
    void onWeightChanged(WeightInfo weight) throws RemoteException;

    void onResult(int code, String reason) throws RemoteException;

    public static abstract class WeightListenerStub extends Binder implements WeightListener {
        /**
         * Codes 1 and 2 select onWeightChanged and onResult in both onTransact and the proxy.
         */
        static final int TRANSACTION_onWeightChanged = 1;
        static final int TRANSACTION_onResult = 2;
        /**
         * Interface token. The literal is also repeated inline at each use, so all copies must
         * change together.
         */
        private static final String DESCRIPTOR = "com.sankuai.hardware.mthwsrvmgrsdk.IWeightListener";

        public WeightListenerStub() {
            this.attachInterface(this, "com.sankuai.hardware.mthwsrvmgrsdk.IWeightListener");
        }

        /**
         * Returns null for a null binder and the local object when one is registered under the
         * descriptor. Otherwise it returns a proxy that forwards over the binder.
         */
        public static WeightListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.sankuai.hardware.mthwsrvmgrsdk.IWeightListener");
                return (WeightListener)(iin != null && iin instanceof WeightListener ? (WeightListener)iin : new WeightListenerProxy(obj));
            }
        }

        /**
         * Case 1 reads a marker int first: 0 means the weight is null, any other value means a
         * WeightInfo follows and is rebuilt with its CREATOR. Case 2 reads the int code, then the
         * string.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            WeightInfo _arg0;
            switch(code) {
                case 1:
                    data.enforceInterface("com.sankuai.hardware.mthwsrvmgrsdk.IWeightListener");
                    if (0 != data.readInt()) {
                        _arg0 = (WeightInfo) WeightInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }

                    this.onWeightChanged(_arg0);
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.sankuai.hardware.mthwsrvmgrsdk.IWeightListener");
                    this.onResult(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                // Replies to a descriptor query with the interface string, without checking a
                // token.
                case 1598968902:
                    reply.writeString("com.sankuai.hardware.mthwsrvmgrsdk.IWeightListener");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * The first non-null impl wins, and any later call throws. A null impl returns false
         * without changing anything.
         */
        public static boolean setDefaultImpl(WeightListener impl) {
            if (WeightListenerProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                WeightListenerProxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static WeightListener getDefaultImpl() {
            return WeightListenerProxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        private static class WeightListenerProxy implements WeightListener {
            private IBinder remote;
            public static WeightListener sDefaultImpl;

            WeightListenerProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.sankuai.hardware.mthwsrvmgrsdk.IWeightListener";
            }

            /**
             * Writes the marker 1 before a non-null weight and only 0 for null, which is exactly
             * what onTransact reads to decide whether to rebuild a WeightInfo.
             */
            public void onWeightChanged(WeightInfo weight) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.sankuai.hardware.mthwsrvmgrsdk.IWeightListener");
                    if (weight != null) {
                        _data.writeInt(1);
                        weight.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    boolean _status = this.remote.transact(1, _data, _reply, 0);
                    // If the remote returns false, the same WeightInfo object passed in is handed
                    // to the default implementation.
                    if (!_status && WeightListenerStub.getDefaultImpl() != null) {
                        WeightListenerStub.getDefaultImpl().onWeightChanged(weight);
                        return;
                    }

                    // Rethrows an exception the stub side recorded in the reply.
                    _reply.readException();
                } finally {
                    // Recycled on every path, including the early return after the fallback.
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Writes the int code before the string, the order onTransact reads them back.
             */
            public void onResult(int code, String reason) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.sankuai.hardware.mthwsrvmgrsdk.IWeightListener");
                    _data.writeInt(code);
                    _data.writeString(reason);
                    boolean _status = this.remote.transact(2, _data, _reply, 0);
                    if (!_status && WeightListenerStub.getDefaultImpl() != null) {
                        WeightListenerStub.getDefaultImpl().onResult(code, reason);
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
     * No-op implementation with a null binder, suitable as the impl passed to setDefaultImpl.
     */
    public static class WeightListenerDefaultImpl implements WeightListener {
        public WeightListenerDefaultImpl() {
        }

        public IBinder asBinder() {
            return null;
        }

        public void onWeightChanged(WeightInfo weight) throws RemoteException {
        }

        public void onResult(int code, String reason) throws RemoteException {
        }
    }
}
