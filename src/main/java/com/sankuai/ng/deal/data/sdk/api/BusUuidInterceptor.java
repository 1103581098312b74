/*
 * Adds a bus_uuid header to requests whose URL is registered in ApiPathCodes, using the value
 * BusUuidUtils holds for that URL's type, and refreshes that value after the call.
 */
package com.sankuai.ng.deal.data.sdk.api;

import com.sankuai.ng.deal.data.sdk.util.ApiPathCodes;
import com.sankuai.ng.deal.data.sdk.util.BusUuidUtils;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.raw.Response2;

import java.io.IOException;

/**
 * 幂等请求头处理：为登记过的路径添加 bus_uuid 请求头，请求后刷新
 **/
@Deprecated
public class BusUuidInterceptor implements Interceptor2 {

    @Override
    public Response2 intercept(Interceptor2.Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url();
        // Looks up the exact value returned by url() as a map key. Any URL that is not a key
        // passes through unchanged.
        if (!ApiPathCodes.unmodifiablePathCodes.containsKey(url)) {
            return chain.proceed(request);
        }
        int type = ApiPathCodes.unmodifiablePathCodes.get(url);
        String busUuid = BusUuidUtils.getBusUuid(type);
        Request newRequest = request.newBuilder()
            .addHeader("bus_uuid", busUuid)
            .build();
        Response2 response = chain.proceed(newRequest);
        // Refresh runs only after proceed returns normally. If proceed throws, the refresh is
        // skipped and the same bus_uuid is sent on the next call.
        BusUuidUtils.refreshBusUuid(type);
        return response;
    }

}
