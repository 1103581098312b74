package com.sankuai.rms.promotioncenter.calculatorv2.operator;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItem;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * @description：标品折扣计算策略
 */
public interface GoodsDiscountOperateStrategy {

    /**
     * 计算指定商品优惠后的金额
     *
     * @param amount       指定商品金额
     * @param discountRate 折扣率
     * @return
     */
    BigDecimal calculateAmountAfterDiscount(BigDecimal amount, Integer discountRate);

    /**
     * 商品商品项再优惠后实际金额，在{@link com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItem#totalAmountAfterDiscount}中
     *
     * @param goodsCalculateItemList 商品明细项集合
     * @param goodsDiscountRateMap   商品优惠折扣率
     * @param goodsInfoMap           计算时点的商品信息
     */
    void calculateGoodsItemAmountAfterDiscount(List<GoodsCalculateItem> goodsCalculateItemList, Map<String, Integer> goodsDiscountRateMap,
                                               Map<String, GoodsInfo> goodsInfoMap);
}
