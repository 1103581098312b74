/*
 * Models a sale plan's daily lifecycle on top of the inherited plan mode, rule, status and reset
 * time. A stock refresh first asks whether the business day has turned over since `resetTime`. If
 * it has, it lets the plan mode refresh its stock, lifts a sold-out status back to saleable, and
 * stamps `resetTime` with the operate day's start. A config change can switch off the SCM and WM
 * link flags in the rule when the channel or switches no longer allow them. `settingTime` drives
 * removal once the business day or meal section it fell in has ended.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model;

import com.sankuai.sjst.rms.center.sdk.common.util.enums.LogTagModuleEnum;
import com.sankuai.sjst.rms.center.sdk.common.util.log.LogUtils;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.SalePlanStatusEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ScmLinkSwitchEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.WmLinkSwitchEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.common.util.MealSectionUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.TimeUtil;
import lombok.Data;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 售卖计划
 *
 */
@Data
public class SalePlan extends AbstractSalePlan {


    /**
     * 设置时间，用于判断计划是否因营业日或餐段结束而需要移除
     */
    private Long settingTime;


    /**
     * Only fills an unset reset time. If the current hour is before the clearing hour, it uses
     * today's start minus the length of the day as TimeUtil measures it, roughly yesterday's
     * start. For example, with a clearing hour of 4 and a time of 02:00, the result is the
     * previous day's start; at 09:00 it is today's start. Hours come from `java.util.Date` in the
     * JVM's default time zone.
     */
    protected void initResetTime(Config config, long currentTime) {
        if (TimeUtil.timeInvalid(getResetTime())) {
            long someDayZeroTime = TimeUtil.getSomedayStartTime(currentTime);
             resetTime = new Date(currentTime).getHours() < TimeUtil
                     .getClearingHour(config.getBusinessSetting().getClearingTime())
                    ? someDayZeroTime - (TimeUtil.getSomedayEndTime(currentTime) - TimeUtil.getSomedayStartTime(currentTime))
                    : someDayZeroTime;
        }
    }

    /**
     * Delegates the day-turnover decision to TimeUtil, comparing the stored reset time with the
     * operate day's start, the operate hour and the clearing time.
     */
    protected boolean needRefresh(Context context, Config config) {
        return TimeUtil.isRequiredReset(config.getBusinessSetting().getClearingTime(),
                TimeUtil.getSomedayStartTime(context.getOperateTime()),
                new Date(context.getOperateTime()).getHours(),
                getResetTime());

    }

    /**
     * 需要在此处处理以下关联关系
     * 1. channel <-> scmLink
     * 2. channel <-> wmLink
     */
    public boolean refreshForConfigChange(Config config, Context context) {
        // Starts from whatever the plan mode reports, so a mode-level change alone makes the
        // result true.
        boolean refreshed = false;
        if (getPlanMode() != null) {
            refreshed = getPlanMode().refreshForConfigChange(config, context);
        }

        // 渠道不支持ScmLink时关闭关联
        SalePlanRule salePlanRule = getPlanRule();
        if (Objects.isNull(salePlanRule)) {
            // A fresh rule keeps the link checks below free of null tests when the plan has no
            // rule.
            salePlanRule = new SalePlanRule();
        }

        // Only this SCM link shutdown is added to the returned flag; the WM shutdown below is not.
        if (!supportScmLink(context, config) && ScmLinkSwitchEnum.isLink(salePlanRule.getScmLink())) {
            salePlanRule.setScmLink(ScmLinkSwitchEnum.NONE.getCode());
            refreshed = true;
        }

        // 渠道不支持WmLink时关闭关联，不计入刷新结果
        if (!supportWmLink(config) && WmLinkSwitchEnum.isLink(salePlanRule.getWmLink())) {
            salePlanRule.setWmLink(WmLinkSwitchEnum.NONE.getCode());
        }

        return refreshed;
    }


    /**
     * Channel-level plans never link. Each of the store, Meituan and Eleme channels needs its own
     * switch turned on, and any other channel is allowed.
     */
    private boolean supportScmLink(Context context, Config config) {
        // 售卖计划按渠道维度配置时不支持关联
        if (config.salePlanSupportChannel()) {
            return false;
        }

        // 按当前渠道的开关判断
        if (!config.getSwitches().isSupportDinnerScmLink() && ChannelCodeEnum.isStore(getChannelCode())) {
            return false;
        }

        if (!config.getSwitches().isScmLinkMT() && ChannelCodeEnum.isMt(getChannelCode())) {
            return false;
        }

        // Reached only when the earlier checks passed. It is true for a non-Eleme channel, or for
        // Eleme with its switch on.
        return config.getSwitches().isScmLinkELM() || !ChannelCodeEnum.isEleme(getChannelCode());
    }


    /**
     * Follows the same rules as `supportScmLink`, but with no store-channel switch, so store plans
     * are allowed unless the config is channel-level.
     */
    private boolean supportWmLink(Config config) {
        // 售卖计划按渠道维度配置时不支持关联
        if (config.salePlanSupportChannel()) {
            return false;
        }

        // 按当前渠道的开关判断
        if (!config.getSwitches().isMtWmLink() && ChannelCodeEnum.isMt(getChannelCode())) {
            return false;
        }

        return config.getSwitches().isElmWmLink() || !ChannelCodeEnum.isEleme(getChannelCode());
    }

