/*
 * Default PrivacyFactory, and the path most PrivacyApi create and open calls take: one lazily
 * built instance answers them all. Each method first asks FactoryHolder for a registered factory.
 * If one is set, the method passes it the same arguments and returns its result; otherwise it
 * builds a fresh default proxy from the def package. Some methods return null below an API level
 * before that lookup, so there a registered factory is not asked either. Default-path calls cache
 * nothing, so each call yields a new object.
 */
package com.meituan.android.privacy.interfaces;

import android.content.Context;
import android.hardware.Camera;
import android.os.Build;
import android.support.annotation.Nullable;

import com.meituan.android.privacy.interfaces.def.DefaultActivityManagerProxy;
import com.meituan.android.privacy.interfaces.def.DefaultAppListProxy;
import com.meituan.android.privacy.interfaces.def.DefaultAppListProxyImpl;
import com.meituan.android.privacy.interfaces.def.DefaultApplicationInfoProxy;
import com.meituan.android.privacy.interfaces.def.DefaultAudioRecordProxy;
import com.meituan.android.privacy.interfaces.def.DefaultBluetoothManagerProxy;
import com.meituan.android.privacy.interfaces.def.DefaultCameraProxy;
import com.meituan.android.privacy.interfaces.def.DefaultClipboardProxy;
import com.meituan.android.privacy.interfaces.def.DefaultContentProxyImpl;
import com.meituan.android.privacy.interfaces.def.DefaultContentResolverProxy;
import com.meituan.android.privacy.interfaces.def.DefaultLocationProxy;
import com.meituan.android.privacy.interfaces.def.DefaultPackageInfoProxy;
import com.meituan.android.privacy.interfaces.def.DefaultTelephonyProxy;
import com.meituan.android.privacy.interfaces.def.DefaultUsageProxy;
import com.meituan.android.privacy.interfaces.def.DefaultWifiProxy;
import com.meituan.android.privacy.interfaces.def.LocationManagerProxy;
import com.meituan.android.privacy.interfaces.def.MediaRecorderProxy;
import com.meituan.android.privacy.interfaces.def.PackageManagerProxy;
import com.meituan.android.privacy.interfaces.def.SensorManagerProxy;
import com.meituan.android.privacy.interfaces.def.SubscriptionManagerProxy;
import com.meituan.android.privacy.interfaces.def.TelecomManagerProxy;

/**
 * {@link PrivacyFactory}的默认实现，已注册的工厂优先
 */
public class PrivacyFactoryImpl implements PrivacyFactory {
    /**
     * volatile makes a fully constructed instance visible to threads that pass the unlocked null
     * check in getInstance.
     */
    private volatile static PrivacyFactoryImpl instance;

