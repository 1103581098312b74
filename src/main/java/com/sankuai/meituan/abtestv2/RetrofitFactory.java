/*
 * Builds Retrofit instances from a base URL, a call factory and a Gson converter. When no call
 * factory is given, it falls back to a shared URL-connection call factory.
 */
package com.sankuai.meituan.abtestv2;

import com.google.gson.Gson;
import com.sankuai.meituan.retrofit2.Retrofit;
import com.sankuai.meituan.retrofit2.callfactory.urlconnection.UrlConnectionCallFactory;
import com.sankuai.meituan.retrofit2.converter.gson.GsonConverterFactory;
import com.sankuai.meituan.retrofit2.raw.RawCall;

class RetrofitFactory {
    private static volatile RawCall.Factory defaultCallFactory;

    /**
     * A null gson selects GsonConverterFactory's default Gson, and a null callFactory uses the
     * lazily created default.
     */
    static Retrofit createRetrofit(RawCall.Factory callFactory, String baseURL, Gson gson) throws NullPointerException {
        return new Retrofit.Builder()
                .baseUrl(baseURL)
                .callFactory(callFactory != null ? callFactory : getDefaultCallFactory())
                .addConverterFactory(gson != null ? GsonConverterFactory.create(gson) : GsonConverterFactory.create())
                .build();
    }

    /**
     * Double-checked locking on the volatile field creates the UrlConnectionCallFactory once and
     * shares it with every caller that passes no factory.
     */
    private static RawCall.Factory getDefaultCallFactory() {
        if (defaultCallFactory == null) {
            synchronized (RetrofitFactory.class) {
                if (defaultCallFactory == null)
                    defaultCallFactory = UrlConnectionCallFactory.create();
            }
        }
        return defaultCallFactory;
    }


}
