package com.sankuai.ng.business.setting.ui.mobile.backup;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * @desc: 备份接口
 */
@UniqueKey("rmsAPI")
public interface BackupApi {

    /**
     * 上传备份配置信息
     *
     * @param appBakRequest 备份信息
     * @return 是否上传成功
     */
    @POST("/api/v1/cashier/app-config/bak/upload")
    Observable<ApiResponse<Boolean>> uploadBackup(@Body MobileBackRequest appBakRequest);
}
