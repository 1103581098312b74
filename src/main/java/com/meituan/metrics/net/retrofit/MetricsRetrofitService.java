/*
 * Declares two POST endpoints as a Retrofit service. Each takes its URL at call time through @Url
 * and sends the given body with headers marking it as gzip-encoded UTF-8.
 */
package com.meituan.metrics.net.retrofit;

import com.meituan.metrics.net.report.ReportResponse;
import com.sankuai.meituan.retrofit2.Call;
import com.sankuai.meituan.retrofit2.RequestBody;
import com.sankuai.meituan.retrofit2.http.AUTODOWNGRADE;
import com.sankuai.meituan.retrofit2.http.Body;
import com.sankuai.meituan.retrofit2.http.Headers;
import com.sankuai.meituan.retrofit2.http.POST;
import com.sankuai.meituan.retrofit2.http.Url;

public interface MetricsRetrofitService {
  /**
   * Only the metrics endpoint carries AUTODOWNGRADE. The gzip header only labels the body, and no
   * compression happens here.
   */
  @AUTODOWNGRADE
  @Headers({
          "Accept-Charset: UTF-8",
          "Content-Encoding: gzip"
  })
  @POST
  Call<ReportResponse> postMetricsData(@Url String url, @Body RequestBody body);

  @Headers({
          "Accept-Charset: UTF-8",
          "Content-Encoding: gzip"
  })
  @POST
  Call<ReportResponse> postCrashData(@Url String url, @Body RequestBody body);
}
