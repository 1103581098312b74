// Stand-in for the Vellerel print service AIDL (com.vellerel.print.service), a device SDK no registry serves.
// The app calls it by the SDK's shortened names: a (service), a.a_2 (its stub), e (print callback).
package com.vellerel.print.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Print service: a() is the printer status, a(data, callback) prints raw bytes. The service's
 * transaction codes are not part of this stand-in: a_2.a returns an in-process implementation as
 * is, and for a binder of another process a proxy whose every call fails with RemoteException.
 */
public interface a extends IInterface {
    int a() throws RemoteException;

    void a(byte[] data, e callback) throws RemoteException;

    abstract class a_2 extends Binder implements a {
        private static final String DESCRIPTOR = "com.vellerel.print.service.IPrintService";

        public a_2() {
            attachInterface(this, DESCRIPTOR);
        }

        public static a a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof a) {
                return (a) local;
            }
            return new Unavailable(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static final class Unavailable implements a {
            private final IBinder remote;

            Unavailable(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public int a() throws RemoteException {
                throw new RemoteException("remote print service is not supported by this build");
            }

            @Override
            public void a(byte[] data, e callback) throws RemoteException {
                throw new RemoteException("remote print service is not supported by this build");
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
