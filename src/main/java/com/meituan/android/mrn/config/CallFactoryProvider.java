/*
 * Chooses the raw HTTP call factory. A factory set on MRNGlobalConfig wins; otherwise the located
 * component provider supplies one for the context.
 */
package com.meituan.android.mrn.config;

import android.content.Context;

import com.sankuai.meituan.retrofit2.raw.RawCall;

public class CallFactoryProvider {

    public static RawCall.Factory getCallFactory(Context context) {
        if (MRNGlobalConfig.getInstance().getCallFactory() != null) {
            return MRNGlobalConfig.getInstance().getCallFactory();
        }
        return ProviderLocator.getProvider().getCallFactory(context);
    }
}
