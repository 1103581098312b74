/*
 * Reads the secondary screen settings as a ScreenConfig through one GET, whose path has no leading
 * slash and so resolves against the base URL's path.
 */
package com.sankuai.ng.business.setting.base.net.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.config.sdk.screen.ScreenConfig;
import com.sankuai.ng.retrofit2.http.GET;

import io.reactivex.Observable;

@UniqueKey("lsApi")
public interface ScreenSettingApi {

    // 副屏配置
    @GET("api/v1/settings/secondaryScreenConfig")
    Observable<ApiResponse<ScreenConfig>> getSecondaryScreenSettings();
}
