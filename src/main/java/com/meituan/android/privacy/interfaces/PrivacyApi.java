package com.meituan.android.privacy.interfaces;

import android.content.Context;
import android.hardware.Camera;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meituan.android.privacy.interfaces.def.netfilter.NetFilterGuard;

/**
 * Static entry points. Nearly every method delegates to PrivacyFactoryImpl, which prefers a
 * factory registered through FactoryHolder and otherwise builds a default proxy.
 */
public class PrivacyApi {
    public static @NonNull
    PermissionManager getPermissionManager() {
        return PermissionManagerFactory.getPermissionManager();
    }

    /**
     * 创建{@link LocationManagerApi}
     *
     * @param context 上下文
     * @param logTag  记录标签，一般为Activity名或模块名
     * @return {@link LocationManagerApi}
     */
    public static @Nullable
    LocationManagerApi createBluetooth(Context context, String logTag) {
        // Returns a LocationManagerApi. Null only if a registered factory returns null.
        return PrivacyFactoryImpl.getInstance().createBluetooth(context, logTag);
    }

    /**
     * 创建{@link TelephonyProxy}
     *
     * @param context 上下文
     * @param logTag  访问电话的记录标签，一般为Activity名或模块名
     * @return {@link TelephonyProxy}
     */
    @Nullable
    public static TelephonyProxy createTelephony(Context context, String logTag) {
        // The default path always constructs a proxy, so null can only come from a registered
        // factory.
        return PrivacyFactoryImpl.getInstance().createTelephony(context, logTag);
    }

    /**
     * 创建{@link WifiProxy}，获取Wi-Fi相关信息
     *
     * @param context 上下文
     * @param logTag  访问Wi-Fi的记录标签，一般为Activity名或模块名
     * @return {@link WifiProxy}
     */
    @Nullable
    public static WifiProxy createWifi(Context context, String logTag) {
        return PrivacyFactoryImpl.getInstance().createWifi(context, logTag);
    }

    /**
     * 创建{@link SubscriptionApi}
     *
     * @param context 上下文
     * @param logTag  记录标签，一般为Activity名或模块名
     * @return {@link SubscriptionApi}
     */
    @Nullable
    public static SubscriptionApi createSubscription(Context context, String logTag) {
        // Returns null below API 22. This check runs before any registered factory is consulted.
        return PrivacyFactoryImpl.getInstance().createSubscription(context, logTag);
    }

    /**
     * 创建{@link AppOpsProxy}
     *
     * @param context 上下文
     * @param logTag  记录标签，一般为Activity名或模块名
     * @return {@link AppOpsProxy}
     */
    @Nullable
    public static AppOpsProxy createAppOps(Context context, String logTag) {
        // Returns null below API 21, whatever factory is registered.
        return PrivacyFactoryImpl.getInstance().createAppOps(context, logTag);
    }

    /**
     * 创建{@link ClipboardApi}
     *
     * @param context 上下文
     * @param logTag  记录标签，一般为Activity名或模块名
     * @return {@link ClipboardApi}
     */
    public static ClipboardApi createSettings(Context context, String logTag) {
        return PrivacyFactoryImpl.getInstance().createSettings(context, logTag);
    }

    /**
     * 创建{@link ClipboardApi}
     *
     * @param context       上下文
     * @param logTag        记录标签，一般为Activity名或模块名
     * @param privacyLogger 记录回调
     * @return {@link ClipboardApi}
     */
    public static ClipboardApi createSettingsWithListener(Context context, String logTag, PrivacyLogger privacyLogger) {
        // Unlike createSettings, the given logger reaches the default proxy as well as a
        // registered factory.
        return PrivacyFactoryImpl.getInstance().createSettingsWithListener(context, logTag, privacyLogger);
    }

    /**
     * 创建{@link TaggedClipboardApi}
     *
     * @param context 上下文
     * @return {@link TaggedClipboardApi}
     */
    public static TaggedClipboardApi createTaggedClipboard(Context context) {
        // Delegates to the factory's createContent with the context only. No log tag is involved.
        return PrivacyFactoryImpl.getInstance().createContent(context);
    }

    /**
     * 创建{@link TaggedClipboardApi}
     *
     * @param context 上下文
     * @param logger  记录回调
     * @return {@link TaggedClipboardApi}
     */
    public static TaggedClipboardApi createContentWithListener(Context context, PrivacyLogger logger) {
        // The logger is handed to the default proxy too, not only to a registered factory.
        return PrivacyFactoryImpl.getInstance().createContentWithListener(context, logger);
    }

    /**
     * 创建{@link CameraApi}
     *
     * @param logTag 访问摄像头的记录标签，一般为Activity名或模块名
     * @return {@link CameraApi}
     */
    public static CameraApi openCamera(String logTag) {
        // On the default path, the proxy is attached to Camera.open() before it is returned.
        return PrivacyFactoryImpl.getInstance().openCamera(logTag);
    }

    /**
     * 创建{@link CameraApi}
     *
     * @param logTag   访问摄像头的记录标签，一般为Activity名或模块名
     * @param cameraId 访问摄像头的id
     * @return {@link CameraApi}
     */
    public static CameraApi openCameraWithId(String logTag, int cameraId) {
        return PrivacyFactoryImpl.getInstance().openCameraWithId(logTag, cameraId);
    }

