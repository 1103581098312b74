/*
 * Declares CRM adapter HTTP endpoints through annotated methods: coupon queries, member tag
 * changes, SMS verification codes, simple card search, tag lists, and password and dynamic-code
 * checks. Every method returns an Observable of ApiResponse wrapping its typed response, and the
 * class-level key is "rmsAPI". GET endpoints take query parameters, and the POST and PUT endpoints
 * send a request object as the body.
 */
package com.sankuai.ng.business.mobile.member.manager.api;

import com.sankuai.ng.business.mobile.member.manager.api.bean.req.ChangeMemberTagReq;
import com.sankuai.ng.business.mobile.member.manager.api.bean.req.CheckVerificationCodeReq;
import com.sankuai.ng.business.mobile.member.manager.api.bean.req.SendVerificationCodeReq;
import com.sankuai.ng.business.mobile.member.manager.api.bean.resp.ChangeMemberTagResp;
import com.sankuai.ng.business.mobile.member.manager.api.bean.resp.CheckPasswordResp;
import com.sankuai.ng.business.mobile.member.manager.api.bean.resp.RepResultBaseResp;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.member.bean.result.QueryUserAvailableCouponSummaryReq;
import com.sankuai.ng.member.bean.result.QueryUserAvailableCouponSummaryResp;
import com.sankuai.ng.member.bean.result.QueryUserCouponResp;
import com.sankuai.ng.member.verification.sdk.to.SimpleSearchCardResp;
import com.sankuai.ng.member.verification.sdk.to.TaglibResp;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.PUT;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.ng.retrofit2.http.QueryMap;

import io.reactivex.Observable;

import java.util.Map;

@UniqueKey("rmsAPI")
public interface RmsApi {

    /**
     * memberId, cardId and channelId are sent as query parameters of a GET request.
     */
    @GET("/api/v1/adapters/crm/certifycoupons/query")
    Observable<ApiResponse<QueryUserCouponResp>> queryCertifyCoupons(@Query("memberId") long memberId, @Query("cardId") long cardId,@Query("channelId") int channelId);


    /**
     * Sends the tag change request object as the body of a PUT request.
     */
    @PUT("/api/v1/adapters/crm/members/tags/update")
    Observable<ApiResponse<ChangeMemberTagResp>> changeMemberTags(@Body ChangeMemberTagReq confirmMemberInput);

    /**
     * 校验验证码
     */
    @POST("/api/v1/adapters/crm/member/sms/verify/check")
    Observable<ApiResponse<RepResultBaseResp>> checkVerificationCode(@Body CheckVerificationCodeReq checkVerificationCodeReq);

    /**
     * 发送验证码
     */
    @POST("/api/v1/adapters/crm/member/sms/verify/send")
    Observable<ApiResponse<RepResultBaseResp>> sendVerificationCode(@Body SendVerificationCodeReq sendVerificationCodeReq);

    /**
     * 查询会员可用优惠券统计
     */
    @POST("/api/v1/adapters/crm/coupon/available/query")
    Observable<ApiResponse<QueryUserAvailableCouponSummaryResp>> queryAvailableCouponSummary(@Body QueryUserAvailableCouponSummaryReq req);

    /**
     * 简单会员查询
     */
    @GET("/api/v1/adapters/crm/cards/simplesearch")
    Observable<ApiResponse<SimpleSearchCardResp>> searchSimpleCards(@QueryMap Map<String, String> map);

    /**
     * 查询标签
     */
    @GET("/api/v1/adapters/crm/tags/querylist")
    Observable<ApiResponse<TaglibResp>> queryTags(@QueryMap Map<String, String> paramsMap);

    /**
     * 校验密码
     */
    @GET("/api/v1/adapters/crm/cards/password/check")
    Observable<ApiResponse<CheckPasswordResp>> checkPassword(@QueryMap Map<String, String> paramsMap);

    /**
     * 校验动态码
     */
    @GET("/api/v1/adapters/crm/cards/dynamiccode/check")
    Observable<ApiResponse<RepResultBaseResp>> checkDynamicCode(@QueryMap Map<String, String> paramsMap);

}
