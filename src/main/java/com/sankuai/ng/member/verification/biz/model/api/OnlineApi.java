/*
 * Declares the one endpoint that fetches a member card's full details by card id, sending all
 * options as query parameters; it is registered under the rmsAPI key, apart from LocalServerApi.
 */
package com.sankuai.ng.member.verification.biz.model.api;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.member.verification.common.to.CardDetailTO;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Query;

import io.reactivex.Observable;

@Keep
@UniqueKey("rmsAPI")
public interface OnlineApi {
    /**
     * supportFirstCharge is an int, while forceMaster and supportPoiGroup are booleans; all four
     * values go into the query string.
     */
    @GET("/api/v1/adapters/crm/cards/completeinfo/query")
    @NonNull
    Observable<ApiResponse<CardDetailTO>> obtainCardDetail(@Query("cardId") long cardId,
                                                  @Query("supportFirstCharge") int supportFirstCharge,
                                                  @Query("forceMaster") boolean forceMaster,
                                                  @Query("supportPoiGroup") boolean supportPoiGroup);
}
