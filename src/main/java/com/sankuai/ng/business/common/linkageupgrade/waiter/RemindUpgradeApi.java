/*
 * Retrofit-style endpoint keyed to rmsAPI that posts a remind-upgrade request and returns a
 * wrapped Boolean; PosVersionHighEventHandler calls it.
 */
package com.sankuai.ng.business.common.linkageupgrade.waiter;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.POST;

import io.reactivex.Observable;

@UniqueKey("rmsAPI")
public interface RemindUpgradeApi {

    /**
     * 通知主收银升级
     */
    @POST("/api/v1/support/pos-upgrade/remindUpgrade")
    Observable<ApiResponse<Boolean>> remindUpgrade();
}
