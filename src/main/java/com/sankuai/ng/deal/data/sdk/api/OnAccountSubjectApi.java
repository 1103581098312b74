package com.sankuai.ng.deal.data.sdk.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.deal.data.sdk.bean.onaccount.OnAccountDetail;
import com.sankuai.ng.deal.data.sdk.bean.onaccount.OnAccountList;
import com.sankuai.ng.deal.data.sdk.bean.onaccount.OnAccountSubjectTo;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Query;

import io.reactivex.Observable;

/**
 * Uses the rmsAPI service key, and every call is a GET with query parameters only. querySubjects
 * expects pageNo > 0 and 0 < pageSize < 500. Its Integer parameters allow null, which the callers
 * must avoid.
 */
@UniqueKey(value = "rmsAPI")
public interface OnAccountSubjectApi {

    /**
     * 账户详情
     *
     * @param subjectId 挂账主体ID
     * @return 账户详情
     **/
    @GET("/api/v1/hang-bills/subject/base-info")
    Observable<ApiResponse<OnAccountDetail>> querySubjectBaseInfo(@Query("subjectId") long subjectId);

    /**
     * 验证账户面额
     *
     * @param subjectId 挂账主体ID
     * @param transMoney           转账金额
     */
    @GET("/api/v1/hang-bills/subject/verify")
    Observable<ApiResponse<OnAccountSubjectTo>> verifySubjectTrans(@Query("subjectId") long subjectId, @Query("transMoney") long transMoney);

    /**
     * 验证账户密码
     *
     * @param subjectId 挂账主体ID
     * @param password  账户密码
     */
    @GET("/api/v1/hang-bills/password/verify")
    Observable<ApiResponse<Boolean>> verifyPassword(@Query("subjectId") long subjectId, @Query("password") String password);

    /**
     * @param keyword  手机号/姓名搜索
     * @param pageNo   pageNo &gt; 0，必填
     * @param pageSize 0 &lt; pageSize &lt; 500，必填
     */
    @GET("/api/v1/hang-bills/subjects/query-by-phone-or-name")
    Observable<ApiResponse<OnAccountList>> querySubjects(@Query("keyword") String keyword,
            @Query("pageNo") Integer pageNo,
            @Query("pageSize") Integer pageSize);
}
