/*
 * Lets a host decide whether login navigation is allowed and supply the intent used to open a
 * login screen.
 */
package com.meituan.passport.interfaces;

import android.content.Intent;
import android.support.v4.app.Fragment;

public interface LoginNavigator {

    /**
     * @return 是否允许跳转
     */
    boolean isEnabled();

    Intent createIntent(String url);

    /**
     * Starts login from the given fragment, passing flag, open animation and a prepared intent.
     */
    void startLoginForResult(Fragment context, String url, int flag, int animOpen, Intent intent);
}
