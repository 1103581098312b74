/*
 * Carries appKey and bgSource as query parameters for a login code request; buildDefault combines
 * the environment-dependent app name with the fixed source value 17.
 */
package com.sankuai.ng.business.browser.sdk.service;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class LoginCodeParam {

    public String appKey;

    public int bgSource;

    private static final int DEFAULT_BG_SOURCE = 17;

    public LoginCodeParam(String appKey, int bgSource) {
        this.appKey = appKey;
        this.bgSource = bgSource;
    }

    public static LoginCodeParam buildDefault() {
        return new LoginCodeParam(AppNameProvider.getAppName(), DEFAULT_BG_SOURCE);
    }
}
