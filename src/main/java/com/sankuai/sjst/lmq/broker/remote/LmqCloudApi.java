/*
 * Retrofit-style interface declaring the cloud endpoint that returns the subscription list for a
 * group. SubscriptionModel obtains it through NetworkManager by its class.
 */
package com.sankuai.sjst.lmq.broker.remote;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.Call;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.sjst.lmq.broker.remote.to.SubscriptionListTO;

/**
 *  lmq 云端
 */
@UniqueKey("lmqApi")
public interface LmqCloudApi {

    /**
     * GET request with groupName and targetVersion as query parameters; the body is a
     * SubscriptionListTO wrapped in ApiResponse.
     */
    @GET("/api/lsbasic/lmq/subscriptions/query")
    Call<ApiResponse<SubscriptionListTO>> querySubscriptionList(
            @Query("groupName") String groupName,
            @Query("targetVersion") long targetVersion);

}
