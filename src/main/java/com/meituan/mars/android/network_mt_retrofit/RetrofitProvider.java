package com.meituan.mars.android.network_mt_retrofit;

import com.sankuai.meituan.retrofit2.Retrofit;
import com.sankuai.meituan.retrofit2.raw.RawCall;
import com.sankuai.ng.common.env.HostSetting;

/**
 * The Retrofit instances RetrofitNetworkRequester creates its APIs from: one for the locate,
 * geocoder, offline and jar calls, one for navi traces and one for the config center. The APIs'
 * paths are relative, so each resolves against the base url of the instance it comes from; every
 * host is pointed at HostSetting.
 */
final class RetrofitProvider {

    private static final String LOCATE_BASE_URL = HostSetting.url("https://api.location.example/");
    private static final String NAVI_BASE_URL = HostSetting.url("https://navi.location.example/");
    private static final String CONFIG_BASE_URL = HostSetting.url("https://config.location.example/");

    private RetrofitProvider() {
    }

    static Retrofit locateRetrofit(RawCall.Factory rawCallFactory) {
        return create(rawCallFactory, LOCATE_BASE_URL);
    }

    static Retrofit naviRetrofit(RawCall.Factory rawCallFactory) {
        return create(rawCallFactory, NAVI_BASE_URL);
    }

    static Retrofit configRetrofit(RawCall.Factory rawCallFactory) {
        return create(rawCallFactory, CONFIG_BASE_URL);
    }

    // Every API returns Call<ResponseBody>, which the built-in converters handle.
    private static Retrofit create(RawCall.Factory rawCallFactory, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callFactory(rawCallFactory)
                .build();
    }
}
