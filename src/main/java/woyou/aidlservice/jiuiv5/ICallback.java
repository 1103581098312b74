/*
 * Defines a one-method binder callback that reports a success flag, a code and a message, in the
 * standard AIDL shape. Stub receives transactions on the serving side and dispatches them to
 * onResult, while Proxy marshals calls to a remote binder. asInterface chooses between the two,
 * returning the local object when the binder lives in this process. Both sides must write and read
 * the interface token and the three arguments in the same order.
 */
package woyou.aidlservice.jiuiv5;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICallback extends IInterface {
    void onResult(boolean success, int code, String message) throws RemoteException;

    public static abstract class Stub extends Binder implements ICallback {
        private static final String DESCRIPTOR = "woyou.aidlservice.jiuiv5.ICallback";
        static final int TRANSACTION_onResult = 1;

        public Stub() {
            attachInterface(this, "woyou.aidlservice.jiuiv5.ICallback");
        }

        public static ICallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("woyou.aidlservice.jiuiv5.ICallback");
            // A binder from another process has no local interface, so calls go through a Proxy
            // wrapping it.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ICallback)) {
                return new Proxy(iBinder);
            }
            return (ICallback) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                // 1598968902 is the INTERFACE_TRANSACTION code
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("woyou.aidlservice.jiuiv5.ICallback");
                return true;
            }
            data.enforceInterface("woyou.aidlservice.jiuiv5.ICallback");
            // Arguments are read in the order the Proxy writes them: the boolean as an int where
            // nonzero means true, then code, then message.
            onResult(data.readInt() != 0, data.readInt(), data.readString());
            return true;
        }

        private static class Proxy implements ICallback {
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "woyou.aidlservice.jiuiv5.ICallback";
            }

            @Override
            public void onResult(boolean success, int code, String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("woyou.aidlservice.jiuiv5.ICallback");
                    data.writeInt(success ? 1 : 0);
                    data.writeInt(code);
                    data.writeString(message);
                    // Flag 1 is FLAG_ONEWAY, so transact returns without waiting for the callee
                    // and no reply parcel is needed.
                    this.remote.transact(1, data, (Parcel) null, 1);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    data.recycle();
                }
            }
        }
    }
}
