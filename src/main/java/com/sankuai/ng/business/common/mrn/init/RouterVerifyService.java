/*
 * Contract for checking login state and sending the user to the login page.
 */
package com.sankuai.ng.business.common.mrn.init;

import android.support.annotation.Keep;

@Keep
public interface RouterVerifyService {
    boolean isLogin();//是否已登录

    void jumpToLogin();//跳转到登录页面
}
