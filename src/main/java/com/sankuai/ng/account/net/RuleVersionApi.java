package com.sankuai.ng.account.net;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;

import io.reactivex.Observable;

/**
 * Tells the cloud which version of its device rule this POS now holds (the rule's bind time),
 * after a rule check or bind at login. The path sits with RmsApi's device-rule calls; the tree
 * does not name it, so it is this project's choice.
 */
@UniqueKey("rmsAPI")
public interface RuleVersionApi {

    @POST("/api/v1/admin/devicerule/pos/version")
    Observable<ApiResponse<Object>> updateRuleVersion(@Query("ruleVersion") long ruleVersion);
}
