/*
 * Declares the POST call that temporarily assigns permissions. The body carries a target token and
 * the codes to grant, and the reply data is a raw JsonObject that callers read themselves.
 */
package com.sankuai.ng.permission.api;

import com.google.gson.JsonObject;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;

import io.reactivex.Observable;

@UniqueKey("rmsAPI")
public interface IUpgradePermissionWebAPI {

    @POST("/api/v1/permissions/temp-assign")
    Observable<ApiResponse<JsonObject>> tempAssignPermissions(@Body UpgradeReq req);

    @Keep
    class UpgradeReq {
        String targetToken;
        /**
         * Codes are plain ints, the same form that PermissionRequest2.getPermissionCodes returns.
         */
        int[] targetCodes;

        public String getTargetToken() {
            return targetToken;
        }

        public void setTargetToken(String targetToken) {
            this.targetToken = targetToken;
        }

        public int[] getTargetCodes() {
            return targetCodes;
        }

        public void setTargetCodes(int[] targetCodes) {
            this.targetCodes = targetCodes;
        }
    }
}
