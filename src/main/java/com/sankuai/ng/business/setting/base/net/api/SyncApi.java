/*
 * Queries the last sync time, and triggers a manual data upload and a manual config backup.
 */
package com.sankuai.ng.business.setting.base.net.api;

import com.sankuai.ng.business.setting.base.net.bean.ConfigUpdateTimeResp;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;

import io.reactivex.Observable;

@UniqueKey("lsApi")
public interface SyncApi {

    @GET("/api/v1/sync/time/query")
    Observable<ApiResponse<ConfigUpdateTimeResp>> getSyncTime();

    /**
     * Both triggers are POSTs with no body that report only a Boolean. The manual backup path
     * differs from ConfigBackupApi's backup, which takes a BackRequest.
     */
    @POST("/api/v1/sync/data/upload-manual")
    Observable<ApiResponse<Boolean>> uploadSyncData();

    @POST("/api/v1/app/config/backup-manual")
    Observable<ApiResponse<Boolean>> backupConfigManually();

}
