/*
 * Defines a two-method print-progress callback that crosses process boundaries through Android
 * Binder. On the receiving side, the stub's onTransact checks the interface token, unpacks the
 * arguments and calls onStart or onProgress. On the sending side, asInterface gives either the
 * local object or a proxy. The proxy packs the same arguments into a Parcel and transacts with the
 * matching code, falling back to a process-wide default implementation when the transaction
 * returns false. Codes, argument order and the descriptor string must match on both sides.
 */
package com.sankuai.hardware.mthwsrvmgrsdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PrintCallback extends IInterface {
    void onStart() throws RemoteException;

    void onProgress(int status, String content) throws RemoteException;

    public static abstract class PrintCallbackStub extends Binder implements PrintCallback {
        /**
         * Token that the proxy writes and enforceInterface checks. The same literal is also
         * written inline at each use, so a change must reach every copy.
         */
        private static final String DESCRIPTOR = "com.sankuai.hardware.mthwsrvmgrsdk.IPrintCallback";
        /**
         * Codes 1 and 2 are the values onTransact switches on and the proxy sends.
         */
        static final int TRANSACTION_onStart = 1;
        static final int TRANSACTION_onProgress = 2;

        public PrintCallbackStub() {
            // Registers this object under the descriptor, so queryLocalInterface finds it when
            // caller and stub share a process.
            this.attachInterface(this, "com.sankuai.hardware.mthwsrvmgrsdk.IPrintCallback");
        }

        /**
         * Returns null for a null binder. A same-process binder yields the stub itself, so calls
         * are direct; any other binder is wrapped in a proxy.
         */
        public static PrintCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.sankuai.hardware.mthwsrvmgrsdk.IPrintCallback");
                return (PrintCallback)(iin != null && iin instanceof PrintCallback ? (PrintCallback)iin : new PrintCallbackProxy(obj));
            }
        }

        /**
         * Arguments are read in the order the proxy writes them: int status, then string content.
         * Unknown codes go to Binder's default handling.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case 1:
                    data.enforceInterface("com.sankuai.hardware.mthwsrvmgrsdk.IPrintCallback");
                    this.onStart();
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.sankuai.hardware.mthwsrvmgrsdk.IPrintCallback");
                    this.onProgress(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                // Answers a descriptor query by writing the interface string, without checking a
                // token.
                case 1598968902:
                    reply.writeString("com.sankuai.hardware.mthwsrvmgrsdk.IPrintCallback");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Can succeed only once: a second install after a non-null one throws. A null impl returns
         * false and leaves the slot empty.
         */
        public static boolean setDefaultImpl(PrintCallback impl) {
            if (PrintCallbackStub.PrintCallbackProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                PrintCallbackStub.PrintCallbackProxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static PrintCallback getDefaultImpl() {
            return PrintCallbackStub.PrintCallbackProxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        private static class PrintCallbackProxy implements PrintCallback {
            private IBinder remote;
            public static PrintCallback sDefaultImpl;

            PrintCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.sankuai.hardware.mthwsrvmgrsdk.IPrintCallback";
            }

            public void onStart() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.sankuai.hardware.mthwsrvmgrsdk.IPrintCallback");
                    // Flags 0 makes this a blocking two-way call. A false result means the remote
                    // did not handle the code, which switches to the default implementation if one
                    // is set.
                    boolean _status = this.remote.transact(1, _data, _reply, 0);
                    if (!_status && PrintCallbackStub.getDefaultImpl() != null) {
                        PrintCallbackStub.getDefaultImpl().onStart();
                        return;
                    }

                    // Rethrows any exception the stub side wrote into the reply. Reached only when
                    // the fallback did not run.
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool on every path, including the early return
                    // after the fallback.
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onProgress(int status, String content) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.sankuai.hardware.mthwsrvmgrsdk.IPrintCallback");
                    _data.writeInt(status);
                    _data.writeString(content);
                    boolean _status = this.remote.transact(2, _data, _reply, 0);
                    if (!_status && PrintCallbackStub.getDefaultImpl() != null) {
                        PrintCallbackStub.getDefaultImpl().onProgress(status, content);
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
     * No-op implementation whose asBinder is null, usable as the impl passed to setDefaultImpl.
     */
    public static class PrintCallbackDefaultImpl implements PrintCallback {
        public PrintCallbackDefaultImpl() {
        }

        public IBinder asBinder() {
            return null;
        }

        public void onStart() throws RemoteException {
        }

        public void onProgress(int status, String content) throws RemoteException {
        }
    }
}
