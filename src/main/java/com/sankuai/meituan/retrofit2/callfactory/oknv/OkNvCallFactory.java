/*
 * Chooses, for each request, between two raw-call factories: one built on an OkHttp client and one
 * built from an untyped NV client object. Both static create methods call a private constructor
 * that either builds the two factories from clients or stores ready-made ones. get then hands the
 * request to one factory, picked by the useNVNetwork flag, which setUseNVNetwork can change
 * between calls.
 */
package com.sankuai.meituan.retrofit2.callfactory.oknv;

import com.sankuai.meituan.retrofit2.Request;
import com.sankuai.meituan.retrofit2.callfactory.nvnetwork.NVNetworkCallFactory;
import com.sankuai.meituan.retrofit2.callfactory.okhttp.OkHttpCallFactory;
import com.sankuai.meituan.retrofit2.raw.RawCall;
import com.squareup.okhttp.OkHttpClient;

public class OkNvCallFactory implements RawCall.Factory {

    private OkHttpCallFactory okHttpCallFactory;
    private NVNetworkCallFactory nvNetworkCallFactory;
    /**
     * Defaults to false, so requests go through OkHttp until setUseNVNetwork(true) is called.
     */
    private boolean useNVNetwork = false;

    public static OkNvCallFactory create(OkHttpClient okHttpClient, Object nvClient) {
        return new OkNvCallFactory(okHttpClient, nvClient);
    }

    public static OkNvCallFactory create(OkHttpCallFactory okHttpCallFactory, NVNetworkCallFactory nvNetworkCallFactory) {
        return new OkNvCallFactory(okHttpCallFactory, nvNetworkCallFactory);
    }

    /**
     * Leaves both factories null and the flag false.
     */
    protected OkNvCallFactory() {
    }

    private OkNvCallFactory(OkHttpClient okHttpClient, Object nvClient) {
        this.okHttpCallFactory = OkHttpCallFactory.create(okHttpClient);
        this.nvNetworkCallFactory = NVNetworkCallFactory.create(nvClient);
    }

    private OkNvCallFactory(final OkHttpCallFactory okHttpCallFactory, final NVNetworkCallFactory nvNetworkCallFactory) {
        this.okHttpCallFactory = okHttpCallFactory;
        this.nvNetworkCallFactory = nvNetworkCallFactory;
    }

    public OkHttpCallFactory getOkHttpCallFactory() {
        return okHttpCallFactory;
    }

    public NVNetworkCallFactory getNvNetworkCallFactory() {
        return nvNetworkCallFactory;
    }

    public void setUseNVNetwork(boolean useNVNetwork) {
        this.useNVNetwork = useNVNetwork;
    }

    @Override
    public RawCall get(Request request) {
        // The flag is read on every call, so a change affects only calls created afterwards.
        if (useNVNetwork) {
            return nvNetworkCallFactory.get(request);
        }
        return okHttpCallFactory.get(request);
    }
}
