/*
 * Sorts the param order's goods lines in place by creation time, oldest first. It does nothing
 * when the goods price strategy is 2 or when the POS version lacks the discount-side blacklist and
 * goods-sort feature.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.calculate;

import com.sankuai.sjst.rms.order.calculator.constant.PosVersionConstants;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateOrderCalculateResult;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collections;
import java.util.Comparator;

/**
 * @desc 商品排序
 **/
public class OrderGoodsSortCalculator implements ICalculator {
    @Override
    public void calculate(CalculateOrderCalculateParam param, CalculateOrderCalculateResult result, CalculateOrderCalculateContext context) {
        // This is the same strategy-2 skip as InitCalculator, so the goods keep their supplied
        // order.
        if (param.getCalculateOrder().getCalculateExtraEntity().getGoodsPriceStrategyInteger().intValue() == 2) {
            return;
        }

        if(!PosVersionConstants.isDiscountSideBlackListAndGoodsSortVersion(param.getPosVersion())) {
            // 兼容算法版本
            return;
        }

        if(CollectionUtils.isNotEmpty(param.getCalculateOrder().getGoods())) {
            // Collections.sort is stable, so lines with equal creation time keep their input
            // order.
            Collections.sort(param.getCalculateOrder().getGoods(), new Comparator<CalculateGoodsEntity>() {
                @Override
                public int compare(CalculateGoodsEntity o1, CalculateGoodsEntity o2) {
                    return Long.compare(o1.getCreatedTime(), o2.getCreatedTime());
                }
            });
        }
    }
}
