/*
 * Declares one HTTP GET request that fetches configuration items together with their rules. The
 * result arrives as an RxJava Observable of an ApiResponse wrapping a list of ConfigAndRuleInfoTO.
 */
package com.sankuai.ng.business.setting.configs;

import com.sankuai.ng.business.setting.configs.bean.ConfigAndRuleInfoTO;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Headers;
import com.sankuai.ng.retrofit2.http.Query;

import io.reactivex.Observable;

import java.util.List;

@UniqueKey("rmsAPI")
public interface ConfigRuleApi {
    /**
     * Results are filtered by terminalType, poiId and categoryIds; categoryIds is a single string,
     * so a caller with several ids must join them into it.
     */
    @Headers({"Accept-Charset:UTF-8", "Content-Type:application/json;charset=UTF-8"})
    @GET("/api/v1/configs/produce/getConfigItemAndRule")
     Observable<ApiResponse<List<ConfigAndRuleInfoTO>>> queryConfigAndRules(@Query("terminalType") int terminalType,
                                                                               @Query("poiId") long poiId,
                                                                               @Query("categoryIds") String categoryIds);
}
