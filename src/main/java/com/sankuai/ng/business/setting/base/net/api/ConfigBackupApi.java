/*
 * Checks, creates and restores configuration backups through three POST endpoints that all reply
 * with a Boolean.
 */
package com.sankuai.ng.business.setting.base.net.api;

import com.sankuai.ng.business.setting.base.net.bean.BackRequest;
import com.sankuai.ng.business.setting.base.net.bean.LSBackupRestore;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * 配置模块-备份配置 API
 */
@UniqueKey("lsApi")
public interface ConfigBackupApi {

    /**
     * Takes no body; the Boolean reply is the whole outcome of the check.
     */
    @POST("/api/v1/app/config/backup/check")
    Observable<ApiResponse<Boolean>> checkConfigBackup();

    /**
     * Sends a BackRequest body to start a backup.
     */
    @POST("/api/v1/app/config/backup")
    Observable<ApiResponse<Boolean>> backupConfig(@Body BackRequest request);

    /**
     * Restore takes an LSBackupRestore body rather than the BackRequest used for backup.
     */
    @POST("/api/v1/app/config/backup/restore")
    Observable<ApiResponse<Boolean>> restoreConfigBackup(@Body LSBackupRestore request);

}
