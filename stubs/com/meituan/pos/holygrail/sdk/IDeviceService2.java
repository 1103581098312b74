// Stand-in for the Centerm terminal device service SDK (com.meituan.pos.holygrail.sdk), a device SDK no registry serves.
package com.meituan.pos.holygrail.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Device service of the terminal; getFirstBinder() hands out the printer's binder. The service's
 * transaction codes are not part of this stand-in: Stub.asInterface returns an in-process
 * implementation as is, and for a binder of another process a proxy whose calls fail with
 * RemoteException.
 */
public interface IDeviceService2 extends IInterface {
    IBinder getFirstBinder() throws RemoteException;

    abstract class Stub extends Binder implements IDeviceService2 {
        private static final String DESCRIPTOR = "com.meituan.pos.holygrail.sdk.IDeviceService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDeviceService2 asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IDeviceService2) {
                return (IDeviceService2) local;
            }
            final IBinder remote = binder;
            return new IDeviceService2() {
                @Override
                public IBinder getFirstBinder() throws RemoteException {
                    throw new RemoteException("remote device service is not supported by this build");
                }

                @Override
                public IBinder asBinder() {
                    return remote;
                }
            };
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
