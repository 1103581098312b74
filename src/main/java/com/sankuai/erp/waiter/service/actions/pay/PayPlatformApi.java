package com.sankuai.erp.waiter.service.actions.pay;

import com.sankuai.erp.platform.component.net.base.ApiResponse;
import com.sankuai.ng.retrofit2.http.GET;

import java.util.List;

import io.reactivex.Observable;

/**
 * The payment platform, registered under the "platformApi" key by ServiceFactory.init. The path
 * is this project's choice: the tree names no such endpoint.
 */
public interface PayPlatformApi {

    /**
     * The store's payment tokens, one per business (see TokenConfig).
     */
    @GET("/api/v1/pay/token-configs")
    Observable<ApiResponse<List<TokenConfig>>> queryTokenConfigs();
}
