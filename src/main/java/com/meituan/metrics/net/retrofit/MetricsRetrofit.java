/*
 * Builds one shared Retrofit client and uses it to post metric and crash report bodies, each as a
 * Call that yields a ReportResponse. Both post methods create the service proxy on every call and
 * pass a full target URL, and that per-request URL replaces the builder's base URL.
 */
package com.meituan.metrics.net.retrofit;

import com.meituan.metrics.net.report.ReportResponse;
import com.sankuai.meituan.retrofit2.Call;
import com.sankuai.meituan.retrofit2.RequestBody;
import com.sankuai.meituan.retrofit2.Retrofit;
import com.sankuai.meituan.retrofit2.converter.gson.GsonConverterFactory;
import com.sankuai.meituan.retrofit2.http.Body;
import com.sankuai.ng.common.env.HostSetting;

public class MetricsRetrofit {
  private static final String DREPORT_URL = HostSetting.url("https://metrics-report.example/");
  private static final String MREPORT_URL = HostSetting.url("http://crash-report.example/data/collect.json");
  /**
   * Volatile, so the double-checked lock in getInstance hands other threads a fully built
   * instance.
   */
  private static volatile MetricsRetrofit instance;
  private Retrofit retrofit;

  private MetricsRetrofit() {
    // Requests go through MetricsCallFactory, and responses are parsed into ReportResponse by the
    // Gson converter.
    retrofit = new Retrofit.Builder()
            .baseUrl(DREPORT_URL)
            .callFactory(MetricsCallFactory.getInstance())
            .addConverterFactory(GsonConverterFactory.create()).build();
  }

  public static MetricsRetrofit getInstance() {
    if (instance == null) {
      synchronized (MetricsRetrofit.class) {
        if (instance == null) {
          instance = new MetricsRetrofit();
        }
      }
    }
    return instance;
  }

  public Call<ReportResponse> postMetricsData(@Body RequestBody body) {
    // Nothing is sent here; the caller must execute or enqueue the returned Call.
    return retrofit.create(MetricsRetrofitService.class).postMetricsData(DREPORT_URL, body);
  }

  public Call<ReportResponse> postCrashData(@Body RequestBody body) {
    return retrofit.create(MetricsRetrofitService.class).postCrashData(MREPORT_URL, body);
  }
}
