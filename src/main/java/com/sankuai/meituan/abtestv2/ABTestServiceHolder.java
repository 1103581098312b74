/*
 * Lazily creates one process-wide holder, which builds a Retrofit instance on
 * ABTestConstants.BASE_URL and creates the ABTestService from it. The holder then issues the
 * strategy-list calls. Only the call factory passed to the first getInstance call is used;
 * arguments to later calls are ignored.
 */
package com.sankuai.meituan.abtestv2;

import com.sankuai.meituan.abtestv2.mode.ABTestResponseBody;
import com.sankuai.meituan.retrofit2.Call;
import com.sankuai.meituan.retrofit2.Retrofit;
import com.sankuai.meituan.retrofit2.raw.RawCall;

class ABTestServiceHolder {
    private ABTestService service;
    private static volatile ABTestServiceHolder instance;

    /**
     * A NullPointerException thrown while building Retrofit is rethrown as a new one with the same
     * message, so no holder is created. If retrofit comes back null, the service stays null.
     */
    private ABTestServiceHolder(RawCall.Factory callFactory) {
        Retrofit retrofit = null;
        try {
            retrofit = RetrofitFactory.createRetrofit(callFactory,
                    ABTestConstants.BASE_URL,
                    null);
        } catch (NullPointerException exception) {
            throw new NullPointerException(exception.getMessage());
        }

        if (retrofit != null) {
            service = retrofit.create(ABTestService.class);
        }
    }

    /**
     * Double-checked locking on the volatile field builds only one holder, even when threads race.
     */
    public static ABTestServiceHolder getInstance(RawCall.Factory callFactory) {
        if (instance == null) {
            synchronized (ABTestServiceHolder.class) {
                if (instance == null) {
                    instance = new ABTestServiceHolder(callFactory);
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when the service was not created. The platform query is fixed to "android", and
     * the platform argument fills the app query.
     */
    public Call<ABTestResponseBody> fetchStrategies(String platform, String uuid, String ci) {
        if (service == null) {
            return null;
        } else {
            return service.getAllStrategys(
                    "android",
                    platform,
                    uuid,
                    ci);
        }
    }
}
