/*
 * Collects hook tasks and runs each one once, in the order they were added, when install is first
 * called. Tasks must be added before install, because addHook drops them afterwards. A task that
 * throws gets onHookFailed, and the loop moves on to the next task. The bundled tasks do three
 * things: stop the runtime's finalizer watchdog thread by reflection, disable app components
 * through PackageManager, and reset a stopped activity's saved-state flag on the main thread.
 * callMethod and readField give the tasks reflective access to non-public members.
 */
package com.sankuai.erp.waiter.common;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.sankuai.erp.standard.logan.LogHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 统一管理Hook代码
 */
@Deprecated
public class HookManager {
    /**
     * Main-thread handler shared by the tasks. StateNotSavedHook posts itself here, so its run
     * executes on the UI thread after the current stop callback returns.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final static HookManager instance = new HookManager();
    /**
     * Flips to true on the first install and never back. This makes install one-shot and closes
     * addHook to new tasks.
     */
    private AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Copy-on-write set: iteration keeps insertion order and works on a snapshot, and adding the
     * same task object twice keeps one entry.
     */
    private Set<HookTask> hooks = new CopyOnWriteArraySet<>();

    private HookManager() {
    }

    public static HookManager getInstance() {
        return instance;
    }

    public void install() {
        // getAndSet lets only the first caller through, even if two threads call at once. Later
        // calls return without doing anything.
        if (!started.getAndSet(true)) {
            for (HookTask h : hooks) {
                try {
                    h.onHookStart();
                    h.install();
                    h.onHookEnd();
                } catch (Exception e) {
                    h.onHookFailed(e);
                }
            }
        }
    }

    public HookManager addHook(HookTask task) {
        if (task == null) {
            return this;
        }
        // Tasks added after install would never run, so they are dropped. Returning this keeps
        // chained calls working either way.
        if (started.get()) {
            return this;
        }
        hooks.add(task);
        return this;
    }

    public static void callMethod(Class<?> cls, Object target, String methodName, Object... args) throws
            Exception {
        // Looks up a no-argument method declared directly on cls; inherited methods are not found.
        // setAccessible lets a private method be called. Lookup and invoke errors propagate to the
        // caller, which for a HookTask ends in onHookFailed.
        Method method = cls.getDeclaredMethod(methodName);
        method.setAccessible(true);
        method.invoke(target, args);
    }

    public static Object readField(Class<?> cls, Object target, String field) {
        try {
            // Returns the field's value, or null when the field is missing or can't be read. A
            // null return therefore can't be told apart from a field that holds null.
            Field declaredField = cls.getDeclaredField(field);
            declaredField.setAccessible(true);
            return declaredField.get(target);
        } catch (Exception e) {
            LogHelper.verbose(e);
        }
        return null;
    }

    /**
     * HookManager calls onHookStart, install and onHookEnd in that order. If any of them throws,
     * it calls onHookFailed instead of the remaining steps.
     */
    public abstract static class HookTask {

        protected abstract void install() throws Exception;

        protected void onHookFailed(Throwable e) {}

        protected void onHookEnd() {}

        protected void onHookStart() {}
    }

    public static class FinalizerDaemonStopHook extends HookTask {
        /**
         * Compared case-insensitively against every live thread's name.
         */
        private static final String watchdogThreadName = "FinalizerWatchdogDaemon";

        @Override
        protected void onHookEnd() {
            super.onHookEnd();
            Log.v("Hooker", "CloseWatchDogDemonThread end ");
        }

        @Override
        protected void onHookFailed(Throwable e) {
            super.onHookFailed(e);
            Log.v("Hooker", "onHookFailed throwable");
        }

        @Override
        protected void install() throws Exception {
            // Disable watchdogs.
            Thread threadToStop = null;
            // getAllStackTraces keys give the live threads. The first one with the watchdog name
            // is taken, and the rest are not examined.
            Set<Thread> threads = Thread.getAllStackTraces().keySet();
            for (Thread thread : threads) {
                if (watchdogThreadName.equalsIgnoreCase(thread.getName())) {
                    threadToStop = thread;
                    break;
                }
            }
            if (threadToStop != null) {
                // Thread's private target field holds the Runnable the thread was started with.
                // That object is then treated as a java.lang.Daemons$Daemon.
                Object target = readField(Thread.class, threadToStop, "target");
                if (target != null) {
                    String className = "java.lang.Daemons$Daemon";
                    // Class.forName throws if the class is absent, and callMethod throws if stop
                    // is not declared there; both reach onHookFailed. With no matching thread or a
                    // null target, nothing happens and onHookEnd runs as usual.
                    Class<?> cls = Class.forName(className);
                    callMethod(cls, target, "stop");
                }
            }
        }
    }

    /**
     * Disables each given component class of the app through PackageManager, with DONT_KILL_APP so
     * the process keeps running.
     */
    public static class ComponentDisableHook extends HookTask {
        private Class<?>[] components;
        private Context context;
        private PackageManager packageManager;

        public ComponentDisableHook(Context context, Class<?>... components) {
            this.components = components;
            this.context = context;
        }

        @Override
        protected void install() throws Exception {
            // Does nothing when context is null or the class list is null or empty. packageManager
            // is only set here, so disableComponent depends on install having run first.
            if (context != null && components != null && components.length > 0) {
                packageManager = context.getPackageManager();
                for (Class<?> cls : components) {
                    disableComponent(cls);
                }
            }
        }

        private void disableComponent(Class<?> cls) {
            // Each component is tried on its own: a failure is logged and the loop continues with
            // the next class.
            try {
                ComponentName componentName = new ComponentName(context, cls);
                packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP);
            } catch (Exception e) {
                LogHelper.verbose(e);
            }
        }
    }

    /** Lifecycle callbacks of which only the stop of an activity is of interest. */
    abstract static class ActivityStopCallback implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, android.os.Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, android.os.Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /**
     * On install, registers a stop listener. Each stop stores the activity and posts this
     * Runnable, and run then calls onStateNotSaved on that activity from the main thread.
     */
    public static class StateNotSavedHook extends HookTask
            implements Runnable {
        private Application application;
        /**
         * Only the most recently stopped activity is kept. If two stops happen before the posted
         * run executes, the first run handles the later activity and the second run finds null.
         */
        private Activity stoppedActivity;
        private ActivityStopCallback lifecycleCallbacks = new ActivityStopCallback() {
            @Override
            public void onActivityStopped(Activity activity) {
                stoppedActivity = activity;
                mainHandler.post(StateNotSavedHook.this);
            }
        };

        public StateNotSavedHook(Application application) {
            this.application = application;
        }

        @Override
        protected void install() throws Exception {
            // The callbacks stay registered for the application's lifetime; nothing in this class
            // unregisters them.
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }

        // Clears the saved-state flag of the last stopped activity on the main thread
        @Override
        public void run() {
            if (stoppedActivity != null) {
                // Activity.onStateNotSaved is public from API 23. Below that only FragmentActivity
                // exposes it, so other activity types are skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    stoppedActivity.onStateNotSaved();
                } else {
                    if (FragmentActivity.class.isInstance(stoppedActivity)) {
                        FragmentActivity cast = FragmentActivity.class.cast(stoppedActivity);
                        cast.onStateNotSaved();
                    }
                }
            }
            // Clearing the reference lets the stopped activity be released, and makes any extra
            // posted runs no-ops.
            stoppedActivity = null;
        }
    }
}
