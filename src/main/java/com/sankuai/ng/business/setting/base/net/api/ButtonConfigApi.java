/*
 * Saves button configuration records through a single POST.
 */
package com.sankuai.ng.business.setting.base.net.api;

import com.sankuai.ng.business.setting.base.net.bean.buttonconfig.ButtonConfigReq;
import com.sankuai.ng.business.setting.base.net.bean.buttonconfig.ButtonConfigResponse;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * 按钮配置 相关api
 */
@UniqueKey("rmsAPI")
public interface ButtonConfigApi {

    /**
     * The reply is a ButtonConfigResponse rather than a plain Boolean, so the save hands data back
     * to the caller.
     */
    @POST("/api/v1/configs/metadata/records")
    Observable<ApiResponse<ButtonConfigResponse>> saveButtonConfig(@Body ButtonConfigReq request);

}
