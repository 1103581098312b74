/*
 * RMS sale plan that overrides only needUnLimitStock, with the same channel, linkage and
 * validity-period order as ComboSalePlan.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.rms;

import com.sankuai.sjst.rms.saleplan.core.common.enums.ValidityPeriodEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;

public class DefaultSalePlan extends RmsSalePlan {

    /**
     * Returns false whenever the channel switch is on, or when the shop-dish linkage switch and
     * the rule's linkage flag are both set; otherwise the validity period picks the meal or
     * business-day check.
     */
    @Override
    public boolean needUnLimitStock(final Context context, final Config config) {
        //1、多渠道开关优先
        if (config.salePlanSupportChannel()) {
            return false;
        }

        //2、上游联动
        if (config.getSwitches().scmLinkInShopDish() && getPlanRule().isScmLink()) {
            return false;
        }

        //3、是否需要下沉分当前餐下沉、当前业务日
        final Integer validityPeriod = getPlanRule().getValidityPeriod();
        if (ValidityPeriodEnum.isCurrentMeal(validityPeriod)) {
            return needRemoveCauseMeal(context, config);
        } else if (ValidityPeriodEnum.isCurrentBusinessDay(validityPeriod)) {
            return needRemoveCauseBusinessDay(context, config);
        }
        return false;
    }
}
