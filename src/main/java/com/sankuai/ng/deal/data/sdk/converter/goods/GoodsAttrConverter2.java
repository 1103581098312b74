/*
 * Builds an order-side cooking-method attribute from a config production group. The type is always
 * COOK, the name comes from the group name, and the group's items become the attribute values.
 */
package com.sankuai.ng.deal.data.sdk.converter.goods;

import com.sankuai.ng.config.sdk.goods.GoodsProductionGroup;
import com.sankuai.ng.deal.data.sdk.bean.order.GoodsAttr;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.sjst.rms.ls.order.common.GoodsAttrTypeEnum;

import org.jetbrains.annotations.NotNull;

/**
 * 商品做法转换类
 */
public class GoodsAttrConverter2 extends BaseConverter {

    /**
     * 数据反向转换 T2 -> T1
     *
     * @param t2 待转换的：
     * @return T1
     */
    @Override
    protected Object fromInternal(@NotNull Object t2) {
        // The cast accepts only GoodsProductionGroup; any other input throws ClassCastException.
        return toGoodsAttr((GoodsProductionGroup) t2);
    }

    /**
     * 数据转换 T1 → T2
     *
     * @param t1 待转换的：
     * @return T2
     */
    @Override
    protected Object toInternal(@NotNull Object t1) {
        return toProductionGroup((GoodsAttr) t1);
    }

    protected GoodsAttr toGoodsAttr(@NotNull GoodsProductionGroup configAttr) {
        GoodsAttr goodsAttr = new GoodsAttr();
        goodsAttr.setType(GoodsAttrTypeEnum.COOK);
        goodsAttr.setName(configAttr.getGroupName());
        // The items are converted by the converter returned from
        // ConverterFactory.getGoodsCategoryConverter, not by this class, so changing how a single
        // value is mapped means changing that converter.
        goodsAttr.setValues(ConverterFactory.getGoodsCategoryConverter().safeFromList(configAttr.getItems()));
        return goodsAttr;
    }

    protected GoodsProductionGroup toProductionGroup(@NotNull GoodsAttr goodsAttr) {
        return null;
    }

}
