/*
 * Holds one sale plan for an item, together with its operation logs, and is the aggregate root for
 * that plan. Stock refresh runs in a fixed order: reset time first, then config changes, then a
 * recount from the current business day's logs. Creation checks run one after another, and the
 * first failure found is returned. Cancel checks look at the plan's SCM and takeaway link state.
 * changeAction records each change as a ManageLog, and those logs later feed the refresh and the
 * pre-stock checks.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.GoodsSalePlanOperateTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.PlanTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.SalePlanStatusEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ScmLinkSwitchEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.StockCoreErrorEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.WmLinkSwitchEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.AggRoot;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.Entity;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.common.util.QuantityUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.factory.PlanModeProcessorFactory;
import com.sankuai.sjst.rms.saleplan.core.manage.model.command.SavePlanCommand;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.SalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.ForceSubmitConfig;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.OperateFailItem;
import com.sankuai.sjst.rms.saleplan.core.manage.service.business.SalePlanLogService;
import com.sankuai.sjst.rms.saleplan.core.manage.service.business.impl.SalePlanLogServiceImpl;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.TimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.apache.commons.collections.CollectionUtils;

@EqualsAndHashCode
@Data
public class SalePlanManage implements AggRoot<Entity<Long>>, Entity<Long> {

    /**
     * Created per instance and used to filter plan logs and sum pre-counts. Lombok equals and
     * hashCode also include this field.
     */
    private SalePlanLogService salePlanLogService = new SalePlanLogServiceImpl();

    private Long itemId;
    private Integer itemType;
    private SalePlan salePlan;

    /**
     * Stays null until the first addLog call creates the list.
     */
    private List<ManageLog> planLogs;

    private Long creator;
    private Long createTime;
    private Long modifier;
    private Long modifiedTime;

    /**
     * Only the plan is set here, so id() and toString need a non-null plan.
     */
    public SalePlanManage(SalePlan salePlan) {
        this.salePlan = salePlan;
    }

    @Override
    public Long id() {
        return salePlan.getPlanId();
    }

    /**
     * Invalid quantities and plans without a mode are ignored silently, with no error returned.
     */
    public void updateStock(final Double actualQuantity) {
        if (!QuantityUtil.quantityValid(actualQuantity) || getSalePlan().getPlanMode() == null) {
            return;
        }
        getSalePlan().getPlanMode().updateStock(actualQuantity);
    }



    /**
     * Returns true when any of the three steps changed the plan. Returns false when there is no
     * plan.
     */
    public boolean refreshStock(RefreshContext refreshContext) {

        if (getSalePlan() == null) {
            return false;
        }

        // 1.首先初始化重置时间
        boolean resetChange = initResetTime(refreshContext.getConfig(), refreshContext.getContext().getOperateTime());

        // 2.刷新配置变更
        boolean planRuleChanged = getSalePlan().refreshForConfigChange(refreshContext.getConfig(), refreshContext.getContext());

        // 3.更新库存
        Set<Integer> needOperateTypes = Sets.newHashSet(GoodsSalePlanOperateTypeEnum.SET_GOODS_SALE_PLAN.getCode(),
                GoodsSalePlanOperateTypeEnum.PRE_RETURN_QUANTITY.getCode(),
                GoodsSalePlanOperateTypeEnum.RESERVE_QUANTITY.getCode());

        // Only set, pre-return and reserve operations from the current business day are passed to
        // the stock recount.
        List<ManageLog> manageLogs = salePlanLogService.getCurrentBusinessDayLog(getPlanLogs(), refreshContext.getConfig().getBusinessSetting(),
                refreshContext.getContext().getOperateTime(), needOperateTypes);

        // The reset and config steps have already run above, so putting their flags after the
        // recount in this expression never skips them.
        return getSalePlan().refreshStock(refreshContext, manageLogs) || resetChange || planRuleChanged;
    }


    /**
     * Null logs are dropped. The list is created on first use, so callers need not set it up
     * first.
     */
    public void addLog(ManageLog manageLog) {
        if (manageLog == null) {
            return;
        }
        List<ManageLog> logs = getPlanLogs();
        if (getPlanLogs() == null) {
            logs = Lists.newArrayList();
            setPlanLogs(logs);
        }
        logs.add(manageLog);
    }

    /**
     * 变更操作
     *
     * @param context
     * @param changeAction
     */
    public void changeAction(Context context, ChangeAction changeAction) {
        // 1.创建日志
        ManageLog manageLog = new ManageLog();
        // The operate type and change reason must be non-null, because their codes are read
        // without a check.
        manageLog.setPlanType(getSalePlan().getPlanType());
        manageLog.setOperateType(changeAction.getOperateType().getCode());
        manageLog.setPlanId(getSalePlan().id());
        manageLog.setReason(changeAction.getChangeReason().getCode());
        if (changeAction.getBeforeNum() != null) {
            // Each number is optional and is copied as a double only when present.
            manageLog.setBeforeNum(changeAction.getBeforeNum().doubleValue());
        }
        if (changeAction.getOperateNum() != null) {
            manageLog.setOperateNum(changeAction.getOperateNum().doubleValue());
        }
        if (changeAction.getAfterNum() != null) {
            manageLog.setAfterNum(changeAction.getAfterNum().doubleValue());
        }
        manageLog.setModifierName(context.getAccountName());
        manageLog.setModifier(context.getAccountId());
        manageLog.setModifyTime(context.getOperateTime());
        manageLog.setCreator(context.getAccountId());
        manageLog.setCreateTime(context.getOperateTime());
        manageLog.setItemId(getItemId());
        manageLog.setItemType(getItemType());
        manageLog.setPlanType(getSalePlan().getPlanType());
        manageLog.setChannelCode(getSalePlan().getChannelCode());
        manageLog.setOnlineSalesId(getSalePlan().getOnlineSalesId());
        // Set to the operate time. getAfterTodayLog filters on this field, so it decides which
        // business day the log belongs to.
        manageLog.setIdentificationTime(context.getOperateTime());
        // A random UUID with its hyphens removed, giving a 32-character hex value for each log.
        manageLog.setSyncLogUuid(UUID.randomUUID().toString().replace("-",""));
        manageLog.setOperateSource(context.getOperateSource());

        // 2.挂载操作日志
        addLog(manageLog);
    }

    /**
     * Carries the request context and the store config that refreshStock reads.
     */
    @Data
    @EqualsAndHashCode
    @ToString
    public static class RefreshContext {
        private Context context;
        private Config config;
        /**
         * Lombok exposes this field through isSyncStockToWM and setSyncStockToWM.
         */
        boolean syncStockToWM;
    }

    /**
     * 初始化重置时间
     */
    protected boolean initResetTime(Config config, long currentTime) {
        // Becomes true when either the plan's reset time or the plan mode's reset time is set
        // here.
        boolean isReset = false;
        // Only fills in a missing or invalid reset time. A valid one is kept as it is.
        if (TimeUtil.timeInvalid(getSalePlan().getResetTime())) {
            long somedayStartTime = TimeUtil.getSomedayStartTime(currentTime);
            // Before the clearing hour, the time still belongs to the previous business day, so
            // the start is moved back by one day-length. For example, with a clearing hour of 4,
            // an operation at 02:00 resets to the previous day's start, and one at 10:00 resets to
            // today's start. The clearing time must be numeric for Integer.valueOf, and getHours
            // uses the JVM default time zone.
            long resetTime = new Date(currentTime).getHours()
                    < TimeUtil.getClearingHour(Integer.valueOf(config.getBusinessSetting().getClearingTime()))
                    ? somedayStartTime - (TimeUtil.getSomedayEndTime(currentTime) - TimeUtil.getSomedayStartTime(currentTime))
                    : somedayStartTime;

            getSalePlan().setResetTime(resetTime);
            isReset = true;
        }

        // Takeaway channels skip the plan mode. Because of the short-circuit, the mode's own
        // initResetTime is called only when the plan's reset time was not just set.
        if (getSalePlan() != null && !ChannelCodeEnum.isWm(getSalePlan().getChannelCode()) && getSalePlan().getPlanMode() != null
                && (isReset || getSalePlan().getPlanMode().initResetTime(config, currentTime))) {
            isReset = true;
        }
        return isReset;
    }





    /**
     * Delegates entirely to the plan's own validation.
     */
    public boolean validateCheck(Context context, Config config){
        return getSalePlan().validate(context, config);
    }

    /**
     * 创建预售计划校验
     * @param context
     * @param config
     * @param savePlanCommand
     * @param forceSubmitConfig
     * @return
     */
    public OperateFailItem checkForCreate(Context context, Config config, SavePlanCommand savePlanCommand, ForceSubmitConfig forceSubmitConfig) {
        //预估库存校验
        OperateFailItem result = this.checkPreStockForCreate(context, config,savePlanCommand);
        // The checks run in order, and the first one that fails returns. Null from this method
        // means all four passed.
        if (result != null) {
            return result;
        }

        //沽清前预估完成校验
        result = this.checkSaleOutPreStockForCreate(context, config, savePlanCommand, forceSubmitConfig);
        if (result != null){
            return result;
        }

        //scm联动校验
        result = this.checkScmLinkForCreate(context, config, savePlanCommand);
        if (result != null){
            return result;
        }

        //外卖平台校验
        result = this.checkWmLinkForCreate(context, config, savePlanCommand);
        if (result != null){
            return result;
        }

        return null;
    }



    /**
     * 预估库存校验(预定/预退)
     *
     * @param context
     * @param config
     * @param savePlanCommand
     */
    private OperateFailItem checkPreStockForCreate(Context context, Config config, SavePlanCommand savePlanCommand) {
        // The takeaway test reads the command's channel, not the stored plan's channel.
        if (ChannelCodeEnum.isWm(savePlanCommand.getChannelCode())) {
            return null;
        }

        // Builds the mode the command would create, using the processor for its plan type, so it
        // can be checked before anything is saved.
        SalePlanMode newSalePlanMode = PlanModeProcessorFactory.getProcessor(PlanTypeEnum.getByCode(savePlanCommand.getPlanType()))
                .generateSalePlanMode(context, savePlanCommand);

        // Plan types that build no mode pass this check.
        if (newSalePlanMode == null) {
            return null;
        }


        // The new mode is validated against reserve and pre-return logs dated after the current
        // business day.
        OperateFailItem.ExtraData checkResult = newSalePlanMode.validate(
                getAfterTodayLog(context, config, getPlanLogs()),
                config,context.getOperateTime());
        if (checkResult != null) {

            // Attaches the extra data from validate to the failure.
            return OperateFailItem.getInstance(savePlanCommand, StockCoreErrorEnum.SET_SALE_PLAN_PERIOD_HAS_NOT_ENOUGH_STOCK, checkResult);
        }
        return null;
    }

    /**
     * 获取当前营业日结束之后的预定/预退日志
     *
     * @param context
     * @param config
     * @return
     */
    private List<ManageLog> getAfterTodayLog(Context context, Config config, List<ManageLog> salePlanLogs) {

        // No logs means nothing is booked for later days, so an empty list is returned.
        if (CollectionUtils.isEmpty(salePlanLogs)) {
            return new ArrayList<>();
        }
        long currentTime = context.getOperateTime();
        // The end of the current business day, worked out from the store's clearing time.
        long afterTomorrowClearingTime = TimeUtil.getSomedayBusinessEndTimeByClearingTime(currentTime, config.getBusinessSetting().getClearingTime());

        Set<Integer> needOperateTypes = Sets.newHashSet(GoodsSalePlanOperateTypeEnum.PRE_RETURN_QUANTITY.getCode(),
                GoodsSalePlanOperateTypeEnum.RESERVE_QUANTITY.getCode());

        List<ManageLog> currentDayLogs = Lists.newArrayList();
        for (ManageLog log : salePlanLogs) {
            // A missing identification time counts as 0, which places the log before any real
            // business-day end, so it is left out.
            Long logTime = log.getIdentificationTime() == null ? 0L : log.getIdentificationTime();
            if (!needOperateTypes.contains(log.getOperateType())) {
                continue;
            }
            // The bound is inclusive: a log stamped exactly at the business end time is counted as
            // a later day.
            if (afterTomorrowClearingTime <= logTime) {
                currentDayLogs.add(log);
            }
        }
        return currentDayLogs;
    }


    /**
     * scm联动校验
     *
     * @param context
     * @param config
     * @param savePlanCommand
     */
    private OperateFailItem checkScmLinkForCreate(Context context, Config config, SavePlanCommand savePlanCommand) {
        //不支持外卖渠道校验
        if (config.salePlanSupportChannel() || ChannelCodeEnum.isWm(getSalePlan().getChannelCode())) {
            // The checks from here on read the stored plan's channel, not the command's.
            return null;
        }

        //是否支持scm联动
        if (!config.getSwitches().isSupportDinnerScmLink()) {
            return null;
        }

        //仅门店渠道校验
        if (!ChannelCodeEnum.isStore(getSalePlan().getChannelCode())) {
            return null;
        }

        // A plan with no rule is treated as having no SCM link.
        Integer currentSupportScmLink = ScmLinkSwitchEnum.NONE.getCode();
        if (getSalePlan().getPlanRule() != null) {
            currentSupportScmLink = getSalePlan().getPlanRule().getScmLink();
        }

        //开启scm联动
        if (ScmLinkSwitchEnum.isLink(savePlanCommand.getScmLinkSwitch())) {
            // Turning the link on is allowed only for total-type plans.
            if (!PlanTypeEnum.isTotal(savePlanCommand.getPlanType())) {
                return OperateFailItem.getInstance(savePlanCommand, StockCoreErrorEnum.SET_SALE_PLAN_FAIL_SCM_ONLY_TOTAL);
            }
            return null;
        }

        //取消联动，直接检查联动开关是否为可取消范围
        if (!ScmLinkSwitchEnum.isNone(savePlanCommand.getScmLinkSwitch())) {
            return null;
        }

        // A link that is currently open cannot be cancelled through a save.
        if (ScmLinkSwitchEnum.isOpen(currentSupportScmLink)) {
            return OperateFailItem.getInstance(savePlanCommand, StockCoreErrorEnum.SET_SALE_PLAN_FAIL_SCM);
        }

        // A closed link with a request for none still requires a total-type plan.
        if (ScmLinkSwitchEnum.isClose(currentSupportScmLink)
                && !PlanTypeEnum.isTotal(savePlanCommand.getPlanType())) {
            return OperateFailItem.getInstance(savePlanCommand, StockCoreErrorEnum.SET_SALE_PLAN_FAIL_SCM_ONLY_TOTAL);
        }

        return null;
    }

    /**
     * scm联动校验
     * @param config
     */
    private OperateFailItem checkScmLinkForCancel(Config config) {
        //不支持外卖渠道校验
        if (config.salePlanSupportChannel() || ChannelCodeEnum.isWm(getSalePlan().getChannelCode())) {
            return null;
        }

        // Applies only when the in-shop dish SCM link switch is on.
        if (!config.getSwitches().scmLinkInShopDish()) {
            return null;
        }

        Integer currentSupportScmLink = ScmLinkSwitchEnum.NONE.getCode();
        if (getSalePlan().getPlanRule() != null) {
            currentSupportScmLink = getSalePlan().getPlanRule().getScmLink();
        }

        //已联动时不可取消
        if (config.getSwitches().scmLinkInShopDish() && ScmLinkSwitchEnum.isLink(currentSupportScmLink)) {
            // The failure is built from this aggregate, because a cancel has no save command.
            return OperateFailItem.getInstance(this, StockCoreErrorEnum.SET_SALE_PLAN_FAIL_SCM);
        }
        return null;
    }

    /**
     * 外卖平台联动校验（新建检查开关）
     *
     * @param config
     * @param savePlanCommand
     */
    private OperateFailItem checkWmLinkForCreate(Context context, Config config, SavePlanCommand savePlanCommand) {
        //不支持外卖渠道校验
        if (config.salePlanSupportChannel() || !ChannelCodeEnum.isWm(getSalePlan().getChannelCode())) {
            // Applies only to plans whose stored channel is a takeaway channel.
            return null;
        }

        //美团校验
        if (config.getSwitches().isMtWmLink() && !ChannelCodeEnum.isMt(getSalePlan().getChannelCode())) {
            return null;
        }

        //饿了么校验
        if (config.getSwitches().isElmWmLink() && !ChannelCodeEnum.isEleme(getSalePlan().getChannelCode())) {
            return null;
        }

        // A plan with no rule is treated as having no takeaway link.
        Integer currentSupportWmLink = WmLinkSwitchEnum.NONE.getCode();
        if (getSalePlan().getPlanRule() != null) {
            currentSupportWmLink = getSalePlan().getPlanRule().getWmLink();
        }

        //取消联动，直接检查联动开关是否为可取消范围
        if (WmLinkSwitchEnum.isOpen(currentSupportWmLink) && WmLinkSwitchEnum.isNone(savePlanCommand.getWmLinkSwitch())) {
            return OperateFailItem.getInstance(savePlanCommand, StockCoreErrorEnum.SET_SALE_PLAN_FAIL_WM_LINK);
        }

        //重复开启外卖平台联动校验
        if (WmLinkSwitchEnum.isOpen(currentSupportWmLink) && WmLinkSwitchEnum.isOpen(savePlanCommand.getWmLinkSwitch())) {
            return OperateFailItem.getInstance(savePlanCommand, StockCoreErrorEnum.SET_SALE_PLAN_FAIL_WM_LINK);
        }
        return null;
    }


    /**
     * 外卖平台联动校验（取消时检查联动规则状态）
     * @param config
     */
    private OperateFailItem checkWmLinkForCancel(Config config) {
        //不支持外卖渠道校验
        if (config.salePlanSupportChannel() || !ChannelCodeEnum.isWm(getSalePlan().getChannelCode())) {
            return null;
        }

        // A plan with no rule is treated as having no takeaway link.
        Integer currentSupportWmLink = WmLinkSwitchEnum.NONE.getCode();
        if (getSalePlan().getPlanRule() != null) {
            currentSupportWmLink = getSalePlan().getPlanRule().getWmLink();
        }

        // A takeaway plan whose link is open cannot be cancelled.
        if (WmLinkSwitchEnum.isOpen(currentSupportWmLink)) {
            return OperateFailItem.getInstance(this, StockCoreErrorEnum.SET_SALE_PLAN_FAIL_WM_LINK);
        }
        return null;
    }

    /**
     * 沽清前预估完成校验
     *
     * @param context
     * @param config
     * @param savePlanCommand
     * @param forceSubmitConfig
     * @return
     */
    public OperateFailItem checkSaleOutPreStockForCreate(Context context, Config config, SavePlanCommand savePlanCommand, ForceSubmitConfig forceSubmitConfig) {
        // Takeaway commands skip this check, and so do requests whose force-submit config asks to
        // ignore it. That config must be non-null.
        if (ChannelCodeEnum.isWm(savePlanCommand.getChannelCode())) {
            return null;
        }

        if (forceSubmitConfig.isIgnoreSellOutPreCountCheck()) {
            return null;
        }

        // Runs only when the command moves the plan into sold-out from any other status.
        if(!SalePlanStatusEnum.isSaleOut(getSalePlan().getStatus()) && SalePlanStatusEnum.isSaleOut(savePlanCommand.getStatus())){
            // Reserve, return, reduce and pre-return logs from the current business day decide
            // whether any pre-sold quantity is still open.
            Set<Integer> needOperateTypes = Sets.newHashSet(GoodsSalePlanOperateTypeEnum.RESERVE_QUANTITY.getCode(),
                    GoodsSalePlanOperateTypeEnum.RETURN_QUANTITY.getCode(),
                    GoodsSalePlanOperateTypeEnum.REDUCE_QUANTITY.getCode(),
                    GoodsSalePlanOperateTypeEnum.PRE_RETURN_QUANTITY.getCode());

            List<ManageLog> manageLogs = salePlanLogService.getCurrentBusinessDayLog(getPlanLogs(), config.getBusinessSetting(),
                    context.getOperateTime(), needOperateTypes);

            double preSaleCount = salePlanLogService.getPreCountForSaleOut(manageLogs);
            // Negative totals are clamped to zero. For example, a total of -3 becomes 0 and
            // passes, while 2 fails and reports 2 as the sell-out pre-count.
            preSaleCount = Math.max(preSaleCount,0);
            if (preSaleCount > 0 ) {
                OperateFailItem operateFailItem = OperateFailItem.getInstance(savePlanCommand, StockCoreErrorEnum.SET_SALE_PLAN_SELLOUT_HAS_PRE_STOCK);
                operateFailItem.getExtra().setSellOutPreCount(preSaleCount);
                return operateFailItem;
            }
        }
        return null;

    }


    /**
     * 取消预售计划校验
     * @param config
     */
    public OperateFailItem checkForCancel(Config config){
        //scm联动校验
        OperateFailItem result = this.checkScmLinkForCancel(config);
        // The SCM check runs first, and its failure is returned without running the takeaway
        // check.
        if (result != null){
            return result;
        }

        //外卖平台联动校验
        result = this.checkWmLinkForCancel(config);
        if (result != null){
            return result;
        }

        return null;
    }


    /**
     * Returns false when there is no plan. Otherwise the plan decides.
     */
    public boolean needUnLimitStock(Context context, Config config) {
        if(getSalePlan()!=null){
            return getSalePlan().needUnLimitStock(context,config);
        }
        return false;
    }

    @Override
    public String toString() {
        // Calls id(), which reads the plan, so this throws when the plan is null.
        return "SalePlanManage{" +
                "itemId=" + itemId +
                ", itemType=" + itemType +
                ", salePlan=" + salePlan +
                ", planId=" + id() +
                '}';
    }

    @Override
    public Entity<Long> root() {
        return this;
    }
}
