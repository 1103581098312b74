/*
 * Runs the same pre-processing and discount apportionment as the auto-priced handler, with flag
 * false, but does not first check that the combo has children.
 */
package com.sankuai.rms.promotion.apportion.apportion;

import com.sankuai.rms.promotion.apportion.context.CalculateApportionContext;
import com.sankuai.rms.promotion.apportion.util.OrderComboItemUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

/**
 * 大宴自动设价套餐计价处理器
 */
public class BanquetComboPriceHandler {

    /**
     * 处理大宴自动设价套餐计价
     *
     * @param context   订单计算上下文
     * @param comboDish 套餐主品
     */
    public static void handle(CalculateApportionContext context, OrderGoods comboDish) {
        OrderComboItemUtils.preHandleCombo(context, comboDish, false);
        OrderComboItemUtils.apportionComboDiscount(context, comboDish, false);
    }
}
