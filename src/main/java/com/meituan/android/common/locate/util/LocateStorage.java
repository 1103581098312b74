/*
 * Lazily creates one shared holder for a storage instance named by keyPrefix plus the app key,
 * together with a wrapper built from that same instance.
 */
package com.meituan.android.common.locate.util;

import android.content.Context;

import com.meituan.android.cipstorage.CipStorage;
import com.meituan.android.cipstorage.CipStorageWrapper;
import com.meituan.android.common.locate.provider.AppIdentityProvider;

public class LocateStorage {
    private static LocateStorage instance;

    private CipStorage storage;

    private CipStorageWrapper storageWrapper;

    public static String keyPrefix = "map_locate_";

    private LocateStorage(Context context){
        storage = CipStorage.getInstance(context, keyPrefix + AppIdentityProvider.getInstance(context).getAppKey(),1);
        storageWrapper = CipStorageWrapper.from(storage);
    }


    /**
     * Synchronized so that only one instance is created. The context and keyPrefix are read only
     * on the first call, so later contexts or prefix changes do not affect it.
     */
    public synchronized static LocateStorage getInstance(Context context){
        if (instance == null){
            instance = new LocateStorage(context);
        }
        return instance;
    }

    public CipStorage getStorage(){return storage;}

    public CipStorageWrapper getStorageWrapper(){return storageWrapper;}

}
