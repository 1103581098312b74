/*
 * Static slot for the CallFactoryProvider that SharkRetrofitHolder asks for its call factory when
 * it is first built; setting a new provider later does not affect an instance that already exists.
 */
package com.dianping.titans.shark;

import com.sankuai.meituan.retrofit2.raw.RawCall;

final public class CallFactoryHolder {
    private static CallFactoryProvider callFactoryProvider;

    public interface CallFactoryProvider {
        public RawCall.Factory createCallFactory();
    }

    public static CallFactoryProvider getCallFactoryProvider() {
        return callFactoryProvider;
    }

    public static void setCallFactoryProvider(CallFactoryProvider callFactoryProvider) {
        CallFactoryHolder.callFactoryProvider = callFactoryProvider;
    }
}