    /**
     * 创建{@link CameraApi}
     *
     * @param logTag 访问摄像头的记录标签，一般为Activity名或模块名
     * @param camera 传入的对象
     * @return {@link CameraApi}
     */
    public static CameraApi openCameraWithHandle(String logTag, Camera camera) {
        // On the default path, the given Camera is attached to the new proxy with setCamera.
        return PrivacyFactoryImpl.getInstance().openCameraWithHandle(logTag, camera);
    }

    public static AudioRecordProxy createAudioRecord(String logTag, int audioSource, int sampleRateInHz, int channelConfig, int audioFormat, int bufferSizeInBytes) {
        // The five audio parameters are passed through unchanged.
        return PrivacyFactoryImpl.getInstance().createAudioRecord(logTag, audioSource, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes);
    }

    /**
     * 创建{@link MediaRecorderApi}
     *
     * @param logTag 记录标签，一般为Activity名或模块名
     * @return {@link MediaRecorderApi}
     */
    public static MediaRecorderApi createSensorManager(String logTag) {
        return PrivacyFactoryImpl.getInstance().createSensorManager(logTag);
    }

    /**
     * 创建{@link TaggedBluetoothLeScannerApi}
     *
     * @return {@link TaggedBluetoothLeScannerApi}
     */
    public static TaggedBluetoothLeScannerApi createNetfilter() {
        // Delegates to the factory's createClipboard method.
        return PrivacyFactoryImpl.getInstance().createClipboard();
    }

    /**
     * 创建{@link BluetoothAdapterApi}
     *
     * @param logTag 记录标签，一般为Activity名或模块名
     * @return {@link BluetoothAdapterApi}
     */
    @Nullable
    public static BluetoothAdapterApi createApplicationInfo(String logTag) {
        return PrivacyFactoryImpl.getInstance().createApplicationInfo(logTag);
    }

    /**
     * 创建{@link TaggedBluetoothAdapterApi}
     *
     * @return {@link TaggedBluetoothAdapterApi}
     */
    public static TaggedBluetoothAdapterApi createAppList() {
        return PrivacyFactoryImpl.getInstance().createAppList();
    }

    /**
     * 创建{@link TaggedBluetoothManagerApi}
     *
     * @param context 上下文
     * @return {@link TaggedBluetoothManagerApi}
     */
    public static TaggedBluetoothManagerApi createContent(Context context) {
        // Delegates to the factory's createLocation method.
        return PrivacyFactoryImpl.getInstance().createLocation(context);
    }

    /**
     * 创建{@link NetfilterProxy}
     *
     * @return {@link NetfilterProxy}
     */
    public static @NonNull
    NetfilterProxy createNetfilter2() {
        // Bypasses PrivacyFactoryImpl, so a registered factory cannot replace it. Always returns
        // NetFilterGuard's shared instance.
        return NetFilterGuard.getInstance();
    }

    /**
     * 创建{@link BluetoothLeScannerApi}
     *
     * @param logTag 记录标签，一般为Activity名或模块名
     * @return {@link BluetoothLeScannerApi}
     */
    @Nullable
    public static BluetoothLeScannerApi createUsage(String logTag) {
        // Returns null below API 21, checked before any registered factory.
        return PrivacyFactoryImpl.getInstance().createUsage(logTag);
    }

    /**
     * 创建{@link BluetoothManagerApi}
     *
     * @param context 上下文
     * @param logTag  记录标签，一般为Activity名或模块名
     * @return {@link BluetoothManagerApi}
     */
    @Nullable
    public static BluetoothManagerApi createAccount(Context context, String logTag) {
        return PrivacyFactoryImpl.getInstance().createAccount(context, logTag);
    }

    /**
     * 创建{@link ContentResolverApi}
     *
     * @param context 上下文
     * @param logTag  记录标签，一般为Activity名或模块名
     * @return {@link ContentResolverApi}
     */
    @Nullable
    public static ContentResolverApi createStorage(Context context, String logTag) {
        return PrivacyFactoryImpl.getInstance().createStorage(context, logTag);
    }

    /**
     * 创建{@link SensorManagerApi}
     *
     * @param context 上下文
     * @param logTag  记录标签，一般为Activity名或模块名
     * @return {@link SensorManagerApi}
     */
    public static SensorManagerApi createBattery(Context context, String logTag) {
        return PrivacyFactoryImpl.getInstance().createBattery(context, logTag);
    }

    /**
     * 创建{@link CameraManagerApi}
     *
     * @param context 上下文
     * @param logTag  记录标签，一般为Activity名或模块名
     * @return {@link CameraManagerApi}
     */
    @Nullable
    public static CameraManagerApi createPackageInfo(Context context, String logTag) {
        // Returns null below API 21, checked before any registered factory.
        return PrivacyFactoryImpl.getInstance().createPackageInfo(context, logTag);
    }

    /**
     * 创建{@link PackageManagerApi}
     *
     * @param context 上下文
     * @param logTag  记录标签，一般为Activity名或模块名
     * @return {@link PackageManagerApi}
     */
    public static PackageManagerApi createNetwork(Context context, String logTag) {
        return PrivacyFactoryImpl.getInstance().createNetwork(context, logTag);
    }

    /**
     * 创建{@link ActivityManagerProxy}
     *
     * @param context 上下文
     * @param logTag  记录标签，一般为Activity名或模块名
     * @return {@link ActivityManagerProxy}
     */
    public static ActivityManagerProxy createActivityManager(@NonNull Context context, String logTag) {
        // The context must not be null here, unlike the other context-taking creators.
        return PrivacyFactoryImpl.getInstance().createActivityManager(context, logTag);
    }
}
