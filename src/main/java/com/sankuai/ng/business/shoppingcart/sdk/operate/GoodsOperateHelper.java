package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttr;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;
import com.sankuai.sjst.rms.ls.order.common.GoodsAttrTypeEnum;

/**
 * 菜品操作展示用的辅助方法
 */
public final class GoodsOperateHelper {

    private GoodsOperateHelper() {
    }

    /**
     * 菜品是否已下单
     */
    public static boolean isPlaced(IGoods goods) {
        return goods != null && goods.isPlaceOrderState();
    }

    /**
     * 子菜（加料）自身的规格和做法，如"(大份，微辣)"；都没有时为空串
     */
    public static String getSideGoodsDesc(IGoods sideGoods) {
        if (sideGoods == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (!StringUtils.isEmpty(sideGoods.getSpecs())) {
            sb.append(sideGoods.getSpecs());
        }
        if (!CollectionUtils.isEmpty(sideGoods.getAttrs())) {
            for (IGoodsAttr attr : sideGoods.getAttrs()) {
                if (attr.getType() != GoodsAttrTypeEnum.COOK || CollectionUtils.isEmpty(attr.getValues())) {
                    continue;
                }
                for (IGoodsAttrValue value : attr.getValues()) {
                    if (sb.length() > 0) {
                        sb.append("，");
                    }
                    sb.append(value.getValue());
                }
            }
        }
        return sb.length() == 0 ? "" : "(" + sb + ")";
    }
}
