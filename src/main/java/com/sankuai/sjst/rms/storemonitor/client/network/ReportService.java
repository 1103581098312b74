package com.sankuai.sjst.rms.storemonitor.client.network;

import com.sankuai.sjst.rms.storemonitor.client.network.dto.LinkResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Report endpoints of the store monitor; the url is the full report address.
 */
public interface ReportService {

    @POST
    Call<LinkResponse> postData(@Url String url, @Body RequestBody requestBody);

    /**
     * Same as postData, for reports that should not wait in the batch.
     */
    @POST
    Call<LinkResponse> postQuickData(@Url String url, @Body RequestBody requestBody);
}
