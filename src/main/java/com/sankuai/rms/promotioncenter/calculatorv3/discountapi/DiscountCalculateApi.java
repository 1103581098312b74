/*
 * Writes the result of a discount calculation back onto the order's goods in two passes. The first
 * pass updates each goods that has a detail with the same goods number, then copies its new actual
 * prices into the coupon-threshold apportion fields. The second pass rebuilds each combo total's
 * attribute price from its children. The second pass relies on the children having already been
 * updated, so the passes must stay in this order.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.discountapi;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;

import java.util.List;
import java.util.Map;

public class DiscountCalculateApi {

    /**
     * 单例对象
     */
    private static final DiscountCalculateApi INSTANCE = new DiscountCalculateApi();


    /**
     * 根据优惠计算引擎回调结果，更新实际优惠的实际售价
     */
    public static void updateGoodsActualPriceByGoodsDiscountDetail(List<GoodsInfo> goodsList, List<GoodsDiscountDetail> goodsDiscountDetailList) {
        // Keyed by goods number. Goods with no matching detail are left untouched in both passes.
        Map<String, GoodsDiscountDetail> map = GoodsUtil.mapGoodsDiscountDetailByGoodsNo(goodsDiscountDetailList);
        for (GoodsInfo goodsInfo : goodsList) {
            String goodsNo = goodsInfo.getGoodsNo();
            if (map.containsKey(goodsNo)) {
                GoodsUtil.updateGoodsActualPriceByGoodsDiscountDetail(goodsInfo, map.get(goodsNo));
                // 用于下次 券门槛 计算
                goodsInfo.setApportionForCouponThreshold(goodsInfo.getActualTotalPriceWithoutAttr());
                // 用于下次 券门槛 计算
                goodsInfo.setAttrApportionForCouponThreshold(goodsInfo.getActualTotalPriceOfAttr());
            }
        }

        // Groups goods by root number. A combo's children are then found by looking up the combo's
        // own goods number.
        Map<String, List<GoodsInfo>> categoryGoodsMap = GoodsUtil.mapGoodsGroupByRootNo(goodsList);
        for (GoodsInfo goodsInfo : goodsList) {
            if (goodsInfo.isComboTotal()) {
                String goodsNo = goodsInfo.getGoodsNo();
                if (map.containsKey(goodsNo)) {
                    List<GoodsInfo> comboGoodsList = categoryGoodsMap.get(goodsNo);
                    long attrTotalPrice = 0L;
                    // Only main-dish children count. For example, children with attribute actual
                    // prices of 300 and 200 give the combo 500, replacing what the first pass set.
                    for (GoodsInfo comboGoods : comboGoodsList) {
                        if (comboGoods.isComboItemMainDish()) {
                            attrTotalPrice += comboGoods.getActualTotalPriceOfAttr();
                        }
                    }
                    goodsInfo.setActualTotalPriceOfAttr(attrTotalPrice);
                    // This re-syncs the threshold because the first pass copied the combo's
                    // attribute price before it was recomputed.
                    goodsInfo.setAttrApportionForCouponThreshold(goodsInfo.getActualTotalPriceOfAttr());
                }
            }
        }
    }

}