    /**
     * Order matters. The turnover check comes first, then the mode's stock refresh, then the
     * status reset. Last, `resetTime` is stamped so the next `needRefresh` sees the new day as
     * already handled. It returns false with no changes when no turnover is due.
     */
    public boolean refreshStock(final SalePlanManage.RefreshContext refreshContext, List<ManageLog> manageLogList) {
        if (!needRefresh(refreshContext.getContext(), refreshContext.getConfig())) {
            LogUtils.info(LogTagModuleEnum.SALE_PLAN,"SalePlan no need refresh", this);
            return false;
        }
        LogUtils.info(LogTagModuleEnum.SALE_PLAN,"before refresh.plan=%s", this);
        if (getPlanMode() != null){
            getPlanMode().refreshStock(refreshContext.getConfig(),manageLogList, refreshContext.getContext());
        }
        // A sold-out plan becomes saleable even when it has no plan mode.
        if (SalePlanStatusEnum.isSaleOut(getStatus())) {
            setStatus(SalePlanStatusEnum.SALEABLE.getCode());
        }
        //刷新时间
        setResetTime(TimeUtil.getSomedayStartTime(refreshContext.getContext().getOperateTime()));
        LogUtils.info(LogTagModuleEnum.SALE_PLAN,"after refresh.plan=%s", this);
        return true;
    }

    /**
     * A sold-out plan with no mode is legal, and a plan without a mode in any other status is
     * dirty. A closed SCM link makes the plan legal whatever the mode holds. Otherwise the mode's
     * own check decides.
     */
    protected boolean dataLegalityValidate(Context context) {
        // 售罄且无售卖计划
        if (SalePlanStatusEnum.isSaleOut(getStatus()) && getPlanMode() == null) {
            return true;
        }
        // 非售罄且无售卖计划=》脏数据
        if (getPlanMode() == null) {
            return false;
        }
        //如果关闭了抬底，则任何情况下都合法
        if (Objects.nonNull(getPlanRule()) && ScmLinkSwitchEnum.isClose(getPlanRule().getScmLink())) {
            return true;
        }

        return getPlanMode().dataLegalityValidate();
    }

    protected boolean validate(Context context, Config config) {
        return true;
    }

    @Override
    public String toString() {
        // Prints only these fields; the refresh logs in `refreshStock` pass this object.
        return "SalePlan{" +
                "planMode=" + planMode +
                ", routers=" + routers +
                ", planRule=" + planRule +
                ", resetTime=" + resetTime +
                ", settingTime=" + settingTime +
                '}';
    }

    /**
     * The clearing time is added to midnight as a millisecond offset. With a 4h offset, a setting
     * at 10:00 on day D is removed from the end of day D plus 4h, while one at 02:00 is removed
     * from D 04:00. `settingTime` must be non-null, because unboxing a null throws.
     */
    protected boolean needRemoveCauseBusinessDay(Context context, Config config) {
        long someDayZeroTime = TimeUtil.getSomedayStartTime(settingTime);
        long someDayHandoverTime = someDayZeroTime + config.getBusinessSetting().getClearingTime();
        long clearingTime = settingTime >= someDayHandoverTime
                ? TimeUtil.getSomedayEndTime(settingTime) + config.getBusinessSetting().getClearingTime()
                : someDayHandoverTime;
        boolean needRemove = context.getOperateTime() >= clearingTime;
        if (needRemove) {
            LogUtils.info(LogTagModuleEnum.SALE_PLAN,"SalePlan.needRemove needRemove.currentTime=", context.getOperateTime(), ",clearTime=", config.getBusinessSetting().getClearingTime(), ",settingTime=", settingTime, ",planId=", getPlanId());
        }
        return needRemove;
    }

    protected boolean needRemoveCauseMeal(Context context, Config config) {

        Long planCreateTime = settingTime;
        // The end of the meal section that contains the setting time.
        long planCreateMealSectionEndTime = MealSectionUtil.getMealSectionEndTime(planCreateTime, config.getBusinessSetting().getMealInfos());
        // A zero end time is treated as removal straight away.
        if (planCreateMealSectionEndTime == 0L) {
            LogUtils.info(LogTagModuleEnum.SALE_PLAN,"SalePlan.needRemoveMeal.currentTime=", context.getOperateTime(), ",mealInfos=", config.getBusinessSetting().getMealInfos(), ",settingTime=", settingTime, ",settingMealEndTime=0", ",planId=", getPlanId());
            return true;
        }
        if (context.getOperateTime() >= planCreateMealSectionEndTime) {
            LogUtils.info(LogTagModuleEnum.SALE_PLAN,"SalePlan.needRemoveMeal.currentTime=", context.getOperateTime(), ",mealInfos=", config.getBusinessSetting().getMealInfos(), ",settingTime=", settingTime, ",planId=", getPlanId());
            return true;
        }
        return false;
    }

    /**
     * Never asks for unlimited stock.
     */
    public boolean needUnLimitStock(Context context, Config config) {
        return false;
    }
}
