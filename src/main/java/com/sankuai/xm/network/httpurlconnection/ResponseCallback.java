package com.sankuai.xm.network.httpurlconnection;

import com.sankuai.xm.network.NetRequest;
import com.sankuai.xm.network.NetResponse;

/**
 * Result callback of a JsonRequest.
 */
public interface ResponseCallback {
    void onResponse(NetResponse response);

    void onError(NetRequest request);
}
