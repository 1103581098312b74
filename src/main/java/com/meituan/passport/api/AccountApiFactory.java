/*
 * Supplies AbsApiFactory with the AccountApi class and a base URL that depends on the environment.
 * All callers share a single instance that is created lazily.
 */
package com.meituan.passport.api;

import com.sankuai.ng.common.env.HostSetting;

public class AccountApiFactory extends AbsApiFactory<AccountApi> {

    protected static AccountApiFactory instance;

    public static AccountApiFactory getInstance() {
        // The instance is created on the first call and reused afterwards.
        if (instance == null)
            instance = new AccountApiFactory();
        return instance;
    }

    @Override
    protected Class<AccountApi> getApiClass() {
        return AccountApi.class;
    }

    @Override
    protected String getBaseUrl(int environment) {
        String baseUrl;
        // Environments 2 and 3 replace a host segment of the default URL with different domains
        // and switch the scheme to http. Any other value keeps the URL exactly as HostSetting.url
        // returns it.
        switch (environment) {
            case 2:
                baseUrl = HostSetting.url("https://passport.exampleco.example/api/").replace("exampleco", "wpt.st.examplegroup").replace("https://", "http://");
                break;
            case 3:
                baseUrl = HostSetting.url("https://passport.exampleco.example/api/").replace("exampleco", "wpt.test.examplegroup").replace("https://", "http://");
                break;
            default:
                baseUrl = HostSetting.url("https://passport.exampleco.example/api/");
                break;
        }
        return baseUrl;
    }

}
