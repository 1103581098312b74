package com.sankuai.ng.business.goods.api;

import com.sankuai.ng.business.goods.bean.HotSaleGoodsCommonResp;
import com.sankuai.ng.business.goods.bean.HotSaleSpuRequest;
import com.sankuai.ng.business.goods.bean.TagBindGoodsReq;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * @Description: 爆款标相关api
 */
@UniqueKey("rmsAPI")
public interface HotSaleTagApi {


    /**
     * 从榜单中同步爆款商品到常用标
     *
     * @param request 请求参数
     * @return 是否成功
     */
    @POST("/api/v2/goods/poi/tag/sync-commonly-used-tag")
    Observable<ApiResponse<HotSaleGoodsCommonResp>> syncCommonlyUsedTag(@Body HotSaleSpuRequest request);



    /**
     * 标绑定商品（一标可绑多个商品）
     *
     * @param request 请求参数
     * @return 是否成功
     */
    @POST("/api/v2/goods/poi/tag/bind-for-pos")
    Observable<ApiResponse<HotSaleGoodsCommonResp>> bindForPos(@Body TagBindGoodsReq request);
}
