/*
 * Static helpers that price and label an IGoods: amounts come from
 * PriceCalculator.getGoodsTotalPrice, formatted amounts wrap that in a yuan string with symbol,
 * and the display name appends specs.
 */
package com.sankuai.ng.business.order.common.data.vo.provider;

import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.sdk.calculate.PriceCalculator;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

public final class GoodsPriceHelper2 {

    private GoodsPriceHelper2() {
    }

    public static String formatAmount(IGoods goods) {
        return formatAmount(goods, true);
    }

    public static String formatPlainAmount(IGoods goods) {
        return formatAmount(goods, false);
    }

    public static long getAmount(IGoods goods) {
        return getAmount(goods, true);
    }

    public static long getPlainAmount(IGoods goods) {
        return getAmount(goods, false);
    }

    /**
     * The boolean is passed on as the extra argument of getAmount, so both public format variants
     * print the currency symbol and differ only in that argument.
     */
    private static String formatAmount(IGoods goods, boolean hasCurrency) {
        return MoneyUtils.formatYuanWithSymbol(getAmount(goods, hasCurrency));
    }

    public static long getAmount(IGoods goods, boolean extra) {
        return PriceCalculator.getGoodsTotalPrice(goods, extra);
    }

    public static String getDisplayName(IGoods goods) {
        if (goods == null) {
            return "";
        }
        String name = goods.getName();
        // Weighed goods or goods with empty specs show the bare name; otherwise name "Tea" and
        // specs "Large" give "Tea(Large)".
        if (goods.isWeight() || StringUtils.isEmpty(goods.getSpecs())) {
            return name;
        } else {
            return String.format("%s(%s)", name, goods.getSpecs());
        }
    }

}
