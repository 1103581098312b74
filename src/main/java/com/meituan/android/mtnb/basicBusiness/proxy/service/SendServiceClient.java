/*
 * Builds a Retrofit instance for a given base URL and exposes SendService's single call, passing
 * the body through unchanged. Each client is bound to the URL given to its constructor.
 */
package com.meituan.android.mtnb.basicBusiness.proxy.service;

import com.meituan.android.mtnb.MtnbManager;
import com.sankuai.meituan.retrofit2.Call;
import com.sankuai.meituan.retrofit2.Retrofit;

public class SendServiceClient {

    private final SendService sendService;

    public SendServiceClient(String url) {
        Retrofit retrofit = MtnbManager.createRetrofit(url);
        sendService = retrofit.create(SendService.class);
    }

    public Call<String> sendMessage(String body) {
        return sendService.getSendMessage(body);
    }

}
