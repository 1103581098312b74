/*
 * Hands out the CommonUtil from a provider installed by setProvider; until one is installed, or
 * after setProvider(null), getInstance returns null.
 */
package com.meituan.android.singleton;

import com.sankuai.meituan.common.util.CommonUtil;

public class CommonUtilSingleton {

    private static LazySingletonProvider<CommonUtil> provider;

    public static void setProvider(LazySingletonProvider<CommonUtil> providerNew) {
        provider = providerNew;
    }

    public static CommonUtil getInstance() {
        if (provider != null) {
            return provider.get();
        }
        return null;
    }
}
