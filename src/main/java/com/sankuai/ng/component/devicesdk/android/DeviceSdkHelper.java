/*
 * Android entry point for the device SDK: init must run first, keeping the application context and
 * environment and installing the Android file manager, device-info provider and RxJava scheduler
 * transformer through static setters. fetchUnionId returns the cached or stored unionId, otherwise
 * asks the OneId SDK, falling back to a locally generated id, and saves the result. Binding a poi
 * reuses a matching stored binding; otherwise it clears the cached poi and device ids, registers
 * the device, getting a unionId first if needed, and then binds through the base class. Results
 * arrive through callbacks, which may be null.
 */
package com.sankuai.ng.component.devicesdk.android;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.android.common.unionid.oneid.OneIdHandler;
import com.meituan.android.common.unionid.oneid.cache.IOneIdCallback;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.component.devicesdk.SdkConfig;
import com.sankuai.ng.component.devicesdk.android.net.SchedulerTransformer;
import com.sankuai.ng.component.devicesdk.android.util.DeviceInfoUtil;
import com.sankuai.ng.component.devicesdk.android.util.DeviceSpUtil;
import com.sankuai.ng.component.devicesdk.callback.CodeCallback;
import com.sankuai.ng.component.devicesdk.callback.CompletionCallback;
import com.sankuai.ng.component.devicesdk.callback.MessageCallback;
import com.sankuai.ng.component.devicesdk.callback.PairCallback;
import com.sankuai.ng.component.devicesdk.env.DeviceEnvironment;
import com.sankuai.ng.component.devicesdk.factory.DeviceInfoManagerFactory;
import com.sankuai.ng.component.devicesdk.factory.FileManagerFactory;
import com.sankuai.ng.component.devicesdk.util.FileManagerUtil;

/**
 * 类DeviceSdkHelper的实现描述：Android SDK初始化
 */
public class DeviceSdkHelper extends com.sankuai.ng.component.devicesdk.DeviceSdkHelper {
    private final static String TAG = "DeviceSdkHelper";

    private static Context appContext;

    /**
     * Must run before any method that calls getAppContext, or those throw; the application context
     * is kept rather than the one passed in.
     */
    public static void init(Context context, DeviceEnvironment sdkEnvironment) {
        LogHelper.monitor(TAG, "[init] 初始化设备SDK");
        if (context == null) {
            throw new IllegalArgumentException("DeviceSdkHelper [init] context is null !");
        }

        if (sdkEnvironment == null) {
            throw new IllegalArgumentException("DeviceSdkHelper [init] sdkEnvironment is null !");
        }

        appContext = context.getApplicationContext();
        DeviceSdkHelper.sdkEnvironment = sdkEnvironment;

        // These static setters make init set process-wide state, so a second call replaces the
        // installed managers.
        FileManagerFactory.setFileManager(DeviceSpUtil.getInstance(context));
        DeviceInfoManagerFactory.setDeviceInfoManager(DeviceInfoUtil.getInstance());
        setSchedulerTransform(new SchedulerTransformer<>());
    }

    public static Context getAppContext() {
        if (appContext == null) {
            throw new IllegalArgumentException("please first invoke DeviceSdkHelper.init() !!!");
        }
        return appContext;
    }

    /**
     * 初始化获取UnionId
     */
    public static void fetchUnionId(final MessageCallback callback) {
        LogHelper.monitor(TAG, "[getUnionIdForInit]");
        String unionId = SdkConfig.getUnionId();
        // Empty covers both null and ""; only then is the OneId SDK queried, asynchronously.
        if (TextUtils.isEmpty(unionId)) {
            requestUnionId(callback);
        } else {
            LogHelper.monitor(TAG, "[getUnionIdForInit] get unionId from sp, unionId:" + unionId);
            // On this cached path the callback runs at once on the caller's thread; the request
            // path calls it later from the OneId callback.
            if (callback != null) {
                callback.onResult(unionId);
            }
        }
    }

    public static String getUnionId() {
        return SdkConfig.getUnionId();
    }

