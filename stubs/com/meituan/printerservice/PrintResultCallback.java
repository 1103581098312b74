// Stand-in for the terminal printer service AIDL callback (com.meituan.printerservice.PrintResultCallback) of the maker's POS terminal SDK, not in the tree or served.
package com.meituan.printerservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** Result of one print request sent to the terminal printer service. */
public interface PrintResultCallback extends IInterface {

    void onComplete() throws RemoteException;

    void onError(int code, String msg) throws RemoteException;

    /** Local callback object handed to the service. */
    abstract class Stub extends Binder implements PrintResultCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
