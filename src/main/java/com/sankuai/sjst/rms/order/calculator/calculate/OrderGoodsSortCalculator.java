/*
 * Reorders the order's goods list in place by creation time, oldest first. It does this only when
 * the context's goods price strategy is not 2 and the POS version passes the version check.
 */
package com.sankuai.sjst.rms.order.calculator.calculate;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.constant.PosVersionConstants;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collections;
import java.util.Comparator;

/**
 * @desc 按创建时间对订单商品排序
 */
public class OrderGoodsSortCalculator implements ICalculator {

    @Override
    public void calculate(OrderCalculateParam param, OrderCalculateResult result, OrderCalculateContext context) {
        //商品价格策略为2时不排序
        if(context.getGoodsPriceStrategy() == 2){
            return;
        }
        // Clients on a version that fails this check keep their goods in the incoming order.
        if(!PosVersionConstants.isDiscountSideBlackListAndGoodsSortVersion(param.getPosVersion())){
            return;
        }
        if (CollectionUtils.isNotEmpty(param.getOrder().getGoods())) {
            Collections.sort(param.getOrder().getGoods(), new Comparator<OrderGoods>() {
                @Override
                public int compare(OrderGoods orderGoods, OrderGoods orderGoods1) {
                    // Long.compare avoids the overflow a subtraction could cause, and
                    // Collections.sort is stable, so equal creation times keep their relative
                    // order.
                    return Long.compare(orderGoods.getCreatedTime(), orderGoods1.getCreatedTime());
                }
            });
        }
    }
}
