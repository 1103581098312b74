package com.sankuai.erp.waiter.ng.dish.stock;

import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanDetailsResp;

import rx.Observable;

/**
 * Local server endpoint of the shop's sale plans (沽清), RxJava 1 form.
 */
@UniqueKey("lsApi")
public interface SellingOffApi {

    /**
     * Every sale plan of the shop with its remaining quantity and status.
     */
    @GET("/api/v1/goods/sale-plan/get-all-details")
    Observable<RestThriftResponse<GoodsSalePlanDetailsResp>> getAllSalePlanDetails(@Query("poiId") int poiId);
}
