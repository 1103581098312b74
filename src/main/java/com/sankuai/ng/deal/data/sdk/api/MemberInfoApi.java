/*
 * Declares two GET queries on the "rmsAPI" service, one for complete member information and one
 * for complete card information; each sends the caller's map entries as query parameters and emits
 * the typed result inside ApiResponse.
 */
package com.sankuai.ng.deal.data.sdk.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.member.bean.result.CompleteCardInfosResp;
import com.sankuai.ng.member.verification.sdk.to.CompleteMemberInfoResp;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.QueryMap;

import io.reactivex.Observable;

import java.util.Map;

@UniqueKey(value = "rmsAPI")
public interface MemberInfoApi {

    @GET("/api/v1/adapters/crm/members/completeinfo/query")
    Observable<ApiResponse<CompleteMemberInfoResp>> queryMemberInfo(@QueryMap Map<String, String> memberInfoReq);

    @GET("/api/v1/adapters/crm/cards/completeinfo/query")
    Observable<ApiResponse<CompleteCardInfosResp>> queryCardInfos(@QueryMap Map<String, String> memberInfoReq);
}
