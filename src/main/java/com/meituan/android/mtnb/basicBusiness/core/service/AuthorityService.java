/*
 * Wraps a Retrofit-built CheckAuthorityService whose base URL comes from HostSetting.url, and
 * exposes its single authority-check call. The constructor builds the proxy once per instance.
 * checkAuthority only creates the Call, which the caller must still enqueue or execute.
 */
package com.meituan.android.mtnb.basicBusiness.core.service;

import com.meituan.android.mtnb.MtnbManager;
import com.meituan.android.mtnb.basicBusiness.core.CheckAuthHandler;
import com.sankuai.meituan.retrofit2.Call;
import com.sankuai.meituan.retrofit2.Retrofit;
import com.sankuai.ng.common.env.HostSetting;

import java.util.Map;

public class AuthorityService {
    private final CheckAuthorityService checkAuthorityService;

    public AuthorityService() {
        String baseUrl = HostSetting.url("https://api.example/");
        Retrofit retrofit = MtnbManager.createRetrofit(baseUrl);
        checkAuthorityService = retrofit.create(CheckAuthorityService.class);
    }

    public Call<CheckAuthHandler.SignResponse> checkAuthority(Map<String, String> options) {
        return checkAuthorityService.getCheckAuthority(options);
    }


}
