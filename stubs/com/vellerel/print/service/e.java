// Stand-in for the Vellerel print service AIDL (com.vellerel.print.service), a device SDK no registry serves.
// The print callback is called by the SDK's shortened names: e, e.a (its stub), a() done, a(code) error.
package com.vellerel.print.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** Result of one print request: a() when printed, a(errCode) on failure. */
public interface e extends IInterface {
    void a() throws RemoteException;

    void a(int errCode) throws RemoteException;

    abstract class a extends Binder implements e {
        private static final String DESCRIPTOR = "com.vellerel.print.service.IPrintCallback";

        public a() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
