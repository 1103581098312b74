/*
 * Answers stock questions about sale plans: whether combo stock is switched on in the business
 * configuration, and what kind of plan a planType code encodes. Each plan predicate combines a
 * GoodsSalePlanTypeUtil check on the plan kind (total stock, limit sell, or both) with a check on
 * its mode (business day or meal section).
 */
package com.sankuai.ng.business.stock.util;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.sjst.rms.ls.goods.content.GoodsSalePlanTypeUtil;

/**
 * Description: 售卖计划类型工具
 */
public final class PlanTypeUtil {

    public static final String TAG = "PlanTypeUtil";

    private PlanTypeUtil() {

    }

    public static boolean isComboStockEnabled() {
        IConfigService service = ServiceLocator.getService(IConfigService.class);
        boolean comboStockEnable = false;

        // A failure anywhere along the config chain, such as a missing service or a null link, is
        // logged and leaves the result false, so combo stock counts as disabled.
        try {
            comboStockEnable = service.getBusinessConfig().getDefaultConfig().getComboSellOut().getComboSellOutSwitch();
        } catch (Exception e) {
            LogHelper.error(TAG, "get comboStockEnable failed -> " + e);
        }

        return comboStockEnable;
    }

    public static boolean isTotalStock(int planType) {
        return GoodsSalePlanTypeUtil.isTotalStock(planType);
    }

    public static boolean isLimitSellBusinessDay(int planType) {
        return GoodsSalePlanTypeUtil.isLimitSell(planType) && GoodsSalePlanTypeUtil.isBusinessDayMode(planType);
    }

    public static boolean isLimitSellMealSection(int planType) {
        return GoodsSalePlanTypeUtil.isLimitSell(planType) && GoodsSalePlanTypeUtil.isMealSectionMode(planType);
    }

    public static boolean isTotalStockAndLimitSellBusinessDay(int planType) {
        return GoodsSalePlanTypeUtil.isTotalStockAndLimitSell(planType) && GoodsSalePlanTypeUtil.isBusinessDayMode(planType);
    }

    public static boolean isTotalStockAndLimitSellMealSection(int planType) {
        return GoodsSalePlanTypeUtil.isTotalStockAndLimitSell(planType) && GoodsSalePlanTypeUtil.isMealSectionMode(planType);
    }
}
