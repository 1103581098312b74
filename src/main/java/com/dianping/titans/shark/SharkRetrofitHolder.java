/*
 * Lazily builds one shared Retrofit with Gson conversion and the call factory from
 * CallFactoryHolder; the volatile field and the double-checked lock keep it to a single instance
 * across threads.
 */
package com.dianping.titans.shark;

import com.sankuai.meituan.retrofit2.Retrofit;
import com.sankuai.meituan.retrofit2.converter.gson.GsonConverterFactory;
import com.sankuai.ng.common.env.HostSetting;

final public class SharkRetrofitHolder {
    private Retrofit retrofit;

    private static volatile SharkRetrofitHolder instance;

    private SharkRetrofitHolder() {
        // The provider in CallFactoryHolder must be set before the first getInstance call, or this
        // constructor throws NullPointerException and no instance is stored.
        this.retrofit = new Retrofit.Builder()
                .baseUrl(HostSetting.url("http://service.example"))
                .callFactory(CallFactoryHolder.getCallFactoryProvider().createCallFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static SharkRetrofitHolder getInstance() {
        if (instance == null) {
            synchronized (SharkRetrofitHolder.class) {
                if (instance == null) {
                    instance = new SharkRetrofitHolder();
                }
            }
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return this.retrofit;
    }

}
