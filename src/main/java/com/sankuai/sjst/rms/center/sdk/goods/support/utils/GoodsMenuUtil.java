/*
 * Reports whether the menu option lists any effective menu or effective category; GoodsConfigUtil
 * uses this to choose between its no-effective-menu branch and its normal menu checks.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.utils;

import com.sankuai.sjst.rms.center.sdk.goods.model.param.GoodsMenuQueryOption;

public class GoodsMenuUtil {

    /**
     * 是否存在有效的菜单
     * @param goodsMenuQueryOption
     * @return
     */
    public static Boolean hasEffectiveMenu(GoodsMenuQueryOption goodsMenuQueryOption) {
        if (ObjectUtils.isNull(goodsMenuQueryOption)) {
            return false;
        }
        // A null flag yields false even when effective ids are present.
        if (ObjectUtils.isNull(goodsMenuQueryOption.getTimeMenuAndOtherDishSale())) {
            return false;
        }
        return !CollectionUtils.isEmpty(goodsMenuQueryOption.getEffectiveMenuIds())
                || !CollectionUtils.isEmpty(goodsMenuQueryOption.getEffectiveCategoryIds());
    }
}
