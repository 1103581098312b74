/*
 * Base Application that, while its base context is attached, installs an instrumentation hook
 * reporting each new activity to onActivityLaunch, and a Handler hook whose messages pass through
 * interceptMessage to one interceptor set at runtime. The constructor publishes the instance in a
 * static field read by getApplication, which AuroraManager uses as its context. Activity lifecycle
 * callback registration is redirected to an ActivityCallbackRegistry, with
 * registerLifecycleCallbacksSuper as the direct path to the framework. Subclasses supply
 * initModules, which runs from onCreate after the framework's own onCreate.
 */
package com.meituan.android.aurora;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;

import com.sankuai.meituan.arbiter.hook.ArbiterHook;
import com.sankuai.meituan.arbiter.hook.MTInstrumentation;

public abstract class AuroraApplication<T extends AuroraApplication> extends Application implements MessageInterceptor, HandlerHook.EventListener2 {

    public static final int MODE_MAIN = 0x00;
    public static final int MODE_SUB = 0x01;
    public static final int MODE_PUSH = 0x02;
    /**
     * 0 | 1 | 2 gives 3; MODE_MAIN is zero, so it adds no bit.
     */
    public static final int MODE_ALL = MODE_MAIN | MODE_SUB | MODE_PUSH;
    /**
     * Both launch timestamps are taken when this class is initialized, not when onCreate runs.
     */
    public static final long launchTime = System.currentTimeMillis();

    protected static long launchElapsedTime = SystemClock.elapsedRealtime();
    private static volatile Application application;

    private volatile MessageInterceptor interceptor;
    private ActivityCallbackRegistry lifecycleCallbacks = new ActivityCallbackRegistry(this);

    public AuroraApplication() {
        // Set before attachBaseContext, so getApplication returns this instance during hook setup
        // and initModules; before construction it returns null.
        application = this;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            ArbiterHook.injectInstrumentationHook(this);
            ArbiterHook.addMTInstrumentation(new ActivityLaunchHook());
            // This object serves as both the interceptor and the event listener. Any throwable
            // from these three steps is printed and startup continues, possibly with only some
            // hooks installed.
            HandlerHook.install(this, this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initModules();
    }

    /**
     * 动态注册，仅第一次设置生效
     */
    public boolean setInterceptor(MessageInterceptor interceptor) {
        // The first non-null interceptor wins and later calls return false; passing null while
        // none is set returns true but leaves the slot empty.
        if (this.interceptor != null) {
            return false;
        }
        this.interceptor = interceptor;
        return true;
    }

    @Override
    public boolean interceptMessage(Handler target, Handler.Callback callback, Message msg) {
        // With no interceptor set, every message gets false.
        if (interceptor != null) {
            return interceptor.interceptMessage(target, callback, msg);
        }
        return false;
    }

    protected void onActivityLaunch(String className, Intent intent) {
    }

    @Override
    public void onEvent(int what, Object arg) {
    }

    /**
     * Task注册
     */
    protected abstract void initModules();

    protected String[] getProcessNames() {
        return null;
    }

    public static Application getApplication() {
        return application;
    }

    /**
     * Activiy生命周期监听
     */
    @Override
    public void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
        // Routed to the ActivityCallbackRegistry instead of the framework list; use
        // registerLifecycleCallbacksSuper to reach the framework directly.
        lifecycleCallbacks.register(callback);
    }

    @Override
    public void unregisterActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
        lifecycleCallbacks.unregister(callback);
    }

    /**
     * Activiy生命周期监听，直接注册到 Application
     */
    public void registerLifecycleCallbacksSuper(ActivityLifecycleCallbacks callback) {
        super.registerActivityLifecycleCallbacks(callback);
    }

    private class ActivityLaunchHook extends MTInstrumentation {
        @Override
        public Activity newActivity(ClassLoader cl, String className, Intent intent) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
            onActivityLaunch(className, intent);
            return super.newActivity(cl, className, intent);
        }

        @Override
        public Activity newActivity(Class<?> clazz, Context context, IBinder token, Application application, Intent intent, ActivityInfo info, CharSequence title, Activity parent, String id, Object lastNonConfigurationInstance) throws InstantiationException, IllegalAccessException {
            ComponentName componentName = intent.getComponent();
            // An intent without an explicit component passes a null class name to
            // onActivityLaunch.
            String className = componentName != null ? componentName.getClassName() : null;
            onActivityLaunch(className, intent);
            return super.newActivity(clazz, context, token, application, intent, info, title, parent, id, lastNonConfigurationInstance);
        }
    }
}
