/*
 * Declares the two report endpoints. Both POST a raw body to a URL the caller supplies, and they
 * differ only in the headers they send.
 */
package com.meituan.android.common.performance.net;

import com.meituan.android.common.performance.serialize.ReportSerializer;
import com.sankuai.meituan.retrofit2.Call;
import com.sankuai.meituan.retrofit2.RequestBody;
import com.sankuai.meituan.retrofit2.http.Body;
import com.sankuai.meituan.retrofit2.http.Headers;
import com.sankuai.meituan.retrofit2.http.POST;
import com.sankuai.meituan.retrofit2.http.Url;

public interface ReportApiRetrofitService {
    @POST()
    @Headers("Accept-Charset: UTF-8")
    Call<ReportSerializer.ReportResponse> postPerfData(@Url String url, @Body RequestBody body);

    /**
     * The gzip header only labels the body's encoding, and this interface does not compress the
     * body itself.
     */
    @POST()
    @Headers({"Accept-Charset: UTF-8", "Content-Encoding: gzip"})
    Call<ReportSerializer.ReportResponse> postCrashData(@Url String url, @Body RequestBody body);
}
