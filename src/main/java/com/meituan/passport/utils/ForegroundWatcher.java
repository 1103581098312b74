/*
 * Listens for the app moving between foreground and background. On each foreground while no user
 * is logged in, it starts a background thread. That thread loads the saved login state into
 * LoginFlagStore once, optionally initializes plugins, then updates the login flag. Each
 * foreground also notifies an optional ForegroundCallback. Background transitions only notify the
 * callback, and each destroyed activity shuts down the push client.
 */
package com.meituan.passport.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.RestrictTo;

import com.dianping.sharkpush.SharkPushClient;
import com.meituan.android.aurora.ActivitySwitchCallbacks;
import com.meituan.android.singleton.ContextSingleton;
import com.meituan.passport.LoginActivity;
import com.meituan.passport.PassportConfig;
import com.meituan.passport.UserCenter;
import com.meituan.passport.plugins.PluginManager;
import com.sankuai.android.jarvis.JarvisExecutor;

@TargetApi(14)
public class ForegroundWatcher extends ActivitySwitchCallbacks {
    private static ForegroundWatcher instance;
    private ForegroundCallback callback;
    /**
     * Read and set under the watcher's lock, so the stored login state is loaded only once per
     * watcher even when several foreground threads overlap.
     */
    private boolean loginRequested = false;
    public boolean firstForeground = true;

    private ForegroundWatcher() {

    }

    public static ForegroundWatcher getInstance() {
        if (instance == null) {
            instance = new ForegroundWatcher();
        }
        return instance;
    }

    public void setCallback(ForegroundCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onForeground() {
        if (ContextSingleton.getInstance() != null && !UserCenter.getInstance(ContextSingleton.getInstance()).isLogin()) {
            JarvisExecutor.newThread("passport_request", new Runnable(){
                @Override
                public void run() {
                    synchronized (ForegroundWatcher.this) {
                        if(!loginRequested){
                            LoginFlagStore.getInstance().update(LoginHelper.loadLoginState((Context) ContextSingleton.getInstance()));
                            loginRequested = true;
                        }
                    }
                    if(PassportConfig.isPluginInitEnabled()){
                        PluginManager.getInstance().init(ContextSingleton.getInstance());
                    }
                    // The first thread to reach this point clears the login callback and sets the
                    // flag to false. Later foregrounds set it to true, which overwrites the state
                    // loaded above.
                    if(firstForeground){
                        LoginHelper.setLoginCallback((LoginActivity.LoginCallback) null);
                        LoginFlagStore.getInstance().update(false);
                        firstForeground = false;
                    }else{
                        LoginFlagStore.getInstance().update(true);
                    }
                }
            }).start();
        }
        // Runs on the calling thread right after the background thread starts, without waiting for
        // that thread.
        if (callback != null) {
            callback.onForeground2();
        }
    }

    @Override
    public void onBackground() {
        if (callback != null) {
            callback.onBackground2();
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public interface ForegroundCallback {
        void onForeground2();

        void onBackground2();
    }

    /**
     * Called for each destroyed activity, not only the last one.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        SharkPushClient.onDestroy(PassportConfig.getPushConfig());
    }
}
