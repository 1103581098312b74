/*
 * Maps a goods' publish type and delivery source to the menu source type. Headquarters- or
 * user-published goods count as shop goods, while delivery-published goods are split by platform.
 */
package com.sankuai.ng.business.goods.model.converter;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.config.sdk.goods.GoodsPublishType;
import com.sankuai.ng.config.sdk.goods.WaimaiSourceType;

/**
 * 菜品来源转换器
 */
public class GoodsSourceTypeConverter {

    private GoodsSourceTypeConverter() {
    }

    public static GoodsSourceType resolveSourceType(GoodsPublishType publishType, WaimaiSourceType waimaiSourceType) {
        // Both inputs must be present, even for shop goods. Any combination that matches no branch
        // returns null.
        if (publishType == null || waimaiSourceType == null) {
            return null;
        }
        if (publishType == GoodsPublishType.HEADQUARTERS || publishType == GoodsPublishType.USER) {
            return GoodsSourceType.SHOP;
        }

        if (publishType == GoodsPublishType.WAI_MAI) {
            if (waimaiSourceType == WaimaiSourceType.MEITUAN) {
                return GoodsSourceType.WAIMAI_MEITUAN;
            } else if (waimaiSourceType == WaimaiSourceType.ELEME) {
                return GoodsSourceType.WAIMAI_ELEME;
            }
        }
        return null;
    }
}
