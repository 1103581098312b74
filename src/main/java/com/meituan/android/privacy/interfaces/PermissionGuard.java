package com.meituan.android.privacy.interfaces;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.meituan.android.privacy.interfaces.def.permission.AbstractPermission;
import com.meituan.android.privacy.interfaces.def.permission.ActivityRecognitionPermission;
import com.meituan.android.privacy.interfaces.def.permission.AlwaysGrantedPermission;
import com.meituan.android.privacy.interfaces.def.permission.LocationPermission;
import com.meituan.android.privacy.interfaces.def.permission.MultiPermission;
import com.meituan.android.privacy.interfaces.def.permission.SdkVersionPermission;
import com.meituan.android.privacy.interfaces.def.permission.Sys;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The process's permission state: the registry of privacy permission tokens ("Locate.once",
 * "Phone.read", "Camera", ...) and the system permissions behind each, the app context and the
 * current activity, the system permissions seen granted, and the listeners told when a token's
 * status is set.
 */
public final class PermissionGuard {

    public static final class Holder {
        public static final PermissionGuard INSTANCE = new PermissionGuard();

        private Holder() {
        }
    }

    /** System permissions that were granted at least once in this process. */
    public final Set<String> grantedPermissions = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Map<String, AbstractPermission> permissions = new HashMap<>();
    private final Map<String, Integer> statuses = new ConcurrentHashMap<>();
    private final Map<String, List<PermissionResultListener>> listeners = new ConcurrentHashMap<>();
    private volatile Context context;
    private volatile WeakReference<Activity> currentActivity;
    private volatile Sys sys;

    private PermissionGuard() {
        register("Locate.once", new LocationPermission(this, "Locate.once"));
        register("Locate.continuous", new LocationPermission(this, "Locate.continuous"));
        register("Locate", new LocationPermission(this, "Locate"));
        register("Phone.read", multi("Phone.read", "读取电话状态", Manifest.permission.READ_PHONE_STATE));
        register("Phone.bans", multi("Phone.bans", "读取电话状态", Manifest.permission.READ_PHONE_STATE));
        register("Phone.call", multi("Phone.call", "拨打电话", Manifest.permission.CALL_PHONE));
        register("Camera", multi("Camera", "使用相机", Manifest.permission.CAMERA));
        register("Microphone", multi("Microphone", "使用麦克风", Manifest.permission.RECORD_AUDIO));
        register("Storage", multi("Storage", "读写存储", Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE));
        register("Storage.read", multi("Storage.read", "读取存储", Manifest.permission.READ_EXTERNAL_STORAGE));
        register("Storage.write", multi("Storage.write", "写入存储", Manifest.permission.WRITE_EXTERNAL_STORAGE));
        register("Contacts.read", multi("Contacts.read", "读取通讯录", Manifest.permission.READ_CONTACTS));
        register("Contacts.write", multi("Contacts.write", "修改通讯录", Manifest.permission.WRITE_CONTACTS));
        register("Calendar.read", multi("Calendar.read", "读取日历", Manifest.permission.READ_CALENDAR));
        register("Calendar.write", multi("Calendar.write", "修改日历", Manifest.permission.WRITE_CALENDAR));
        // Bluetooth is an install-time permission before API 31; from 31 the nearby-device
        // permissions are requested at run time.
        register("BlueTooth", new AlwaysGrantedPermission(this, "BlueTooth", "使用蓝牙"));
        register("BlueTooth.admin", new AlwaysGrantedPermission(this, "BlueTooth.admin", "使用蓝牙"));
        register("BlueTooth.scan", new SdkVersionPermission(this, "BlueTooth.scan", "扫描附近设备",
                Arrays.asList("android.permission.BLUETOOTH_SCAN")).setMinSdk(31));
        register("BlueTooth.connect", new SdkVersionPermission(this, "BlueTooth.connect", "连接附近设备",
                Arrays.asList("android.permission.BLUETOOTH_CONNECT")).setMinSdk(31));
        register("BlueTooth.advertise", new SdkVersionPermission(this, "BlueTooth.advertise", "向附近设备广播",
                Arrays.asList("android.permission.BLUETOOTH_ADVERTISE")).setMinSdk(31));
        register("Pasteboard", new AlwaysGrantedPermission(this, "Pasteboard", "读取剪贴板"));
        register("SensorUnComplete", new ActivityRecognitionPermission(this, "SensorUnComplete", "识别身体活动"));
    }

    private MultiPermission multi(String name, String group, String... systemPermissions) {
        return new MultiPermission(this, name, group, Arrays.asList(systemPermissions));
    }

    public void register(String name, AbstractPermission permission) {
        synchronized (permissions) {
            permissions.put(name, permission);
        }
    }

    /** The registered permission for a token, or null for an unknown one. */
    public AbstractPermission getPermission(String name) {
        if (name == null) {
            return null;
        }
        synchronized (permissions) {
            return permissions.get(name);
        }
    }

    /**
     * Remembers the application context of the first non-null context given and returns the
     * remembered one; call with null to only read it.
     */
    public Context getContext(Context from) {
        if (context == null && from != null) {
            Context app = from.getApplicationContext();
            context = app != null ? app : from;
        }
        return context;
    }

    public Sys getSys() {
        if (sys == null) {
            synchronized (this) {
                if (sys == null) {
                    sys = new Sys(getContext(null), this);
                }
            }
        }
        return sys;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity == null ? null : new WeakReference<>(activity);
    }

    public void clearCurrentActivity(Activity activity) {
        WeakReference<Activity> ref = currentActivity;
        if (ref != null && ref.get() == activity) {
            currentActivity = null;
        }
    }

    public boolean isCurrentActivity(Activity activity) {
        WeakReference<Activity> ref = currentActivity;
        return activity != null && ref != null && ref.get() == activity;
    }

    public Activity getCurrentActivity() {
        WeakReference<Activity> ref = currentActivity;
        return ref == null ? null : ref.get();
    }

    public void addListener(String permission, PermissionResultListener listener) {
        if (permission == null || listener == null) {
            return;
        }
        List<PermissionResultListener> list = listeners.get(permission);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            List<PermissionResultListener> old = ((ConcurrentHashMap<String, List<PermissionResultListener>>) listeners)
                    .putIfAbsent(permission, list);
            if (old != null) {
                list = old;
            }
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void removeListener(String permission, PermissionResultListener listener) {
        List<PermissionResultListener> list = permission == null ? null : listeners.get(permission);
        if (list != null) {
            list.remove(listener);
        }
    }

    /** Records a token's result code and tells its listeners. */
    public void setPermissionStatus(String permission, int status) {
        if (permission == null) {
            return;
        }
        statuses.put(permission, status);
        List<PermissionResultListener> list = listeners.get(permission);
        if (list != null) {
            for (PermissionResultListener listener : list) {
                listener.onPermissionResult(permission, status);
            }
        }
    }

    /** The last result code set for a token, or null when none was set. */
    public Integer getPermissionStatus(String permission) {
        return permission == null ? null : statuses.get(permission);
    }

    public static boolean isRuntimePermissionDevice() {
        return Build.VERSION.SDK_INT >= 23;
    }
}
