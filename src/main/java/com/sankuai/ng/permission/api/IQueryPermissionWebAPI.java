package com.sankuai.ng.permission.api;

import com.google.gson.JsonObject;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;

import io.reactivex.Observable;

@UniqueKey("rmsAPI")
public interface IQueryPermissionWebAPI {

    /**
     * Posts all codes in one call, and the reply data comes back as a raw JsonObject that callers
     * parse themselves.
     */
    @POST("/api/v1/permissions/multi-auth-by-codes")
    Observable<ApiResponse<JsonObject>> queryPermissionCodes(@Body QueryPermissionCodesReq req);

    @Keep
    class QueryPermissionCodesReq {

        /**
         * Codes are plain ints, the form PermissionRequest2.getPermissionCodes produces.
         */
        int[] permissionCodes;

        public int[] getPermissionCodes() {
            return permissionCodes;
        }

        public void setPermissionCodes(int[] permissionCodes) {
            this.permissionCodes = permissionCodes;
        }
    }
}
