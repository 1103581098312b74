package com.sankuai.erp.waiter.ng.member.api;

import com.sankuai.erp.waiter.ng.member.api.bean.req.ChangeMemberTagReq;
import com.sankuai.erp.waiter.ng.member.api.bean.req.CheckVerificationCodeReq;
import com.sankuai.erp.waiter.ng.member.api.bean.req.SendVerificationCodeReq;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.ChangeMemberTagResp;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.CheckPasswordResp;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.CompleteCardInfoResp;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.CompleteMemberInfoResp;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.QueryUserCouponResp;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.RepResultBaseResp;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.SimpleSearchCardResp;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.TaglibResp;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.PUT;
import com.sankuai.ng.retrofit2.http.QueryMap;

import java.util.Map;

import rx.Observable;

/**
 * Member (CRM adapter) endpoints of the cloud, RxJava 1 form. For the QueryMap methods each map
 * entry becomes one query parameter (see BaseReq.convertToMap).
 */
@UniqueKey("rmsAPI")
public interface MemberApi {

    @GET("/api/v1/adapters/crm/cards/simplesearch")
    Observable<ApiResponse<SimpleSearchCardResp>> searchSimpleCards(@QueryMap Map<String, String> params);

    @GET("/api/v1/adapters/crm/cards/completeinfo/query")
    Observable<ApiResponse<CompleteCardInfoResp>> queryCompleteCardInfo(@QueryMap Map<String, String> params);

    @GET("/api/v1/adapters/crm/members/completeinfo/query")
    Observable<ApiResponse<CompleteMemberInfoResp>> queryCompleteMemberInfo(@QueryMap Map<String, String> params);

    @GET("/api/v1/adapters/crm/certifycoupons/query")
    Observable<ApiResponse<QueryUserCouponResp>> queryCertifyCoupons(@QueryMap Map<String, String> params);

    @GET("/api/v1/adapters/crm/tags/querylist")
    Observable<ApiResponse<TaglibResp>> queryTags(@QueryMap Map<String, String> params);

    @PUT("/api/v1/adapters/crm/members/tags/update")
    Observable<ApiResponse<ChangeMemberTagResp>> changeMemberTags(@Body ChangeMemberTagReq req);

    @GET("/api/v1/adapters/crm/cards/password/check")
    Observable<ApiResponse<CheckPasswordResp>> checkPassword(@QueryMap Map<String, String> params);

    @POST("/api/v1/adapters/crm/member/sms/verify/send")
    Observable<ApiResponse<RepResultBaseResp>> sendVerificationCode(@Body SendVerificationCodeReq req);

    @POST("/api/v1/adapters/crm/member/sms/verify/check")
    Observable<ApiResponse<RepResultBaseResp>> checkVerificationCode(@Body CheckVerificationCodeReq req);
}
