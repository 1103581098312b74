package com.sankuai.ng.config.sdk.poi;

import com.sankuai.ng.config.sdk.ConfigSdkBase;

import io.reactivex.annotations.Nullable;

/**
 * @Description: 门店配置信息对外接口
 */
public interface PoiConfigProvider extends ConfigSdkBase {

    /**
     * 查询门店详情
     *
     * @return 门店详情 {@link PoiDetail}
     */
    @Nullable
    PoiDetail getPoiDetail();

}
