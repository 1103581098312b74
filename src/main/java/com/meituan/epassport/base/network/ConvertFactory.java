/*
 * Enum singleton that builds one Gson converter factory from GsonProvider's shared Gson when the
 * enum is first used, for Retrofit to decode responses.
 */
package com.meituan.epassport.base.network;

import com.sankuai.meituan.retrofit2.Converter;
import com.sankuai.meituan.retrofit2.converter.gson.GsonConverterFactory;

public enum ConvertFactory {

    INSTANCE;
    private Converter.Factory mGsonConvertFactory;

    ConvertFactory() {
        mGsonConvertFactory = GsonConverterFactory.create(GsonProvider.INSTANCE.getGson());
    }

    public Converter.Factory getGsonConvertFactory() {
        return mGsonConvertFactory;
    }
}
