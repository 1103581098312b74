/*
 * Holds a static helper that deserializes a DiscountModel's detail by its mode and type. It then
 * hands that detail's per-goods discount amounts to the library, which updates the actual prices
 * of the given goods.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.v2;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountModel;

import java.util.List;

/**
 * 商品价格计算api
 *
 */
public class GoodsPriceCalculateApi {

    public static final GoodsPriceCalculateApi INSTANCE = new GoodsPriceCalculateApi();

    private GoodsPriceCalculateApi() {
    }

    /**
     * 按优惠明细中的商品优惠金额更新商品实际价格
     */
    public static void updateGoodsActualPriceByCouponDetail(List<GoodsInfo> goodsInfoList, DiscountModel couponDetail) {
        GoodsUtil.updateGoodsActualPriceByGoodsDiscountDetail(goodsInfoList,
                DiscountTransformUtils.transform(couponDetail.getMode(), couponDetail.getType(), couponDetail.getDetail()).getGoodsDiscountAmount());
    }


}
