/*
 * Keeps a static handle to the Application and offers app-wide helpers built on it. init stores
 * the application, or falls back to a reflective lookup, and registers one lifecycle listener.
 * That listener keeps an ordered list of live activities and forwards each lifecycle event to the
 * ActivityCallback objects attached to that activity. The top-activity, finish-all and exit
 * helpers read that list. The process, version, package, resource and meta-data helpers query the
 * resolved Application, so most of them fail or return defaults until it is known. Work for the UI
 * thread goes through one Handler bound to the main looper.
 */
package com.sankuai.erp.base.service.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;

import com.sankuai.common.utils.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class AppUtils {

    private static final String TAG = "AppUtils";

    /**
     * Set by init, by addActivityCallback while still null, or lazily by getApplication; every
     * helper that reads resources or the package manager goes through it.
     */
    @SuppressLint("StaticFieldLeak")
    private static Application application;

    /**
     * Cached name of this process. It stays empty until getProcessName finds the running-process
     * entry whose pid matches, and the search repeats on each call until then.
     */
    private static String processName;
    /**
     * Defaults to true, so isMainProcess reports the main process whenever the process name cannot
     * be resolved.
     */
    private static boolean mainProcess = true;

    /**
     * Created at class load on the main looper. The post, postDelayed and removal helpers all
     * share it, so removals only affect work posted through these helpers.
     */
    private static Handler mainHandler = createMainHandler();

    /**
     * Maps each activity to its attached callbacks. Both levels use weak keys, so an entry
     * vanishes once its activity or callback is no longer strongly held elsewhere. It stays null
     * until init registers the lifecycle listener, so a non-null value also marks that
     * registration has happened.
     */
    private static WeakHashMap<Activity,
            WeakHashMap<ActivityCallback, Object>>
            lifecycleCallbacks;

    /**
     * Activities in creation order, filled and emptied by the lifecycle listener; the last element
     * is treated as the top of the stack.
     */
    private static List<Activity> activities = new ArrayList<>();

    private AppUtils() {
    }

    /**
     * Must run before activity tracking or addActivityCallback does anything. A null app triggers
     * the reflective lookup in getApplication instead. Calling init again clears the tracked
     * activities but registers no second listener, because registration is guarded by the null
     * check on lifecycleCallbacks.
     */
    public static void init(Application app) {
        application = app;
        if (app == null) {
            getApplication();
        }
        if (activities == null) {
            activities = new ArrayList<>();
        } else {
            activities.clear();
        }
        // Checked once outside and again inside the class lock, so concurrent init calls register
        // only one listener.
        if (lifecycleCallbacks == null) {
            synchronized (AppUtils.class) {
                if (lifecycleCallbacks == null) {
                    registerLifecycleCallbacks();
                }
            }
        }
    }

    /**
     * Creates the callback map before registering, so events that arrive right away find it.
     * getApplication must return non-null at this point.
     */
    private static void registerLifecycleCallbacks() {
        lifecycleCallbacks = new WeakHashMap<>();
        getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Null and already-tracked activities are skipped, so each activity appears once,
                // in creation order.
                if (activities != null && !activities.contains(activity) && activity != null) {
                    activities.add(activity);
                }
                for (ActivityCallback callback : getActivityCallbacks(activity)) {
                    callback.onCreate(savedInstanceState);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                for (ActivityCallback callback : getActivityCallbacks(activity)) {
                    callback.onStart();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                for (ActivityCallback callback : getActivityCallbacks(activity)) {
                    callback.onResume();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                for (ActivityCallback callback : getActivityCallbacks(activity)) {
                    callback.onPause();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                for (ActivityCallback callback : getActivityCallbacks(activity)) {
                    callback.onStop();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                for (ActivityCallback callback : getActivityCallbacks(activity)) {
                    callback.onSaveInstanceState(outState);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The activity leaves the tracked list before the onDestroy callbacks run, so
                // getTopActivity no longer returns it during them. Its callback map is dropped
                // afterwards.
                if (activities != null) {
                    activities.remove(activity);
                }
                for (ActivityCallback callback : getActivityCallbacks(activity)) {
                    callback.onDestroy();
                }
                removeActivityCallbacks(activity);
            }
        });
    }

    /**
     * Returns a copy of the callback keys, so a callback may add or remove callbacks during
     * dispatch without disturbing the loop. The result is an empty set before init, for a null
     * activity, or when no callbacks are attached.
     */
    private static Set<ActivityCallback> getActivityCallbacks(Activity activity) {
        if (lifecycleCallbacks != null && activity != null) {
            WeakHashMap<ActivityCallback, Object>
                    activityCallbacks = lifecycleCallbacks.get(activity);
            if (activityCallbacks != null) {
                return new HashSet<>(activityCallbacks.keySet());
            }
        } else {
            return Collections.emptySet();
        }
        return Collections.emptySet();
    }

    /**
     * 添加activity回调
     */
    public synchronized static void addActivityCallback(Activity activity, ActivityCallback callback) {
        // Ignored before init, because no listener exists yet to deliver events.
        if (lifecycleCallbacks == null || activity == null) {
            return;
        }
        // Fills the application from the activity when it is not yet known.
        if (application == null) {
            application = activity.getApplication();
        }
        WeakHashMap<ActivityCallback, Object>
                callbacks = lifecycleCallbacks.get(activity);
        if (callbacks == null) {
            callbacks = new WeakHashMap<>();
            lifecycleCallbacks.put(activity, callbacks);
        }
        // Only the key matters for dispatch; the stored class value is never read. The keys are
        // weak, so the caller must keep its own strong reference to the callback or it may be
        // dropped without notice. Adding the same callback twice keeps a single entry.
        callbacks.put(callback, activity.getClass());
    }

    /**
     * Called after onDestroy dispatch, so the activity's callbacks are released once it is gone.
     */
    private synchronized static void removeActivityCallbacks(Activity activity) {
        if (lifecycleCallbacks == null) {
            return;
        }
        lifecycleCallbacks.remove(activity);
    }

    /**
     * Return the context of Application object.
     *
     * @return the context of Application object
     */
    public static Application getApplication() {
        // Resolves the Application only once. Through Reflector it reads mApplicationObject from
        // the internal RuntimeInit class, then mInitialApplication from the resulting object. On
        // any failure it logs and returns null, and the next call tries again.
        if (application == null) {
            try {
                Object applicationObject = Reflector.forName("com.android.internal.os.RuntimeInit")
                        .field("mApplicationObject");
                Object runTime = Reflector.on(applicationObject).get();

                application = Reflector.on(runTime).field("mInitialApplication");
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
        return application;
    }

    public static Handler createMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * 在ui线程运行
     */
    public static void runOnUiThread(Runnable action) {
        // Runs the action at once when already on the main thread, otherwise queues it on
        // mainHandler. A null action is ignored.
        if (action == null) {
            return;
        }
        if (isMainThread()) {
            action.run();
        } else {
            postToMainThread(action);
        }
    }

    public static void postToMainThread(Runnable action) {
        if (action == null) {
            return;
        }
        mainHandler.post(action);
    }

    public static void postDelayed(Runnable action, long delayMillis) {
        if (action == null) {
            return;
        }
        // The action runs on the main thread once delayMillis have passed; a null action is
        // ignored.
        mainHandler.postDelayed(action, delayMillis);
    }

    public static void removeCallbacks(Runnable runnable) {
        mainHandler.removeCallbacks(runnable);
    }

    /**
     * Removes only the pending posts of this runnable whose token matches; with a null token, all
     * pending posts of the runnable are removed.
     */
    public static void removeCallbacksWithToken(Runnable runnable, Object token) {
        mainHandler.removeCallbacks(runnable, token);
    }

    /**
     * Whether the main thread.
     *
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isMainThread() {
        // A thread without a looper gets null from myLooper, so the result is false.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * 是否主进程
     */
    public static boolean isMainProcess() {
        // Resolves the process name on first use; if it stays unknown, the default true is
        // returned.
        if (TextUtils.isEmpty(processName)) {
            getProcessName();
        }
        return mainProcess;
    }

    /**
     * 当前进程
     */
    public static boolean isCurrentProcess(String suf) {
        if (TextUtils.isEmpty(suf)) {
            return isMainProcess();
        }
        // For example, package com.example with suf push gives com.example:push, which must equal
        // the full process name.
        String name = getPackageName() + ':' + suf;
        return name.equals(getProcessName());
    }

    /**
     * 获取进程名
     */
    public static String getProcessName() {
        // Returns the cached name when present. Otherwise it searches the running processes for
        // this pid; on a match it caches the name and sets mainProcess by comparing it with the
        // package name. With no match, or an empty list, it returns the package name without
        // caching, so the next call searches again.
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        List<ActivityManager.RunningAppProcessInfo> pro = getRunningAppProcesses();
        if (pro.isEmpty()) {
            return getPackageName();
        }
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : pro) {
            if (process.pid == pid) {
                processName = process.processName;
                mainProcess = getPackageName().equals(processName);
                break;
            }
        }
        if (TextUtils.isEmpty(processName)) {
            return getPackageName();
        } else {
            return processName;
        }
    }

    @NonNull
    private static List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() {
        // Every null result becomes a new empty list, so callers can iterate without checks.
        // getApplication must be non-null here.
        ActivityManager am = (ActivityManager) getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return new ArrayList<>();
        }
        List<ActivityManager.RunningAppProcessInfo> pro = am.getRunningAppProcesses();
        if (pro == null) {
            return new ArrayList<>();
        }
        return pro;
    }

    /**
     * 是否在前台
     */
    public static boolean isAppInForeground() {
        // Only the entry whose process name equals the package name decides. If that entry is
        // absent, or its importance is anything other than foreground, the result is false.
        List<ActivityManager.RunningAppProcessInfo> procList = getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : procList) {
            if (info.processName.equals(getPackageName())) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * 获取App的VERSION_CODE
     *
     * @return 版本号
     */
    public static int getAppVersionCode() {
        return getVersionCode(getPackageName());
    }

    /**
     * Return the version name of last installed app.
     *
     * @return the version name of last installed app
     */
    public static String getAppVersionName() {
        return getVersionName(getPackageName());
    }

    /**
     * 获取App的 VERSION_CODE
     *
     * @param packageName 应用包名
     * @return 包名对应应用的versionCode
     */
    public static int getVersionCode(String packageName) {
        // Any failure, such as an unknown package or an unresolved application, yields 0.
        try {
            return getApplication().getPackageManager()
                    .getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * 获取App的 VERSION_NAME
     *
     * @param packageName 应用包名
     * @return 包名对应应用的versionName
     */
    public static String getVersionName(String packageName) {
        // Any failure, such as an unknown package or an unresolved application, yields an empty
        // string.
        try {
            return getApplication().getPackageManager()
                    .getPackageInfo(packageName, 0).versionName;
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 获取包名
     *
     * @return 包名字符串
     */
    public static String getPackageName() {
        // Returns an empty string when no Application can be resolved, which makes getPackageInfo
        // return null for it.
        if (getApplication() != null) {
            return getApplication().getPackageName();
        }
        return "";
    }

    /**
     * Reflection to list all activities
     *
     * @return 所有Activity
     */
    @Deprecated
    public static Set<Activity> getAllActivitiesReflective() {
        // Reads the mActivities map from the same runtime object getApplication uses and collects
        // the activity field of each value. Any reflection failure is logged, and whatever was
        // collected so far is returned.
        Set<Activity> setActivityWrapper = new HashSet<>();
        try {
            Object applicationObject = Reflector.forName("com.android.internal.os.RuntimeInit")
                    .field("mApplicationObject");
            Object runTime = Reflector.on(applicationObject).get();

            Map activities =
                    Reflector.on(runTime)
                            .field("mActivities");

            Collection items = activities.values();
            if (items.size() == 0) {
                return setActivityWrapper;
            }
            for (Object wrapper : items) {
                Activity activity = Reflector.on(wrapper)
                        .field("activity");
                setActivityWrapper.add(activity);
            }

        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return setActivityWrapper;
    }

    /**
     * 获取Activity列表
     *
     * @return list of track activities
     */
    public static List<Activity> getActivityList() {
        // Returns a copy, so callers can iterate while lifecycle events change the tracked list.
        if (activities == null) {
            return null;
        }
        return new ArrayList<>(activities);
    }

    /**
     * 获取最上层的有效Activity
     *
     * @return 最上层的有效Activity
     */
    public static Activity getTopAliveActivity() {
        if (activities == null || activities.isEmpty()) {
            return null;
        }
        // Scans from the newest activity down, skipping any that are finishing or, from API 17 on,
        // destroyed. isDestroyed exists only from API 17, hence the version guard. Returns null if
        // every tracked activity is gone.
        for (int i = activities.size() - 1; i >= 0; --i) {
            Activity activity = activities.get(i);
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())
                    || activity.isFinishing()) {
                continue;
            }
            return activity;
        }
        return null;
    }

    /**
     * 获取栈顶Activity
     *
     * @return 栈顶Activity
     */
    public static Activity getTopActivity() {
        List<Activity> activities = getActivityList();
        if (activities == null || activities.isEmpty()) {
            return null;
        }
        // Unlike getTopAliveActivity, this returns the newest tracked activity even if it is
        // finishing or destroyed.
        return activities.get(activities.size() - 1);
    }

    /**
     * @return the context of top activity or application
     */
    public static Context getTopContext() {
        Activity activity = getTopActivity();
        // Falls back to the Application when no activity is tracked, so callers must not assume
        // they get an Activity context.
        return (activity == null ? getApplication() : activity);
    }

    public static void finishAllActivities() {
        List<Activity> activities = getActivityList();
        if (activities == null || activities.isEmpty()) {
            return;
        }
        // Iterates a fresh copy, because finish leads to onActivityDestroyed removing entries from
        // the tracked list. Activities already finishing or destroyed are skipped.
        for (Activity activity : getActivityList()) {
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())
                    || activity.isFinishing()) {
                continue;
            }
            activity.finish();
        }
    }

    public static void exitApp() {
        // Both runnables go to the same main handler, so the finish step runs before the
        // termination that follows 500 ms later. The list is cleared straight after finish is
        // requested, so later lookups see no activities.
        postToMainThread(new Runnable() {
            @Override
            public void run() {
                finishAllActivities();
                if (activities != null) {
                    activities.clear();
                }
            }
        });
        postDelayed(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }, 500);
    }

    /**
     * All resource helpers resolve against the Application context; if no application can be
     * resolved they throw NullPointerException.
     */
    public static String getString(int resId, Object... formatArgs) {
        return getApplication().getString(resId, formatArgs);
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(getApplication(), id);
    }

    public static ColorStateList getColorStateList(int id) {
        return ContextCompat.getColorStateList(getApplication(), id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(getApplication(), id);
    }

    public static Resources getResources() {
        return getApplication().getResources();
    }

    /**
     * The cast is unchecked, so a wrong T fails with ClassCastException where the caller assigns
     * the result.
     */
    public static <T> T getSystemService(String name) {
        return (T) getApplication().getSystemService(name);
    }

    public static CharSequence getAppName() {
        return getAppName(getPackageName());
    }

    /**
     * Returns null when the package name is empty or unknown.
     */
    public static CharSequence getAppName(String packageName) {
        PackageInfo packageInfo = getPackageInfo(packageName);
        if (packageInfo == null) {
            return null;
        }
        return getApplication().getPackageManager().getApplicationLabel(packageInfo.applicationInfo);
    }

    public static Drawable getAppIcon() {
        // A positive ViewUtils2.sCounterA is used as a drawable resource id in place of the
        // package icon.
        if (ViewUtils2.sCounterA > 0) {
            return getDrawable(ViewUtils2.sCounterA);
        }
        return getAppIcon(getPackageName());
    }

    public static Drawable getAppIcon(String packageName) {
        PackageInfo packageInfo = getPackageInfo(packageName);
        if (packageInfo == null) {
            return null;
        }
        return getApplication().getPackageManager().getApplicationIcon(packageInfo.applicationInfo);
    }

    /**
     * Return the package information of the application.
     *
     * @param packageName the name of the package
     * @return the package information of the application
     */
    private static PackageInfo getPackageInfo(String packageName) {
        // An empty name short-circuits to null; an unknown package is logged at debug level and
        // also yields null.
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            PackageManager packageManager = getApplication().getPackageManager();
            return packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.debug(TAG, e.getMessage(), e);
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getMetaData(String key) {
        try {
            ApplicationInfo appInfo = AppUtils.getApplication().getPackageManager().getApplicationInfo(
                    AppUtils.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo == null || appInfo.metaData == null) {
                return null;
            }
            return (T) appInfo.metaData.get(key);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.debug(TAG, e.getMessage(), e);
            return null;
        }
    }

    /**
     * 验证 APK包是否是完整的
     *
     * @return true 完成, false 不完整
     */
    public static boolean isValidApk() {
        // Opens the installed APK at sourceDir and compares its first four bytes, one by one, with
        // fixed constants.
        FileInputStream fis = null;
        try {
            String sourceDir = AppUtils.getApplication().getApplicationInfo().sourceDir;
            File apkFile = new File(sourceDir);

            fis = new FileInputStream(apkFile);
            // read returns 0 to 255, or -1 at end of file. All four constants are positive, so the
            // byte casts leave their values unchanged. Evaluation stops at the first mismatch,
            // which returns false.
            if (fis.read() != (byte) 0x50 || fis.read() != (byte) 0x4B ||
                    fis.read() != (byte) 0x03 || fis.read() != (byte) 0x04) {
                return false;
            }
        } catch (Exception e) {
            LogUtils.error(e);
            // Any exception while opening or reading is logged and treated as valid, so only a
            // readable file with a different start reports false.
            return true;
        } finally {
            IoUtils.closeQuietly(fis);
        }
        return true;
    }

    /**
     * No-op base class whose subclasses override only the hooks they need. The lifecycle listener
     * calls these methods on the main thread, in the order the activity's events arrive.
     */
    public static class ActivityCallback {

        /**
         * {@link Activity#onCreate(Bundle)}回调
         *
         * @param bundle saved instance state
         */
        public void onCreate(Bundle bundle) {
        }

        ;

        /**
         * {@link Activity#onStart()}回调
         */
        public void onStart() {
        }

        ;

        /**
         * {@link Activity#onResume()}回调
         */
        public void onResume() {
        }

        ;

        public void onSaveInstanceState(Bundle bundle) {
        }

        /**
         * {@link Activity#onPause()}回调
         */
        public void onPause() {
        }

        ;

        /**
         * {@link Activity#onStop()}回调
         */
        public void onStop() {
        }

        ;

        /**
         * {@link Activity#onDestroy()}回调
         */
        public void onDestroy() {
        }

        ;
    }
}
