package com.sankuai.ng.component.devicesdk.ls;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.component.devicesdk.DeviceSdkHelper;
import com.sankuai.ng.component.devicesdk.SdkConfig;
import com.sankuai.ng.component.devicesdk.callback.PairCallback;
import com.sankuai.ng.component.devicesdk.callback.PoiBindCallback;
import com.sankuai.ng.component.devicesdk.common.DeviceFileManager;
import com.sankuai.ng.component.devicesdk.common.DeviceStorage;
import com.sankuai.ng.component.devicesdk.factory.FileManagerFactory;
import com.sankuai.ng.component.devicesdk.ls.env.AbstractEnvironment;

import io.reactivex.schedulers.Schedulers;

/**
 * 设备 SDK 在非 Android 宿主（本地服务）上的入口: the host hands in its key-value store and its
 * environment, then binds the app to its poi. Requests run on the io scheduler.
 */
public class DeviceSdk extends DeviceSdkHelper {

    private static final String TAG = "DeviceSdk";

    public static void setFileManager(final DeviceFileManager fileManager) {
        FileManagerFactory.setFileManager(new DeviceStorage() {
            @Override
            public void putString(String key, String value) {
                fileManager.put(key, value);
            }

            @Override
            public String getString(String key) {
                return fileManager.getString(key);
            }

            @Override
            public String getString(String key, String defaultValue) {
                return fileManager.getString(key, defaultValue);
            }

            @Override
            public void putInt(String key, int value) {
                fileManager.put(key, value);
            }

            @Override
            public int getInt(String key) {
                return fileManager.getInt(key);
            }

            @Override
            public int getInt(String key, int defaultValue) {
                return fileManager.getInt(key, defaultValue);
            }

            @Override
            public void putBoolean(String key, boolean value) {
                fileManager.put(key, value);
            }

            @Override
            public boolean getBoolean(String key, boolean defaultValue) {
                return fileManager.getBoolean(key, defaultValue);
            }

            @Override
            public boolean getBoolean(String key) {
                return fileManager.getBoolean(key);
            }

            @Override
            public void remove(String key) {
                fileManager.remove(key);
            }

            @Override
            public void clear() {
                fileManager.clear();
            }
        });
    }

    public static void setEnvironment(AbstractEnvironment environment) {
        setSdkEnvironment(environment);
        setSchedulerTransform(upstream -> upstream.subscribeOn(Schedulers.io()));
    }

    /**
     * 绑定门店并同步设备信息. A poi already taken by another device is reported through
     * onForceBindPoi; no forced bind is made from here.
     */
    public static void bindPoi(int poiId, final PoiBindCallback callback) {
        LogHelper.monitor(TAG, "[bindPoi] poiId:" + poiId);
        AbstractEnvironment environment = (AbstractEnvironment) getSdkEnvironment();
        environment.setPendingPoiId(poiId);
        bindPoi(SdkConfig.getDeviceId(), poiId, false, new PairCallback() {
            @Override
            public void onComplete() {
                environment.setPendingPoiId(0);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onResult(String tag, String msg) {
                environment.setPendingPoiId(0);
                if (callback != null) {
                    callback.onForceBindPoi(msg);
                }
            }

            @Override
            public void onError(ApiException error) {
                environment.setPendingPoiId(0);
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }
}
