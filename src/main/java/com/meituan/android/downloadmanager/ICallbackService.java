package com.meituan.android.downloadmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.meituan.android.downloadmanager.model.DownloadException;

/**
 * 下载进度回调(aidl接口), 由调用方实现Stub后注册到MultiDownloadService
 */
public interface ICallbackService extends IInterface {

    void onLoadStart(long currentSpeed) throws RemoteException;

    void onLoadProgress(long totalSize, long completeSize) throws RemoteException;

    void onLoadComplete(String resultPath) throws RemoteException;

    void onLoadTimeOut(DownloadException e) throws RemoteException;

    void onLoadFailure(DownloadException e) throws RemoteException;

    abstract class Stub extends Binder implements ICallbackService {
        private static final String DESCRIPTOR = "com.meituan.android.downloadmanager.ICallbackService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * In-process binders only: the local interface is returned as is.
         */
        public static ICallbackService asInterface(IBinder obj) {
            return obj == null ? null : (ICallbackService) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
