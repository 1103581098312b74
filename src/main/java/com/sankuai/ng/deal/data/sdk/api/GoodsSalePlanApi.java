package com.sankuai.ng.deal.data.sdk.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanDetailsResp;

import io.reactivex.Observable;

/**
 * 商品相关API
 */
@UniqueKey("lsApi")
public interface GoodsSalePlanApi {

    /**
     * 查询售卖方案及其商品详情
     *
     * @return 售卖方案详情
     */
    @GET("/api/v1/goods/sale-plan/get-all-details")
    Observable<ApiResponse<GoodsSalePlanDetailsResp>> queryAllSalePlanDetails();
}