    /**
     * 请求获取unionId
     */
    private static void requestUnionId(final MessageCallback callback) {
        LogHelper.monitor(TAG, "[requestUnionId]申请unionId");
        OneIdHandler oneIdHandler = OneIdHandler.getInstance(getAppContext());
        // init is called on every request, before getOneId.
        oneIdHandler.init();
        oneIdHandler.getOneId(new IOneIdCallback() {
            @Override
            public void call(String oneId) {
                if (TextUtils.isEmpty(oneId)) {
                    // 若unionid获取失败，使用生成的联创id
                    oneId = DeviceInfoUtil.getInstance().getLocalUnionId();
                    LogHelper.monitor(TAG, "[requestUnionId] get unionId from deviceInfoUtil, oneId:" + oneId);
                } else {
                    LogHelper.monitor(TAG, "[requestUnionId] get unionId from UnionID SDK, oneId:" + oneId);
                }

                // Memory and storage are both updated because SdkConfig setters never write
                // storage; later getUnionId calls hit the cache.
                SdkConfig.setUnionId(oneId);
                FileManagerUtil.putString("unionId", oneId);

                if (callback != null) {
                    callback.onResult(oneId);
                }
            }
        });
    }


    /**
     * @param poiId    门店Id
     */
    public static void ignoreBindPoi(int poiId, final CompletionCallback callback) {
    }

    /**
     * 绑定门店(覆盖绑定，强制生效)
     *
     * @param poiId    门店Id
     */
    public static void bindPoiForce(int poiId, PairCallback callback) {
        bindPoiInternal(poiId, true, callback);
    }

    /**
     * 绑定门店(非覆盖绑定)
     * 注： 若poi已经绑定过相同poiId，绑定结果也能成功
     *
     * @param poiId    门店Id
     */
    public static void bindPoi(int poiId, PairCallback callback) {
        bindPoiInternal(poiId, false, callback);
    }

    private static void bindPoiInternal(int poiId, boolean isForce, PairCallback callback) {
        LogHelper.monitor(TAG, "[bindPoi] poiId:" + poiId + " isForce:" + isForce);

        int bindPoiId = SdkConfig.getBindPoiId();
        // Shortcut when already bound to the same poi: stored 123 and poiId 123 skip registration,
        // complete the callback and sync device info, whatever isForce is. The bindPoiId != 0
        // check stops an unset store from matching poiId 0.
        if (bindPoiId != 0 && bindPoiId == poiId) {
            LogHelper.monitor(TAG, "[bindPoi] get bindPoiId from sp, bindPoiId:" + bindPoiId);
            // Written false on this path, so isBindPoiActionSuccess reports false after rebinding
            // the same poi.
            FileManagerUtil.putBoolean("isSuccessExecBindPoiAction", false);
            if (callback != null) {
                callback.onComplete();
            }
            DeviceSdkHelper.syncDeviceInfo();
            return;
        }

        // 绑定新门店前，先清除缓存的门店与设备信息
        FileManagerUtil.remove("bindPoiId");
        // Storage and cache are both reset: clearing only storage would leave getBindPoiId
        // returning the old cached value, and clearing only memory would reload it from storage.
        SdkConfig.setBindPoiId(0);
        FileManagerUtil.remove("deviceId");
        SdkConfig.setDeviceId(0);

        registerDevice(new CodeCallback() {
            @Override
            public void onResult(int code) {
                // The registration code, poiId and isForce go to the base-class four-argument
                // bindPoi overload.
                bindPoi(code, poiId, isForce, callback);
            }

            @Override
            public void onError(ApiException e) {
                // A registration failure goes to the callback; with a null callback it is dropped.
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * 申请设备id
     */
    private static void registerDevice(final CodeCallback callback) {
        LogHelper.monitor(TAG, "[registerDevice]");
        // 申请ID
        String unionId = SdkConfig.getUnionId();
        if (TextUtils.isEmpty(unionId)) {
            // No unionId yet: request one first, then register with whatever the OneId callback
            // supplies, possibly the local fallback.
            requestUnionId(new MessageCallback() {
                @Override
                public void onResult(String unionId) {
                    // Calls the base-class registerDevice(String, CodeCallback) overload, not this
                    // private one-argument method.
                    registerDevice(unionId, callback);
                }
            });
        } else {
            LogHelper.monitor(TAG, "[registerDevice] get unionId from sp, unionId:" + unionId);
            registerDevice(unionId, callback);
        }
    }

}
