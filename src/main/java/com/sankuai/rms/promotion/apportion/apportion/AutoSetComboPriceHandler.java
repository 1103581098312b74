/*
 * Prices an auto-priced combo by first pre-processing it and then apportioning its discount over
 * its children, both with the flag false.
 */
package com.sankuai.rms.promotion.apportion.apportion;

import com.sankuai.rms.promotion.apportion.context.CalculateApportionContext;
import com.sankuai.rms.promotion.apportion.util.OrderComboItemUtils;
import com.sankuai.rms.promotion.apportion.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

/**
 * 自动设价套餐计价处理器
 */
public class AutoSetComboPriceHandler {

    /**
     * 处理自动设价套餐计价
     *
     * @param context   订单计算上下文
     * @param comboDish 套餐主品
     */
    public static void handle(CalculateApportionContext context, OrderGoods comboDish) {
        // A combo with no child items is left untouched, and neither step runs.
        if (CollectionUtils.isEmpty(context.getChildGoodsItems(comboDish.getNo()))) {
            return;
        }
        OrderComboItemUtils.preHandleCombo(context, comboDish, false);
        OrderComboItemUtils.apportionComboDiscount(context, comboDish, false);
    }
}
