/*
 * Declares the lookup for goods records across POIs; implementations may return null.
 */
package com.sankuai.ng.config.sdk.multiPoiGoods;

import com.sankuai.ng.config.sdk.ConfigSdkBase;
import io.reactivex.annotations.Nullable;

public interface MultiPoiGoodsProvider extends ConfigSdkBase {
    /**
     * 获取所有poi的商品信息
     */
    @Nullable
    MultiPoiGoodsInfo getPoiGoods();
}
