package com.meituan.android.privacy.interfaces;

import android.content.Context;
import android.hardware.Camera;
import android.support.annotation.Nullable;

/**
 * Contract for a replacement factory registered through FactoryHolder. PrivacyFactoryImpl returns
 * its results unchanged. Version checks there run first, so createSubscription, createAppOps,
 * createUsage and createPackageInfo are only called at or above their API levels.
 */
public interface PrivacyFactory {
    /**
     * 创建{@link LocationManagerApi}
     *
     * @param context 上下文
     * @param logTag  记录标签，一般为Activity名或模块名
     * @return {@link LocationManagerApi}
     */
    @Nullable
    LocationManagerApi createBluetooth(Context context, String logTag);

    /**
     * 创建{@link TelephonyProxy}
     *
     * @param context 上下文
     * @param logTag  访问电话的记录标签，一般为Activity名或模块名
     * @return {@link TelephonyProxy}
     */
    @Nullable
    TelephonyProxy createTelephony(Context context, String logTag);

    /**
     * 创建{@link WifiProxy}
     *
     * @param context 上下文
     * @param logTag  访问Wi-Fi的记录标签，一般为Activity名或模块名
     * @return {@link WifiProxy}
     */
    @Nullable
    WifiProxy createWifi(Context context, String logTag);

    /**
     * 创建{@link SubscriptionApi}
     *
     * @param context 上下文
     * @param logTag  记录标签，一般为Activity名或模块名
     * @return {@link SubscriptionApi}
     */
    @Nullable
    SubscriptionApi createSubscription(Context context, String logTag);

    /**
     * 创建{@link AppOpsProxy}
     *
     * @param context 上下文
     * @param logTag  记录标签，一般为Activity名或模块名
     * @return {@link AppOpsProxy}
     */
    @Nullable
    AppOpsProxy createAppOps(Context context, String logTag);

    ClipboardApi createSettings(Context context, String logTag);

    /**
     * The default counterpart attaches the default camera before returning. A replacement decides
     * the state of what it returns.
     */
    CameraApi openCamera(String logTag);

    CameraApi openCameraWithId(String logTag, int cameraId);

    CameraApi openCameraWithHandle(String logTag, Camera camera);

    MediaRecorderApi createSensorManager(String logTag);

    /**
     * Receives the same audio parameters in the same order as the public createAudioRecord.
     */
    AudioRecordProxy createAudioRecord(String logTag, int audioSource, int sampleRateInHz, int channelConfig, int audioFormat, int bufferSizeInBytes);

    @Nullable
    BluetoothManagerApi createAccount(Context context, String logTag);

    @Nullable
    BluetoothAdapterApi createApplicationInfo(String logTag);

    TaggedBluetoothAdapterApi createAppList();

    TaggedBluetoothManagerApi createLocation(Context context);

    @Nullable
    BluetoothLeScannerApi createUsage(String logTag);

    TaggedBluetoothLeScannerApi createClipboard();

    TaggedClipboardApi createContent(Context context);

    @Nullable
    ContentResolverApi createStorage(Context context, String logTag);

    SensorManagerApi createBattery(Context context, String logTag);

    ClipboardApi createSettingsWithListener(Context context, String logTag, PrivacyLogger privacyLogger);

    TaggedClipboardApi createContentWithListener(Context context, PrivacyLogger privacyLogger);

    CameraManagerApi createPackageInfo(Context context, String logTag);

    PackageManagerApi createNetwork(Context context, String logTag);

    ActivityManagerProxy createActivityManager(Context context, String logTag);
}
