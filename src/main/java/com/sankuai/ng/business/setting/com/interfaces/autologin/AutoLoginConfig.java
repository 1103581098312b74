/*
 * Holds a single flag saying whether automatic login is switched on.
 */
package com.sankuai.ng.business.setting.com.interfaces.autologin;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 自动登录配置类
 */
@Keep
public class AutoLoginConfig {
    public boolean useAutoLogin;

    public AutoLoginConfig(boolean useAutoLogin) {
        this.useAutoLogin = useAutoLogin;
    }
}
