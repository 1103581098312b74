/*
 * Declares one online GET endpoint that fetches a card's full details by numeric card id as an
 * Observable of ApiResponse<CardDetailTO>.
 */
package com.sankuai.ng.member.verification.sdk.api;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.member.verification.common.to.CardDetailTO;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Query;

import io.reactivex.Observable;

/**
 * Its UniqueKey value differs from LocalServerApi's lsApi.
 */
@Keep
@UniqueKey("rmsAPI")
public interface OnlineApi {

    @NonNull
    @GET("/api/v1/adapters/crm/cards/completeinfo/query")
    Observable<ApiResponse<CardDetailTO>> obtainCardDetail(@Query("cardId") long cardId);

}
