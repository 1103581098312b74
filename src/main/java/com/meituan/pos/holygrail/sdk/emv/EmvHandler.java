package com.meituan.pos.holygrail.sdk.emv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback binder passed to IEMV.initTransaction; the service side gets it back through
 * EmvHandlerStub.asInterface.
 */
public interface EmvHandler extends IInterface {

    public static abstract class EmvHandlerStub extends Binder implements EmvHandler {
        private static final String DESCRIPTOR = "com.meituan.pos.holygrail.sdk.emv.EmvHandler";

        public EmvHandlerStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null, a handler from this process is returned directly, and anything else is
         * wrapped in a proxy.
         */
        public static EmvHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface instanceof EmvHandler) {
                return (EmvHandler) queryLocalInterface;
            }
            return new EmvHandlerProxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class EmvHandlerProxy implements EmvHandler {
            private final IBinder remote;

            EmvHandlerProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }
}
