/*
 * Builds Retrofit clients for a given base URL. Every client shares one HTTP call factory
 * singleton and one Gson converter made from the protocol's common Gson instance.
 */
package com.sankuai.titans.adapter.base;

import com.meituan.android.singleton.CallFactorySingleton;
import com.sankuai.meituan.retrofit2.Retrofit;
import com.sankuai.meituan.retrofit2.converter.gson.GsonConverterFactory;
import com.sankuai.titans.protocol.utils.JsonUtils2;

final class RetrofitFactory {

  private static GsonConverterFactory gsonFactory;

  public static Retrofit createRetrofit(String baseUrl) {
    // The converter is created on the first call and reused by all later clients.
    if (gsonFactory == null) {
      gsonFactory = GsonConverterFactory
              .create(JsonUtils2.getGson());
    }
    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .callFactory(CallFactorySingleton.getInstance("defaultokhttp"))
        .addConverterFactory(gsonFactory)
        .build();
  }
}
