/*
 * Declares the HTTP endpoints for member-card recharge: a pre-charge call, the charge itself, a
 * recharge-rule lookup and a card-asset lookup. Each method returns an RxJava Observable that
 * emits the server's ApiResponse wrapper around a typed body, so no request is made until a caller
 * subscribes. POST calls send a request bean as the body. GET calls take a flat String map, which
 * is the shape BaseReq.convertToMap produces.
 */
package com.sankuai.ng.business.mobile.member.pay.api;

import com.sankuai.ng.business.mobile.member.pay.api.bean.req.ChargeReq;
import com.sankuai.ng.business.mobile.member.pay.api.bean.req.PreChargeReq;
import com.sankuai.ng.business.mobile.member.pay.api.bean.resp.ChargeResp;
import com.sankuai.ng.business.mobile.member.pay.api.bean.resp.PreChargeResp;
import com.sankuai.ng.business.mobile.member.pay.api.bean.resp.RechargeRuleResp;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.QueryMap;

import io.reactivex.Observable;

import java.util.Map;

@UniqueKey("rmsAPI")
public interface MemberPayRmsApi {

    /**
     * Interface fields are implicitly public static final, so callers can compare response codes
     * against these compile-time constants directly.
     */
    int PRE_CHARGE_ERROR_CODE = 1003048;//前置充值错误
    int CHARGE_ERROR_CODE = 1003049;//充值错误

    /**
     * 前置充值
     */
    @POST("/api/v1/adapters/crm/cards/assets/precharge")
    Observable<ApiResponse<PreChargeResp>> preCharge(@Body PreChargeReq preChargeTO);

    /**
     * 充值
     */
    @POST("/api/v1/adapters/crm/cards/assets/charge")
    Observable<ApiResponse<ChargeResp>> charge(@Body ChargeReq chargeTO);

    /**
     * 充值规则查询
     */
    @GET("/api/v1/adapters/crm/cardtypes/rechargerule/query")
    Observable<ApiResponse<RechargeRuleResp>> queryRechargeRule(
            @QueryMap Map<String, String> params
    );

    /**
     * 会员卡资产查询
     */
    @GET("/api/v1/adapters/crm/cards/assets/query")
    Observable<ApiResponse<ChargeResp>> queryCardAssets(
            @QueryMap Map<String, String> params
    );

}
