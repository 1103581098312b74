/*
 * Static facade over DeviceManager. It holds the environment and the scheduler transformer that
 * every DeviceManager request reads, plus optional callbacks for dxMappingId updates and heartbeat
 * history, and it forwards bind, check, register, sync, unbind and stop calls to the singleton.
 * The environment and transformer must be set before any request, because their getters throw when
 * they are unset. evaluateConnectivity turns the heartbeat bit history into a connectivity level.
 */
package com.sankuai.ng.component.devicesdk;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.component.devicesdk.callback.CodeCallback;
import com.sankuai.ng.component.devicesdk.callback.CompletionCallback;
import com.sankuai.ng.component.devicesdk.callback.IntCallback;
import com.sankuai.ng.component.devicesdk.callback.PairCallback;
import com.sankuai.ng.component.devicesdk.callback.StringCallback;
import com.sankuai.ng.component.devicesdk.callback.TaskCallback;
import com.sankuai.ng.component.devicesdk.common.ConnectivityEnum;
import com.sankuai.ng.component.devicesdk.env.DeviceEnvironment;
import com.sankuai.ng.component.devicesdk.util.FileManagerUtil;

import io.reactivex.ObservableTransformer;

public class DeviceSdkHelper {

    private static final String LOG_TAG = "BaseDeviceSdkHelper";

    protected static DeviceEnvironment sdkEnvironment;

    protected static ObservableTransformer schedulerTransform;

    private static StringCallback dxMappingCallback;

    private static IntCallback connectivityCallback;

    /**
     * 设置设备环境
     */
    protected static void setSdkEnvironment(DeviceEnvironment environment) {
        sdkEnvironment = environment;
    }

    /**
     * Throws rather than returning null, so a missing setup fails at the first request.
     */
    public static DeviceEnvironment getSdkEnvironment() {
        if (sdkEnvironment == null) {
            throw new IllegalArgumentException("mSdkEnvironment is null !");
        }
        return sdkEnvironment;
    }

    /**
     * 设置请求线程切换
     */
    protected static void setSchedulerTransform(ObservableTransformer transform) {
        schedulerTransform = transform;
    }

    public static ObservableTransformer getSchedulerTransform() {
        if (schedulerTransform == null) {
            throw new IllegalArgumentException("mSchedulerTransform is null !");
        }
        return schedulerTransform;
    }

    /**
     * A null callback is allowed; DeviceManager checks for null before each call.
     */
    public static void setDxMappingCallback(StringCallback callback) {
        dxMappingCallback = callback;
    }

    public static StringCallback getDxMappingCallback() {
        return dxMappingCallback;
    }

    public static void setConnectivityCallback(IntCallback callback) {
        connectivityCallback = callback;
    }

    public static IntCallback getConnectivityCallback() {
        return connectivityCallback;
    }

    protected static void bindPoi(int deviceId, int poiId, boolean isForce, PairCallback callback) {
        LogHelper.monitor(LOG_TAG, "[bindPoi] 设备信息与门店信息绑定，isForce" + isForce);
        DeviceManager.getInstance().bindPoi(deviceId, poiId, isForce, callback);
    }

    protected static void checkBind(int poiId, CompletionCallback callback) {
        DeviceManager.getInstance().checkBind(poiId, callback);
    }

    /**
     * The argument is sent as the device serial number in the register request.
     */
    protected static void registerDevice(String deviceName, CodeCallback callback) {
        LogHelper.monitor(LOG_TAG, "[registerDevice] 注册设备");
        DeviceManager.getInstance().registerDevice(deviceName, callback);
    }

    protected static void syncDeviceInfo() {
        LogHelper.monitor(LOG_TAG, "[syncDeviceInfo] 同步设备&应用信息，开启心跳");
        DeviceManager.getInstance().syncDeviceInfo();
    }

    /**
     * SDK提供给外部的API方法
     */
    public static void unbindPoi(TaskCallback callback) {
        LogHelper.monitor(LOG_TAG, "[unbindPoi] 解绑设备信息与门店信息的关系");
        DeviceManager.getInstance().unbindPoi(callback);
    }

    /**
     * Local-only version of unbind success: it clears the poiId, deviceId and dxMappingId and
     * stops the heartbeat without calling the server, and it leaves the unionId alone.
     */
    public static void removeBindPoiId() {
        LogHelper.monitor(LOG_TAG, "[removeBindPoiId] 移除应用注册&绑定信息");
        SdkConfig.setBindPoiId(0);
        FileManagerUtil.remove("bindPoiId");

        FileManagerUtil.remove("deviceId");
        SdkConfig.setDeviceId(0);

        FileManagerUtil.remove("dxMappingId");
        SdkConfig.setDxMappingId("");

        DeviceManager.getInstance().stopPingAlive();
    }


    /**
     * The unionId is read from SdkConfig by checkBind and syncDeviceInfo, so after this they send
     * an empty value.
     */
    public static void removeUnionId() {
        LogHelper.monitor(LOG_TAG, "[removeUnionId] 移除设备sdk记录的unionId");
        SdkConfig.setUnionId("");
        FileManagerUtil.remove("unionId");
    }

    public static void stopSyncInfoAndHeartBeat() {
        LogHelper.monitor(LOG_TAG, "[stopSyncInfoAndHeartBeat] 停止同步信息及心跳");
        DeviceManager.getInstance().stopSyncInfoAndHeartBeat();
    }

    public static void stopPingAlive() {
        LogHelper.monitor(LOG_TAG, "[stopPingAlive] 停止心跳");
        DeviceManager.getInstance().stopPingAlive();
    }

    public static boolean isPingAlive() {
        return DeviceManager.isPingAlive();
    }


    /**
     * Maps the latest windowSize heartbeats to a level: none successful gives DISCOUNNECTED, some
     * gives UNSTABLE, all gives CONNECTED. A window outside 1..32 becomes 6. Before any heartbeat,
     * the history is all ones, so the result is CONNECTED.
     */
    public static ConnectivityEnum evaluateConnectivity(int windowSize) {
        if (windowSize < 1 || windowSize > 32) {
            windowSize = 6;
        }

        // 取最近 windowSize 次心跳结果，统计成功次数
        int filterValue = DeviceManager.pingHistory & (0xFFFFFFFF >>> (32 - windowSize));

        // 0xFFFFFFFF >>> (32 - windowSize) keeps the low windowSize bits; windowSize 32 shifts by
        // 0 and keeps all of them. For example, with window 6 and low bits 110101, the count is 4,
        // which gives UNSTABLE.
        int count = 0;
        while (filterValue != 0) {
            count++;
            // Clears the lowest set bit on each pass, so the loop runs once per set bit and ends
            // at zero, even when bit 31 is set.
            filterValue &= (filterValue - 1);
        }
        if (count == 0) {
            return ConnectivityEnum.DISCOUNNECTED;
        }
        if (count < windowSize) {
            return ConnectivityEnum.UNSTABLE;
        }
        return ConnectivityEnum.CONNECTED;
    }
}
