/*
 * Resolves the city lookup: a lookup set on MRNGlobalConfig takes precedence, and otherwise the
 * provider found by ProviderLocator is asked with the given context.
 */
package com.meituan.android.mrn.config;

import android.content.Context;

import com.meituan.android.mrn.config.city.CityLookup;

public class CityConfigs {


    public static CityLookup getCityConfig(Context context) {
        if (MRNGlobalConfig.getInstance().getCityConfig() != null ) {
            return MRNGlobalConfig.getInstance().getCityConfig();
        }
        return ProviderLocator.getProvider().getCityConfig(context);
    }

}
