package com.meituan.android.downloadmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.meituan.android.downloadmanager.model.Request;

/**
 * MultiDownloadService对外的binder接口(aidl)
 */
public interface IMultiDownloadService extends IInterface {

    void setCallFactoryType(int callFactoryType) throws RemoteException;

    void download(Request r) throws RemoteException;

    void cancel(String key) throws RemoteException;

    int getPid() throws RemoteException;

    int getDownloadState(String url) throws RemoteException;

    void registerCallback(String key, ICallbackService callback) throws RemoteException;

    void unregisterCallback(String key, ICallbackService callback) throws RemoteException;

    abstract class Stub extends Binder implements IMultiDownloadService {
        private static final String DESCRIPTOR = "com.meituan.android.downloadmanager.IMultiDownloadService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * In-process binders only: the local interface is returned as is.
         */
        public static IMultiDownloadService asInterface(IBinder obj) {
            return obj == null ? null : (IMultiDownloadService) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
