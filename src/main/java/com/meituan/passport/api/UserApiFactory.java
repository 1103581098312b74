/*
 * Gives the AbsApiFactory base the UserApi interface class and a base URL chosen by an integer
 * environment code, through one lazily created shared instance.
 */
package com.meituan.passport.api;

import com.sankuai.ng.common.env.HostSetting;

public class UserApiFactory extends AbsApiFactory<UserApi> {

    private static UserApiFactory userApiFactory;

    public static UserApiFactory getInstance() {
        // The outer check skips the lock once the instance exists, and the inner check stops two
        // racing threads from both constructing one.
        if (userApiFactory == null) {
            synchronized (UserApiFactory.class) {
                if (userApiFactory == null) {
                    userApiFactory = new UserApiFactory();
                }
            }
        }
        return userApiFactory;
    }

    @Override
    protected Class<UserApi> getApiClass() {
        return UserApi.class;
    }

    @Override
    protected String getBaseUrl(int env) {
        // Codes 2 and 3 replace "company" in the resolved URL with a different internal host
        // segment and switch to http; any other code returns the URL unchanged.
        switch (env) {
            case 2:
                return HostSetting.url("https://passport.company.example/user/api/")
                        .replace("company", "wpt.st.internal")
                        .replace("https://", "http://");
            case 3:
                return HostSetting.url("https://passport.company.example/user/api/")
                        .replace("company", "wpt.test.internal")
                        .replace("https://", "http://");
        }
        return HostSetting.url("https://passport.company.example/user/api/");
    }

}
