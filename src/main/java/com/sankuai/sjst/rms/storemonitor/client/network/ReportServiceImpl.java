/*
 * Holds one lazily created Retrofit instance for sending report data and turns each post into an
 * unexecuted Retrofit Call built from the ReportService interface. getInstance creates the object
 * on first use with the shared OkHttp client and Gson converter from RetrofitConfig; callers then
 * execute or enqueue the returned Call themselves.
 */
package com.sankuai.sjst.rms.storemonitor.client.network;

import com.sankuai.sjst.rms.storemonitor.client.configuration.LinkConfigManager;
import com.sankuai.sjst.rms.storemonitor.client.network.configuration.RetrofitConfig;
import com.sankuai.sjst.rms.storemonitor.client.network.dto.LinkResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Url;

public class ReportServiceImpl {

    private static volatile ReportServiceImpl sInstance;

    private Retrofit retrofit;

    private ReportServiceImpl() {
        // The report base URL is read only once, on first getInstance, so later changes in
        // LinkConfigManager do not reach an existing instance.
        retrofit = new Retrofit.Builder()
                .client(RetrofitConfig.buildClient())
                .baseUrl(LinkConfigManager.getInstance().getReportUrl())
                .addConverterFactory(RetrofitConfig.buildConverterFactory())
                .build();
    }

    public static ReportServiceImpl getInstance() {
        if (null == sInstance) {
            synchronized (ReportServiceImpl.class) {
                if (null == sInstance) {
                    sInstance = new ReportServiceImpl();
                }
            }
        }
        return sInstance;
    }

    public Call<LinkResponse> postData(@Url String url, @Body RequestBody requestBody) {
        ReportService homeService = retrofit.create(ReportService.class);
        return homeService.postData(url, requestBody);
    }


    public Call<LinkResponse> postQuickData(@Url String url, @Body RequestBody requestBody) {
        ReportService homeService = retrofit.create(ReportService.class);
        return homeService.postQuickData(url, requestBody);
    }
}
