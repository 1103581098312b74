/*
 * Resolves the MApiService. One set on MRNGlobalConfig wins; otherwise the located component
 * provider creates or returns one for the context.
 */
package com.meituan.android.mrn.config;

import android.content.Context;

import com.dianping.dataservice.mapi.MApiService;

public class MApiProvider {

    private MApiProvider() {
    }

    public static MApiService getMApi(Context context) {
        if (MRNGlobalConfig.getInstance().getMapiService() != null) {
            return MRNGlobalConfig.getInstance().getMapiService();
        }
        return ProviderLocator.getProvider().getMapiService(context);
    }
}
