package com.meituan.android.mrn.utils;

import com.sankuai.meituan.retrofit2.Converter;
import com.sankuai.meituan.retrofit2.converter.gson.GsonConverterFactory;

public class ConverterUtils2 {

    /**
     * MRN's default converter: Gson with the adapters registered on GsonProvider.
     */
    public static Converter.Factory createConverterFactory() {
        return GsonConverterFactory.create(GsonProvider.getInstance().getGson());
    }
}
