/*
 * Declares the single POST request that fetches the most recent backed-up configuration items for
 * one device and app.
 */
package com.sankuai.ng.business.setting.ui.mobile.restore;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;

import io.reactivex.Observable;

import java.util.List;

public interface MobileRestoreApi {

    /**
     * The body carries the device ID and app code; the reply wraps the item list in ApiResponse,
     * which the caller unwraps before use.
     */
    @POST("/api/v1/cashier/app-config/bak/query-recent")
    Observable<ApiResponse<List<MobileRestoreItem>>> queryRecentRestoreItems(@Body MobileRestoreRequest request);

}
