/*
 * Converts a goods-type code into an ItemTypeEnum type value.
 */
package com.sankuai.ng.business.stock.util;

import com.sankuai.sjst.rms.ls.goods.content.ItemTypeEnum;

/**
 * Description: 商品类型转换工具
 */
public final class ItemTypeUtil {

    private ItemTypeUtil() {

    }

    public static Integer toItemType(Integer goodsType) {
        // goodsType must be non-null because the switch unboxes it. Code 1 and any unlisted code
        // fall to the NORMAL default, while 6 is returned unchanged.
        switch (goodsType) {
            case 0:
                return ItemTypeEnum.NORMAL.getType();
            case 2:
                return ItemTypeEnum.COMBO.getType();
            case 3:
                return ItemTypeEnum.WEIGHT.getType();
            case 4:
                return ItemTypeEnum.BOX.getType();
            case 5:
                return ItemTypeEnum.SIDE.getType();
            case 6:
                return 6;
            default:
                return ItemTypeEnum.NORMAL.getType();
        }
    }

}
