/*
 * Lets a host supply its own login UI: it reports whether it is enabled, builds a plugin factory
 * from a context, attaches to an activity and receives the login result callback.
 */
package com.meituan.passport.interfaces;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.meituan.passport.LoginActivity;
import com.meituan.passport.plugins.LoginPluginFactory;

public interface LoginViewController {

    /**
     * @return 是否允许使用这个 LoginViewController.
     */
    boolean isEnabled();

    /**
     * 作用是传 context.
     */
    LoginPluginFactory createPlugin(Context context);

    /**
     * 作用是传context.
     */
    void attach(FragmentActivity activity);

    /**
     * Receives the callback that is notified of the login result.
     */
    void setCallback(LoginActivity.LoginResultCallback callback);
}
