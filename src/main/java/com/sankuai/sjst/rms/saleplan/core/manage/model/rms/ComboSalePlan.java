/*
 * Combo sale plan that overrides three hooks of RmsSalePlan. A refresh only reopens a sold-out
 * plan. Validation adds a switch check for plans that already have an id. The unlimited-stock
 * decision follows channel, linkage and validity-period rules.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.rms;

import com.sankuai.sjst.rms.saleplan.core.common.enums.SalePlanStatusEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ValidityPeriodEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.manage.model.ManageLog;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanManage;

import java.util.List;

/**
 * 套餐方案
 *
 */
public class ComboSalePlan extends RmsSalePlan {

    /**
     * Always returns true, even when nothing changes. The reset time is updated before needRefresh
     * is asked, and only the status moves from sold-out to SALEABLE; the quantities and the plan
     * mode stay as they are.
     */
    @Override
    public boolean refreshStock(final SalePlanManage.RefreshContext refreshContext,
                                final List<ManageLog> manageLogs) {
        //1、刷新重置时间
        initResetTime(refreshContext.getConfig(), refreshContext.getContext().getOperateTime());

        //2、刷新库存
        if (needRefresh(refreshContext.getContext(), refreshContext.getConfig())
                && SalePlanStatusEnum.isSaleOut(getStatus())) {
            setStatus(SalePlanStatusEnum.SALEABLE.getCode());
        }
        return true;
    }

    @Override
    protected boolean validate(final Context context, final Config config) {
        // super.validate runs first and short-circuits. After it passes, a plan with a null id is
        // accepted whatever comboSellOut says, while a plan with an id needs that switch on.
        return super.validate(context, config)
                //1、如果是套餐，不支持超卖
                && (config.comboSellOut() || getPlanId() == null);
    }

    /**
     * The order matters: the channel switch wins over linkage. Only a current-meal or
     * current-business-day validity period can yield true, through the matching needRemoveCause
     * check; any other period gives false.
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
