/*
 * Method sale plan. Its refresh turns a business-day mode into an unlimited total, the
 * isSupportMethod switch gates its validation, and its data check accepts only the total-stock and
 * limit-sell business-day types, each with zero remaining quantity.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.rms;

import com.sankuai.sjst.rms.saleplan.core.common.enums.PlanTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.common.util.QuantityUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.model.ManageLog;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanManage;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.BusinessSalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.TotalSalePlanMode;

import java.util.List;

/**
 * 做法方案
 *
 */
public class MethodSalePlan extends RmsSalePlan {

    /**
     * Always returns true. The reset time is refreshed before needRefresh is asked, and only a
     * BusinessSalePlanMode is replaced; any other mode is kept.
     */
    @Override
    public boolean refreshStock(final SalePlanManage.RefreshContext refreshContext,
                                final List<ManageLog> manageLogs) {
        //1、刷新重置时间
        initResetTime(refreshContext.getConfig(), refreshContext.getContext().getOperateTime());

        //2、刷新库存
        if (needRefresh(refreshContext.getContext(), refreshContext.getConfig())) {

            //3、更新总量到"无限制"
            if(getPlanMode()!= null && getPlanMode() instanceof BusinessSalePlanMode){
                // The replacement total is UNLIMIT_QUANTITY, so after a refresh the plan no longer
                // limits sales by business day.
                TotalSalePlanMode totalSalePlanMode = new TotalSalePlanMode();
                totalSalePlanMode.setTotal(QuantityUtil.UNLIMIT_QUANTITY);
                setPlanMode(totalSalePlanMode);
            }
        }
        return true;
    }

    @Override
    protected boolean validate(final Context context, final Config config) {
        // The switch is checked first, so with it off neither the channel check nor
        // dataLegalityValidate in RmsSalePlan runs.
        return config.getSwitches().isSupportMethod() && super.validate(context, config);
    }

    @Override
    protected boolean dataLegalityValidate(final Context context) {
        //1、类型为空
        if(getPlanType() == null) {
            return false;
        }
        //2、plan mode为空
        if(getPlanMode() == null) {
            return false;
        }
        if(getPlanType() == PlanTypeEnum.TOTAL_STOCK.getCode()){//2.1、不限总售总量模式时，remainQuantity必须为0，planMode的校验规则保持不限总量模式
            // Total-stock plans need the mode's own check and zero remaining quantity; for
            // example, a remaining quantity that getQuantity turns into 3.0 fails.
            return getPlanMode().dataLegalityValidate() && QuantityUtil.getQuantity(getRemainQuantity(context)) == 0D;
        }else if(getPlanType() == PlanTypeEnum.LIMIT_SELL_BUSINESS_DAY_MODE.getCode()){//2.2、不限业务日模式，本期实时库存为0，模式中额外字段必须为0
            // Business-day plans skip the mode's own check and need only zero remaining quantity.
            return QuantityUtil.getQuantity(getRemainQuantity(context)) == 0D;
        }
        // Any other plan type fails, as do a missing type and a missing mode.
        return false;
    }
}