    /**
     * Double-checked locking: the outer check skips the lock once the instance is built, and the
     * inner check stops two threads that both saw null from creating two instances.
     */
    public static PrivacyFactoryImpl getInstance() {
        if (instance == null) {
            synchronized (PrivacyFactoryImpl.class) {
                if (instance == null) {
                    instance = new PrivacyFactoryImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain one from outside.
     */
    private PrivacyFactoryImpl() {
        initialize();
    }

    private void initialize() {

    }

    /**
     * 创建{@link LocationManagerApi}
     *
     * @param context 上下文
     * @param logTag  记录标签，一般为Activity名或模块名
     * @return {@link LocationManagerApi}
     */
    @Override
    public @Nullable
    LocationManagerApi createBluetooth(Context context, String logTag) {
        // The registered factory is read on every call rather than kept, so a factory registered
        // through FactoryHolder.initialize after this singleton exists is used from the next call
        // on.
        PrivacyFactory factory = FactoryHolder.getFactory();
        if (factory != null) return factory.createBluetooth(context, logTag);
        // Default path: a new LocationManagerProxy for each call, given the same context and
        // logTag.
        return new LocationManagerProxy(context, logTag);
    }

    /**
     * 创建{@link TelephonyProxy}
     *
     * @param context 上下文
     * @param logTag  访问电话的记录标签，一般为Activity名或模块名
     * @return {@link TelephonyProxy}
     */
    @Override
    @Nullable
    public TelephonyProxy createTelephony(Context context, String logTag) {
        PrivacyFactory factory = FactoryHolder.getFactory();
        if (factory != null) return factory.createTelephony(context, logTag);
        // Without a registered factory, each call builds its own DefaultTelephonyProxy.
        return new DefaultTelephonyProxy(context, logTag);
    }

    @Override
    @Nullable
    public WifiProxy createWifi(Context context, String logTag) {
        PrivacyFactory factory = FactoryHolder.getFactory();
        if (factory != null) return factory.createWifi(context, logTag);
        // The default is a DefaultWifiProxy over the given context and tag.
        return new DefaultWifiProxy(context, logTag);
    }

    /**
     * 创建{@link SubscriptionApi}
     *
     * @param context 上下文
     * @param logTag  记录标签，一般为Activity名或模块名
     * @return {@link SubscriptionApi}，低于API 22时为null
     */
    @Override
    @Nullable
    public SubscriptionApi createSubscription(Context context, String logTag) {
        // The version check runs before the factory lookup, so on API 21 this returns null even
        // when a factory is registered; callers must check for null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return null;
        }
        PrivacyFactory factory = FactoryHolder.getFactory();
        if (factory != null) return factory.createSubscription(context, logTag);
        return new SubscriptionManagerProxy(context, logTag);
    }

    /**
     * 创建{@link AppOpsProxy}
     *
     * @param context 上下文
     * @param logTag  记录标签，一般为Activity名或模块名
     * @return {@link AppOpsProxy}，低于API 21时为null
     */
    @Override
    @Nullable
    public AppOpsProxy createAppOps(Context context, String logTag) {
        // Same order as createSubscription: on API 19, for example, the result is null and no
        // registered factory is asked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return null;
        }
        PrivacyFactory factory = FactoryHolder.getFactory();
        if (factory != null) return factory.createAppOps(context, logTag);
        // The default path builds a TelecomManagerProxy for this AppOpsProxy request.
        return new TelecomManagerProxy(context, logTag);
    }

    @Override
    public ClipboardApi createSettings(Context context, String logTag) {
        PrivacyFactory factory = FactoryHolder.getFactory();
        if (factory != null) return factory.createSettings(context, logTag);
        // The default proxy gets only the context; logTag reaches a registered factory but not
        // DefaultAppListProxy.
        return new DefaultAppListProxy(context);
    }

    @Override
    public CameraApi openCamera(String logTag) {
        PrivacyFactory factory = FactoryHolder.getFactory();
        if (factory != null) return factory.openCamera(logTag);
        // The default proxy is attached to the default camera before it is handed back. Callers
        // start the preview themselves.
        CameraApi cameraApi = new DefaultCameraProxy();
        // Camera.open() returns null on a device without a back-facing camera, and the proxy then
        // holds null; if the camera is busy, open throws RuntimeException and no proxy is
        // returned.
        cameraApi.setCamera(Camera.open());
        return cameraApi;
    }

    @Override
    public CameraApi openCameraWithId(String logTag, int cameraId) {
        PrivacyFactory factory = FactoryHolder.getFactory();
        if (factory != null) return factory.openCameraWithId(logTag, cameraId);
        // The proxy is created before the open, but if Camera.open(cameraId) throws, for an id
        // outside 0 to getNumberOfCameras() - 1 or a busy camera, the exception leaves this method
        // and the proxy is dropped.
        CameraApi cameraApi = new DefaultCameraProxy();
        cameraApi.setCamera(Camera.open(cameraId));
        return cameraApi;
    }

    @Override
    public CameraApi openCameraWithHandle(String logTag, Camera camera) {
        PrivacyFactory factory = FactoryHolder.getFactory();
        if (factory != null) return factory.openCameraWithHandle(logTag, camera);
        // Wraps the caller's Camera as is, without opening it; on all three camera paths, logTag
        // is used only when a registered factory handles the call.
        CameraApi cameraApi = new DefaultCameraProxy();
        cameraApi.setCamera(camera);
        return cameraApi;
    }

    @Override
    public MediaRecorderApi createSensorManager(String logTag) {
        PrivacyFactory factory = FactoryHolder.getFactory();
        if (factory != null) return factory.createSensorManager(logTag);
        // The default MediaRecorderProxy takes no arguments, so logTag only reaches a registered
        // factory.
        return new MediaRecorderProxy();
    }

    @Override
    public AudioRecordProxy createAudioRecord(String logTag, int audioSource, int sampleRateInHz, int channelConfig, int audioFormat, int bufferSizeInBytes) {
        PrivacyFactory factory = FactoryHolder.getFactory();
        // Audio parameters pass through unchanged and in the same order on both paths; only the
        // registered factory also receives logTag.
        if (factory != null)
            return factory.createAudioRecord(logTag, audioSource, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes);
        return new DefaultAudioRecordProxy(audioSource, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes);
    }

    @Override
    public @Nullable
    BluetoothManagerApi createAccount(Context context, String logTag) {
        PrivacyFactory factory = FactoryHolder.getFactory();
        if (factory != null) return factory.createAccount(context, logTag);
        // The default BluetoothManagerApi is a DefaultBluetoothManagerProxy bound to context and
        // logTag.
        return new DefaultBluetoothManagerProxy(context, logTag);
    }

    @Override
    public @Nullable
    BluetoothAdapterApi createApplicationInfo(String logTag) {
        PrivacyFactory factory = FactoryHolder.getFactory();
        if (factory != null) return factory.createApplicationInfo(logTag);
        // This default gets only logTag, no Context.
        return new DefaultApplicationInfoProxy(logTag);
    }

    @Override
    public TaggedBluetoothAdapterApi createAppList() {
        PrivacyFactory factory = FactoryHolder.getFactory();
        if (factory != null) return factory.createAppList();
        // No arguments are passed to the default DefaultAppListProxyImpl.
        return new DefaultAppListProxyImpl();
    }

    @Override
    public TaggedBluetoothManagerApi createLocation(Context context) {
        PrivacyFactory factory = FactoryHolder.getFactory();
        if (factory != null) return factory.createLocation(context);
        // The default DefaultLocationProxy takes only the context.
        return new DefaultLocationProxy(context);
    }

    @Override
    public @Nullable
    BluetoothLeScannerApi createUsage(String logTag) {
        // Below API 21 this returns null before the factory lookup, in the same order as
        // createAppOps and createPackageInfo.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return null;
        }
        PrivacyFactory factory = FactoryHolder.getFactory();
        if (factory != null) return factory.createUsage(logTag);
        return new DefaultUsageProxy(logTag);
    }

    @Override
    public TaggedBluetoothLeScannerApi createClipboard() {
        PrivacyFactory factory = FactoryHolder.getFactory();
        if (factory != null) return factory.createClipboard();
        // The default is DefaultClipboardProxy, created with no arguments.
        return new DefaultClipboardProxy();
    }

    @Override
    public TaggedClipboardApi createContent(Context context) {
        PrivacyFactory factory = FactoryHolder.getFactory();
        if (factory != null) return factory.createContent(context);
        // Same class as createContentWithListener, built here without a logger.
        return new DefaultContentProxyImpl(context);
    }

    @Override
    public @Nullable
    ContentResolverApi createStorage(Context context, String logTag) {
        PrivacyFactory factory = FactoryHolder.getFactory();
        if (factory != null) return factory.createStorage(context, logTag);
        return new DefaultContentResolverProxy(context, logTag);
    }

    @Override
    public SensorManagerApi createBattery(Context context, String logTag) {
        PrivacyFactory factory = FactoryHolder.getFactory();
        if (factory != null) return factory.createBattery(context, logTag);
        // SensorManagerProxy is given only the context; logTag is dropped on the default path.
        return new SensorManagerProxy(context);
    }

    @Override
    public ClipboardApi createSettingsWithListener(Context context, String logTag, PrivacyLogger privacyLogger) {
        PrivacyFactory factory = FactoryHolder.getFactory();
        if (factory != null) return factory.createSettingsWithListener(context, logTag, privacyLogger);
        // The same DefaultAppListProxy as createSettings, built with the logger; logTag again
        // reaches only a registered factory.
        return new DefaultAppListProxy(context, privacyLogger);
    }

    @Override
    public TaggedClipboardApi createContentWithListener(Context context, PrivacyLogger privacyLogger) {
        PrivacyFactory factory = FactoryHolder.getFactory();
        if (factory != null) return factory.createContentWithListener(context, privacyLogger);
        // The logger-taking constructor of the class that createContent builds.
        return new DefaultContentProxyImpl(context, privacyLogger);
    }

    @Override
    public CameraManagerApi createPackageInfo(Context context, String logTag) {
        // Returns null below API 21 before any factory lookup; PrivacyApi.createPackageInfo marks
        // this result @Nullable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return null;
        }
        PrivacyFactory factory = FactoryHolder.getFactory();
        if (factory != null) return factory.createPackageInfo(context, logTag);
        return new DefaultPackageInfoProxy(context, logTag);
    }

    @Override
    public PackageManagerApi createNetwork(Context context, String logTag) {
        PrivacyFactory factory = FactoryHolder.getFactory();
        if (factory != null) return factory.createNetwork(context, logTag);
        // The default PackageManagerProxy gets context and logTag.
        return new PackageManagerProxy(context, logTag);
    }

    @Override
    public ActivityManagerProxy createActivityManager(Context context, String logTag) {
        PrivacyFactory factory = FactoryHolder.getFactory();
        if (factory != null) return factory.createActivityManager(context, logTag);
        // The default DefaultActivityManagerProxy gets context and logTag; PrivacyApi marks
        // context @NonNull for this path.
        return new DefaultActivityManagerProxy(context, logTag);
    }
}
