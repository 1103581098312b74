/*
 * Builds and rebuilds SalePlanManage aggregates, each wrapping a SalePlan with its plan mode, rule
 * and per-channel-group routers. Its entry points are POS save commands, takeaway stock sync,
 * takeaway and supply-chain stock snapshots, combo items, copies to another channel or store, and
 * rows already stored. Instance methods draw fresh plan ids from the injected IdGen, and init
 * loads through the injected SalePlanRepository; the static builders assign no plan id, which
 * createForSave can add later. Routers come from expanding a channel code through
 * ChannelCodeUtil.toChannelGroupCode into one router per group code. createManageLog turns a
 * ChangeAction plus the request Context into a log entry, filled with item details or
 * placeholders.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.factory;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.saleplan.core.common.enums.AllowOversoldEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.BusinessLineEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ItemTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.PlanTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.SalePlanStatusEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ScmLinkSwitchEnum;
import com.sankuai.sjst.rms.ls.goods.content.SyncSellingOffEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ValidityPeriodEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.WmLinkSwitchEnum;
import com.sankuai.sjst.rms.saleplan.core.common.gateway.IdGen;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Item;
import com.sankuai.sjst.rms.saleplan.core.common.util.QuantityUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.model.ChangeAction;
import com.sankuai.sjst.rms.saleplan.core.manage.model.ManageLog;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlan;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanManage;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanRouter;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanRule;
import com.sankuai.sjst.rms.saleplan.core.manage.model.command.SaveIntervalCommand;
import com.sankuai.sjst.rms.saleplan.core.manage.model.command.SavePlanCommand;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.SalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.TimeInterval;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.TotalAndBusinessSalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.TotalAndPeriodSalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.TotalSalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.model.rms.ComboSalePlan;
import com.sankuai.sjst.rms.saleplan.core.manage.model.rms.RmsWmSalePlan;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.SalePlanRepository;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.ScmGoodsStock;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.SyncWmStock;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.WaimaiStock;
import com.sankuai.sjst.rms.saleplan.core.manage.support.convert.SalePlanManageConverter;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.ChannelCodeUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.apache.commons.collections.CollectionUtils;

/**
 * @description 售卖计划构建工厂
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SalePlanFactory {

    /**
     * Placeholder written into a log's item, spec and unit names when the item or that field is
     * missing.
     */
    public static final String DEFAULT_PLACE_HOLDER_STR ="--";

    /**
     * 售卖计划仓储
     */
    private SalePlanRepository salePlanRepository;

    /**
     * 主键生成器
     */
    private IdGen<Long> idGen;

    /**
     * Loads existing plans for the given online sales ids in one repository call and returns the
     * repository's result directly.
     */
    public List<SalePlanManage> init(Context context, List<Long> onlineSalesIds) {
        // Channel codes are passed as null, so the repository decides what an absent channel
        // filter means.
        List<Integer> channelCodes = null;
        return salePlanRepository.batchLoad(context,onlineSalesIds,channelCodes);
    }

    /**
     * Wraps a plan and always gives it a fresh id from idGen, replacing any id the plan already
     * carried.
     */
    public SalePlanManage init(SalePlan salePlan){
        SalePlanManage salePlanManage = new SalePlanManage(salePlan);
        salePlanManage.getSalePlan().setPlanId(idGen.nextId());
        return salePlanManage;
    }

    /**
     * POS保存计划处理
     * @param context context
     * @param command command
     * @return SalePlanManage
     */
    public SalePlanManage createForSaveCommand(Context context, SavePlanCommand command, SalePlanManage old) {

        // Fallback business line, used only when the context carries none; a business line set on
        // the context wins.
        long bizLine = BusinessLineEnum.RMS.getCode();

        // The converter maps the command into a new aggregate; everything below only adds the plan
        // id, audit fields and logs to it.
        SalePlanManage salePlanManage =  SalePlanManageConverter.convertFromSaveCommand(context,
                context.getBizLine()!=null ? context.getBizLine() : bizLine, command);

        Long planId;
        // An old aggregate with an id means an update: the old plan id is kept so the save targets
        // the same plan, and only the modifier fields are set here, so creator and create time are
        // whatever the converter produced. Otherwise a new id is drawn, and creator and modifier
        // both get the current account and operate time.
        if (old != null && old.id() != null) {
            // 更新
            planId = old.id();
            salePlanManage.setModifier(context.getAccountId());
            salePlanManage.setModifiedTime(context.getOperateTime());
        } else {
            // 新增
            planId = idGen.nextId();
            salePlanManage.setCreator(context.getAccountId());
            salePlanManage.setCreateTime(context.getOperateTime());
            salePlanManage.setModifier(context.getAccountId());
            salePlanManage.setModifiedTime(context.getOperateTime());
        }

        salePlanManage.getSalePlan().setPlanId(planId);

        // The old log list is reused as the same list object; when there is no old aggregate, or
        // its list is null or empty, a new mutable empty list is set, so the field is never null
        // on return.
        if (old != null && !CollectionUtils.isEmpty(old.getPlanLogs())) {
            salePlanManage.setPlanLogs(old.getPlanLogs());
        } else {
            salePlanManage.setPlanLogs(Lists.newArrayList());
        }

        return salePlanManage;

    }

    /**
     * 修改后保存
     * @param salePlanManage salePlanManage
     * @return SalePlanManage
     */
    public SalePlanManage createForSave(SalePlanManage salePlanManage) {

        // Null in, null out.
        if (salePlanManage == null) {
            return null;
        }

        // Assigns an id only when the aggregate has none, so calling this again on the same object
        // keeps the first id; an aggregate that already has an id is returned unchanged.
        if (salePlanManage.id() == null) {
            salePlanManage.getSalePlan().setPlanId(idGen.nextId());
        }
        return salePlanManage;
    }

    /**
     * 外卖库存同步时构建售卖计划
     *
     * @param context          context
     * @param syncWmStock      syncWmStock
     * @param salePlanManage   salePlanManage
     * @param existSalePlanManage existSalePlanManage
     * @param item             item
     * @return SalePlanManage
     */
    public SalePlanManage createForWmSync(Context context, SyncWmStock syncWmStock,
                                          SalePlanManage salePlanManage, SalePlanManage existSalePlanManage,
                                          Item item) {
        // Item type falls back to NORMAL when no item configuration is given, and it is used both
        // for a newly created aggregate and for every router built below.
        int itemType = item == null ? ItemTypeEnum.NORMAL.getCode() : item.getType();
        // With no aggregate to update, a shell is created keyed by the bound takeaway sku id; its
        // plan is filled in by the next block.
        if (salePlanManage == null) {
            salePlanManage = new SalePlanManage(null);
            salePlanManage.setItemId(syncWmStock.getBindWmSkuId());
            salePlanManage.setItemType(itemType);
        }
        // A missing plan is created as an RmsWmSalePlan with the takeaway link switched on, one
        // router per group code of the sync record's channel code, and a fresh id; an existing
        // plan keeps its own rule, routers and id.
        if (salePlanManage.getSalePlan() == null) {
            RmsWmSalePlan rmsWmSalePlan = new RmsWmSalePlan();
            SalePlanRule planRule = new SalePlanRule();
            planRule.setWmLink(WmLinkSwitchEnum.OPEN.getCode());
            rmsWmSalePlan.setPlanRule(planRule);

            rmsWmSalePlan.setRouters(new ArrayList<>());
            // Each router records the raw channel code together with one of the group codes
            // derived from it, so a channel that maps to two groups yields two routers that differ
            // only in group code.
            for (String channelCodeGroup : ChannelCodeUtil.toChannelGroupCode(syncWmStock.getChannelCode())) {
                SalePlanRouter salePlanRouter = new SalePlanRouter();
                salePlanRouter.setItemId(syncWmStock.getBindWmSkuId());
                salePlanRouter.setItemType(itemType);
                salePlanRouter.setChannelCode(syncWmStock.getChannelCode());
                salePlanRouter.setOnlineSalesId(syncWmStock.getOnlineSalesId());
                salePlanRouter.setChannelGroupCode(channelCodeGroup);
                rmsWmSalePlan.getRouters().add(salePlanRouter);
            }
            rmsWmSalePlan.setPlanId(idGen.nextId());
            salePlanManage.setSalePlan(rmsWmSalePlan);
        }
        // The mode is chosen from the item and the existing plan, then overwritten with the synced
        // takeaway quantity and limit. When an existing mode object is reused, these setters also
        // change the mode held by existSalePlanManage. Both numbers are read with doubleValue, so
        // getNum and getLimitNum must be non-null.
        SalePlanMode salePlanMode = getSyncWmPlanMode(existSalePlanManage, item);
        salePlanMode.setWaiMaiQuantity(context, syncWmStock.getNum().doubleValue());
        salePlanMode.setLimitQuantity(context, syncWmStock.getLimitNum().doubleValue());
        salePlanManage.getSalePlan().setPlanMode(salePlanMode);

        // Validity period is copied from the existing plan's rule when one exists, otherwise set
        // to LONG_TERM, so a sync keeps the existing value. This writes into the plan being
        // built's rule, which a plan created above always has.
        if (existSalePlanManage != null && existSalePlanManage.getSalePlan() != null
                && existSalePlanManage.getSalePlan().getPlanRule() != null) {
            salePlanManage.getSalePlan().getPlanRule().setValidityPeriod(
                    existSalePlanManage.getSalePlan().getPlanRule().getValidityPeriod());
        } else {
            salePlanManage.getSalePlan().getPlanRule().setValidityPeriod(
                    ValidityPeriodEnum.LONG_TERM.getCode());
        }

        // Status follows the same rule: the existing plan's status wins, and SALEABLE is the
        // default.
        if (existSalePlanManage != null && existSalePlanManage.getSalePlan() != null
                && existSalePlanManage.getSalePlan().getStatus() != null) {
            salePlanManage.getSalePlan().setStatus(
                    existSalePlanManage.getSalePlan().getStatus());
        } else {
            salePlanManage.getSalePlan().setStatus(
                    SalePlanStatusEnum.SALEABLE.getCode());
        }

        return salePlanManage;
    }

    /**
     * 获取同步外卖库存时的售卖计划模式
     *
     * @param existSalePlanManage
     * @param item
     * @return SalePlanMode
     */
    private SalePlanMode getSyncWmPlanMode(SalePlanManage existSalePlanManage, Item item) {

        // Picks the mode that receives synced takeaway quantities. Combo items always get a fresh
        // total mode at the takeaway maximum, whatever the existing plan holds.
        SalePlanMode salePlanMode;

        if (item != null && ItemTypeEnum.isCombo(item.getType())) {
            salePlanMode = new TotalSalePlanMode();
            ((TotalSalePlanMode) salePlanMode).setTotal(QuantityUtil.WAI_MAI_MAX_QUANTITY);
        } else if (existSalePlanManage != null && existSalePlanManage.getSalePlan() != null
                && existSalePlanManage.getSalePlan().getPlanMode() != null) {
            // For an existing plan, the type is recomputed from its mode with calcPlanType rather
            // than read from a stored field.
            SalePlanMode existSalePlanMode = existSalePlanManage.getSalePlan().getPlanMode();
            int existSalePlanType = existSalePlanMode.calcPlanType();
            PlanTypeEnum planTypeEnum = PlanTypeEnum.getByCode(existSalePlanType);
            // The combined stock-and-limit modes return only their business or period sub-mode,
            // the same object held inside the existing mode, while the pure limit modes are reused
            // whole. Example: an existing STOCK_AND_LIMIT_SELL_MEAL_SECTION_MODE plan yields its
            // period sub-mode, not the combined object.
            switch (planTypeEnum) {
                case STOCK_AND_LIMIT_SELL_BUSINESS_DAY_MODE:
                    salePlanMode = ((TotalAndBusinessSalePlanMode) existSalePlanMode).getBusiness();
                    break;
                case STOCK_AND_LIMIT_SELL_MEAL_SECTION_MODE:
                    salePlanMode = ((TotalAndPeriodSalePlanMode) existSalePlanMode).getPeriod();
                    break;
                case LIMIT_SELL_BUSINESS_DAY_MODE:
                case LIMIT_SELL_MEAL_SECTION_MODE:
                    salePlanMode = existSalePlanMode;
                    break;
                // Any other plan type falls back to a fresh total mode at the takeaway maximum.
                default:
                    salePlanMode = new TotalSalePlanMode();
                    ((TotalSalePlanMode) salePlanMode).setTotal(QuantityUtil.WAI_MAI_MAX_QUANTITY);
            }
        } else {
            // With no existing plan or mode, the same fresh total mode at the takeaway maximum is
            // used.
            salePlanMode = new TotalSalePlanMode();
            ((TotalSalePlanMode) salePlanMode).setTotal(QuantityUtil.WAI_MAI_MAX_QUANTITY);
        }

        return salePlanMode;
    }

    /**
     * 外卖售卖计划
     *
     * @param waimaiStock waimaiStock
     * @param item        item
     * @return SalePlanManage
     */
    public static SalePlanManage createForWaiMaiStock(WaimaiStock waimaiStock, Item item) {
        // Builds an unsaved plan from a takeaway stock snapshot; no plan id is assigned here.
        if (waimaiStock == null) {
            return null;
        }
        TotalSalePlanMode salePlanMode = new TotalSalePlanMode();
        // intValue drops any fractional part before the value is widened back to double, so a
        // decimal snapshot of 12.7 gives a total of 12.0.
        salePlanMode.setTotal((double) waimaiStock.getNum().intValue());
        SalePlanRule salePlanRule = new SalePlanRule();
        // Overselling is forbidden and selling-off sync is off; only the two link switches come
        // from the snapshot.
        salePlanRule.setAllowOverSold(AllowOversoldEnum.NO_OVERSOLD.getCode());
        salePlanRule.setScmLink(waimaiStock.getScmLinkSwitch());
        salePlanRule.setWmLink(waimaiStock.getWmLinkSwitch());
        salePlanRule.setSyncSellingOff(SyncSellingOffEnum.NOT_SYNC_SELLING_OFF.getCode());

        List<SalePlanRouter> salePlanRouters = Lists.newArrayList();
        // Group codes come from the STORE channel, while each router's channel code comes from the
        // snapshot, so the set of groups does not depend on the snapshot's own channel.
        List<String> channelCodeGroups = ChannelCodeUtil.toChannelGroupCode(ChannelCodeEnum.STORE.getCode());
        for (String channelCodeGroup : channelCodeGroups) {
            SalePlanRouter salePlanRouter = new SalePlanRouter();
            salePlanRouter.setOnlineSalesId(waimaiStock.getOnlineSalesId());
            salePlanRouter.setItemId(waimaiStock.getSkuId());
            salePlanRouter.setChannelCode(waimaiStock.getChannelCode());
            // Without an item configuration, the router type defaults to NORMAL.
            if (item != null) {
                salePlanRouter.setItemType(item.getType());
            } else {
                salePlanRouter.setItemType(ItemTypeEnum.NORMAL.getCode());
            }
            salePlanRouter.setChannelGroupCode(channelCodeGroup);
            salePlanRouters.add(salePlanRouter);
        }

        SalePlan salePlan = new SalePlan();
        salePlan.setPlanMode(salePlanMode);
        salePlan.setStatus(SalePlanStatusEnum.SALEABLE.getCode());
        salePlan.setPlanRule(salePlanRule);
        salePlan.setRouters(salePlanRouters);

        SalePlanManage salePlanManage = new SalePlanManage(salePlan);
        salePlanManage.setItemId(waimaiStock.getSkuId());
        // The aggregate's item type is read back from the first router, which relies on STORE
        // expanding to at least one group; with none, get(0) throws IndexOutOfBoundsException.
        salePlanManage.setItemType(salePlanRouters.get(0).getItemType());
        return salePlanManage;
    }

    /**
     * 套餐商品售卖计划
     *
     * @param item
     * @param quantity
     * @param saleableEnum
     * @param allowOversoldEnum
     * @param baseSalePlanRouter
     * @return SalePlanManage
     */
    public static SalePlanManage createForComboItem(Item item, Double quantity, SalePlanStatusEnum saleableEnum,
                                                    AllowOversoldEnum allowOversoldEnum, SalePlanRouter baseSalePlanRouter) {


        // A combo plan is a total mode with the given quantity, and its rule sets only the
        // oversold flag, leaving the scm, takeaway and selling-off fields unset. Item, both enums
        // and the base router are dereferenced without null checks, so all of them must be
        // non-null.
        TotalSalePlanMode salePlanMode = new TotalSalePlanMode();
        salePlanMode.setTotal(quantity);

        SalePlanRule salePlanRule = new SalePlanRule();
        salePlanRule.setAllowOverSold(allowOversoldEnum.getCode());

        List<SalePlanRouter> salePlanRouters = Lists.newArrayList();
        // Channel and store are copied from the base router while the groups come from STORE, and
        // the item type is fixed to COMBO regardless of item.getType().
        List<String> channelCodeGroups = ChannelCodeUtil.toChannelGroupCode(ChannelCodeEnum.STORE.getCode());
        for (String channelCodeGroup : channelCodeGroups) {
            SalePlanRouter salePlanRouter = new SalePlanRouter();
            salePlanRouter.setChannelCode(baseSalePlanRouter.getChannelCode());
            salePlanRouter.setItemId(item.getId());
            salePlanRouter.setItemType(ItemTypeEnum.COMBO.getCode());
            salePlanRouter.setOnlineSalesId(baseSalePlanRouter.getOnlineSalesId());
            salePlanRouter.setChannelGroupCode(channelCodeGroup);
            salePlanRouters.add(salePlanRouter);
        }

        // ComboSalePlan is the concrete plan type here; no plan id is assigned.
        SalePlan salePlan = new ComboSalePlan();
        salePlan.setPlanMode(salePlanMode);
        salePlan.setStatus(saleableEnum.getCode());
        salePlan.setPlanRule(salePlanRule);
        salePlan.setRouters(salePlanRouters);

        SalePlanManage salePlanManage = new SalePlanManage(salePlan);
        salePlanManage.setItemId(item.getId());
        salePlanManage.setItemType(ItemTypeEnum.COMBO.getCode());
        return salePlanManage;
    }

    /**
     * @param scmGoodsStock scmGoodsStock
     * @param item          item
     * @param quantity      quantity
     * @return SalePlanManage
     */
    public static SalePlanManage createForScmStock(Context context, ScmGoodsStock scmGoodsStock, Item item, double quantity) {
        // The total is the caller's quantity; scmGoodsStock supplies only the sku id.
        TotalSalePlanMode salePlanMode = new TotalSalePlanMode();
        salePlanMode.setTotal(quantity);

        // The rule opens the supply-chain link, sets the takeaway link to NONE, forbids
        // overselling and does not sync selling-off.
        SalePlanRule salePlanRule = new SalePlanRule();
        salePlanRule.setAllowOverSold(AllowOversoldEnum.NO_OVERSOLD.getCode());
        salePlanRule.setScmLink(ScmLinkSwitchEnum.OPEN.getCode());
        salePlanRule.setSyncSellingOff(SyncSellingOffEnum.NOT_SYNC_SELLING_OFF.getCode());
        salePlanRule.setWmLink(WmLinkSwitchEnum.NONE.getCode());

        List<SalePlanRouter> salePlanRouters = Lists.newArrayList();
        List<String> channelCodeGroups = ChannelCodeUtil.toChannelGroupCode(ChannelCodeEnum.STORE.getCode());
        // Item type defaults to NORMAL and is shared by the aggregate and every router; when an
        // item is given, its type is copied as is, null included.
        Integer itemType = ItemTypeEnum.NORMAL.getCode();
        if (item != null) {
            itemType = item.getType();
        }
        for (String channelCodeGroup : channelCodeGroups) {
            SalePlanRouter salePlanRouter = new SalePlanRouter();
            // The online sales id comes from the context's poi id, and every router's channel is
            // STORE.
            salePlanRouter.setOnlineSalesId(context.getPoiId());
            salePlanRouter.setItemId(scmGoodsStock.getSkuId());
            salePlanRouter.setChannelCode(ChannelCodeEnum.STORE.getCode());
            salePlanRouter.setItemType(itemType);
            salePlanRouter.setChannelGroupCode(channelCodeGroup);
            salePlanRouters.add(salePlanRouter);
        }


        SalePlan salePlan = new SalePlan();
        salePlan.setPlanMode(salePlanMode);
        salePlan.setStatus(SalePlanStatusEnum.SALEABLE.getCode());
        salePlan.setPlanRule(salePlanRule);
        salePlan.setRouters(salePlanRouters);

        SalePlanManage salePlanManage = new SalePlanManage(salePlan);
        salePlanManage.setItemId(scmGoodsStock.getSkuId());
        salePlanManage.setItemType(itemType);
        return salePlanManage;
    }

    /**
     * 深拷贝售卖计划
     *
     * @param old             old
     * @param targetChannelCode     targetChannelCode
     * @param targetOnlineSalesId   targetOnlineSalesId
     * @param planLogs        planLogs
     * @return SalePlanManage
     */
    public SalePlanManage deepCopy(Context context, SalePlanManage old, Integer targetChannelCode,
                                   Long targetOnlineSalesId, List<ManageLog> planLogs) {
        // Copies a plan to another channel or store as a new plan with its own id; a null old
        // aggregate or a null target returns null. The old aggregate must have a plan and a rule,
        // since both are dereferenced.
        if (old == null || targetChannelCode == null || targetOnlineSalesId == null) {
            return null;
        }

        SalePlan oldSalePlan = old.getSalePlan();
        Long itemId = old.getItemId();
        Integer itemType = old.getItemType();

        SalePlan newSalePlan = new SalePlan();
        newSalePlan.setPlanId(idGen.nextId());
        newSalePlan.setStatus(oldSalePlan.getStatus());

        // Target groups are computed once and used for both mode generation and routing.
        List<String> channelCodeGroups = ChannelCodeUtil.toChannelGroupCode(targetChannelCode);
        // 生成售卖计划模式
        if (oldSalePlan.getPlanMode() != null) {
            // The mode is not cloned: its quantities and intervals are turned into a save command
            // for the target, and the processor for the old plan type generates a new mode from
            // it. A plan without a mode gets none.
            SavePlanCommand savePlanCommand = buildSalePlanCommand
                    (context, old, targetChannelCode, channelCodeGroups, targetOnlineSalesId);
            newSalePlan.setPlanMode(PlanModeProcessorFactory.getProcessor(PlanTypeEnum.
                            getByCode(oldSalePlan.getPlanType()))
                    .generateSalePlanMode(context, savePlanCommand));
        }

        // 路由
        List<SalePlanRouter> newRouters = Lists.newArrayList();
        // One router per target group, all pointing at the same item, target channel and target
        // store.
        for (String channelCodeGroup : channelCodeGroups) {
            SalePlanRouter salePlanRouter = new SalePlanRouter();
            salePlanRouter.setItemId(itemId);
            salePlanRouter.setItemType(itemType);
            salePlanRouter.setChannelCode(targetChannelCode);
            salePlanRouter.setOnlineSalesId(targetOnlineSalesId);
            salePlanRouter.setChannelGroupCode(channelCodeGroup);
            newRouters.add(salePlanRouter);
        }
        newSalePlan.setRouters(newRouters);

        // 售卖计划规则
        SalePlanRule newPlanRule = new SalePlanRule();
        // Only these five rule fields are copied onto a fresh SalePlanRule.
        SalePlanRule oldPlanRule = oldSalePlan.getPlanRule();
        newPlanRule.setSyncSellingOff(oldPlanRule.getSyncSellingOff());
        newPlanRule.setWmLink(oldPlanRule.getWmLink());
        newPlanRule.setScmLink(oldPlanRule.getScmLink());
        newPlanRule.setScmVersion(oldPlanRule.getScmVersion());
        newPlanRule.setAllowOverSold(oldPlanRule.getAllowOverSold());
        newSalePlan.setPlanRule(newPlanRule);

        // Reset time is copied unchanged from the old plan.
        newSalePlan.setResetTime(old.getSalePlan().getResetTime());
        SalePlanManage salePlanManage = new SalePlanManage(newSalePlan);
        salePlanManage.setItemId(itemId);
        salePlanManage.setItemType(itemType);
        // Logs default to a new empty list; a non-empty planLogs replaces it by reference, so the
        // caller's list becomes the copy's log list.
        salePlanManage.setPlanLogs(new ArrayList<>());
        if (CollectionUtils.isNotEmpty(planLogs)) {
            salePlanManage.setPlanLogs(planLogs);
        }
        return salePlanManage;
    }

    /**
     * 构造售卖计划参数
     *
     * @param context           context
     * @param old               old
     * @param targetChannelCode targetChannelCode
     * @param channelCodeGroups channelCodeGroups
     * @param targetOnlineSalesId     targetOnlineSalesId
     * @return SavePlanCommand
     */
    private SavePlanCommand buildSalePlanCommand(Context context, SalePlanManage old,
                                                 Integer targetChannelCode, List<String> channelCodeGroups, Long targetOnlineSalesId) {
        // Rebuilds a save command that describes the old plan for the target channel and store.
        // Mode and rule are dereferenced, so deepCopy calls this only when a mode exists.
        SalePlan oldSalePlan = old.getSalePlan();
        SalePlanMode salePlanMode = oldSalePlan.getPlanMode();
        SalePlanRule planRule = oldSalePlan.getPlanRule();
        Long itemId = old.getItemId();
        Integer itemType = old.getItemType();
        SavePlanCommand savePlanCommand = new SavePlanCommand();
        savePlanCommand.setItemId(itemId);
        savePlanCommand.setItemType(itemType);
        savePlanCommand.setPlanType(oldSalePlan.getPlanType());
        // Each quantity passes through QuantityUtil.getQuantity, then doubleValue and
        // BigDecimal.valueOf, which uses the double's string form; for example 5.0 becomes a
        // BigDecimal of 5.0 with scale 1.
        savePlanCommand.setTotalQuantity(BigDecimal.valueOf(QuantityUtil.getQuantity(salePlanMode.getTotalQuantity(context))
                .doubleValue()));
        savePlanCommand.setLimitQuantity(BigDecimal.valueOf(QuantityUtil.getQuantity(salePlanMode.getLimitQuantity(context))
                .doubleValue()));
        savePlanCommand.setRemainQuantity(BigDecimal.valueOf(QuantityUtil.getQuantity(salePlanMode.getRemainQuantity(context))
                .doubleValue()));

        List<SaveIntervalCommand> intervalCommands = Lists.newArrayList();
        // Meal-section intervals are copied one to one with meal id, start, end, limit and remain;
        // a mode without intervals gives an empty list, never null.
        List<TimeInterval> oldTimeIntervals = salePlanMode.getTimeInterval();
        if (CollectionUtils.isNotEmpty(oldTimeIntervals)) {
            for (TimeInterval oldTimeInterval : oldTimeIntervals) {
                SaveIntervalCommand saveIntervalCommand = new SaveIntervalCommand();
                saveIntervalCommand.setMealId(oldTimeInterval.getMealId());
                saveIntervalCommand.setMealStartTime(oldTimeInterval.getStartTime());
                saveIntervalCommand.setMealFinishTime(oldTimeInterval.getEndTime());
                saveIntervalCommand.setLimitQuantity(BigDecimal.valueOf(QuantityUtil.getQuantity
                        (oldTimeInterval.getLimit()).doubleValue()));
                saveIntervalCommand.setRemainQuantity(BigDecimal.valueOf(QuantityUtil.getQuantity
                        (oldTimeInterval.getRemain()).doubleValue()));
                intervalCommands.add(saveIntervalCommand);
            }
        }
        savePlanCommand.setIntervalCommands(intervalCommands);
        savePlanCommand.setStatus(oldSalePlan.getStatus());
        savePlanCommand.setAllowOversold(planRule.getAllowOverSold());
        savePlanCommand.setSyncSellingOff(planRule.getSyncSellingOff());
        savePlanCommand.setScmLinkSwitch(planRule.getScmLink());
        savePlanCommand.setWmLinkSwitch(planRule.getWmLink());
        // Only the store and channel are replaced by the targets; every other field mirrors the
        // old plan.
        savePlanCommand.setOnlineSalesId(targetOnlineSalesId);
        savePlanCommand.setChannelCode(targetChannelCode);
        return savePlanCommand;
    }

    /**
     * 创建已有
     *
     * @param itemId
     * @param itemType
     * @param salePlan
     */
    public static SalePlanManage createForExist(Long itemId, Integer itemType, SalePlan salePlan, List<ManageLog> logs,
                                                Long creator, Long createTime, Long modifier, Long modifiedTime) {
        // Reassembles an aggregate from already stored parts without touching ids, so the plan
        // keeps its stored id and the log list is used as given, null included.
        SalePlanManage salePlanManage = new SalePlanManage(salePlan);
        salePlanManage.setPlanLogs(logs);
        salePlanManage.setItemId(itemId);
        salePlanManage.setItemType(itemType);
        salePlanManage.setCreateTime(createTime);
        salePlanManage.setCreator(creator);
        salePlanManage.setModifiedTime(modifiedTime);
        salePlanManage.setModifier(modifier);
        return salePlanManage;
    }

    /**
     * Returns null when the context or plan is missing. changeAction must be non-null, and its
     * operate type and change reason are dereferenced without checks.
     */
    public ManageLog createManageLog(Context context, SalePlanManage salePlanManage, ChangeAction changeAction, Item item) {
        if (context == null || salePlanManage == null || salePlanManage.getSalePlan() == null) {
            return null;
        }
        ManageLog manageLog = new ManageLog();
        manageLog.setPlanType(salePlanManage.getSalePlan().getPlanType());
        manageLog.setOperateType(changeAction.getOperateType().getCode());
        manageLog.setPlanId(salePlanManage.getSalePlan().id());
        manageLog.setReason(changeAction.getChangeReason().getCode());
        // Each number is copied only when present, so an absent before, operate or after value
        // leaves the log's own default.
        if (changeAction.getBeforeNum() != null) {
            manageLog.setBeforeNum(changeAction.getBeforeNum().doubleValue());
        }
        if (changeAction.getOperateNum() != null) {
            manageLog.setOperateNum(changeAction.getOperateNum().doubleValue());
        }
        if (changeAction.getAfterNum() != null) {
            manageLog.setAfterNum(changeAction.getAfterNum().doubleValue());
        }
        // The operating account is both creator and modifier, and create, modify and
        // identification times all take the same operate time.
        manageLog.setModifierName(context.getAccountName());
        manageLog.setModifier(context.getAccountId());
        manageLog.setModifyTime(context.getOperateTime());
        manageLog.setCreator(context.getAccountId());
        manageLog.setCreateTime(context.getOperateTime());
        manageLog.setItemId(salePlanManage.getItemId());
        manageLog.setItemType(salePlanManage.getItemType());
        // Channel and online sales id come from the plan, not from the context.
        manageLog.setChannelCode(salePlanManage.getSalePlan().getChannelCode());
        manageLog.setOnlineSalesId(salePlanManage.getSalePlan().getOnlineSalesId());
        manageLog.setIdentificationTime(context.getOperateTime());
        // A random UUID with its four hyphens removed gives a 32-character hex id for this log
        // entry.
        manageLog.setSyncLogUuid(UUID.randomUUID().toString().replace("-", ""));
        // 操作人来源
        manageLog.setOperateSource(context.getOperateSource());
        // 售卖状态
        manageLog.setSaleStatus(salePlanManage.getSalePlan().getStatus() != null
                ? salePlanManage.getSalePlan().getStatus() :
                SalePlanStatusEnum.SALEABLE.getCode());
        // 填充商品信息
        fillItemInfoForCloud(manageLog, item);
        return manageLog;
    }

    /**
     * 填充商品信息：spuId/一级品类Id/二级品类Id/商品名称/规格名称/单位名称
     *
     * @param manageLog
     * @param item
     */
    private void fillItemInfoForCloud(ManageLog manageLog, Item item) {
        // Fills item fields with defaults when the item or a field is missing: ids become 0 and
        // names become the placeholder. The second category id differs: it stays null when there
        // is no item at all, but becomes 0 when the item lacks it.
        if (manageLog == null) {
            return;
        }
        Long spuId = 0L;
        Long firstCategoryId = 0L;
        Long secondCategoryId = null;
        String itemName = DEFAULT_PLACE_HOLDER_STR;
        String specName = DEFAULT_PLACE_HOLDER_STR;
        String unitName = DEFAULT_PLACE_HOLDER_STR;
        if (item != null) {
            spuId = item.getSpuId() != null ? item.getSpuId() : 0L;
            firstCategoryId = item.getFirstCategoryId() != null ? item.getFirstCategoryId() : 0L;
            secondCategoryId = item.getSecondCategoryId() != null ? item.getSecondCategoryId() : 0L;
            itemName = item.getName() != null ? item.getName() : DEFAULT_PLACE_HOLDER_STR;
            specName = item.getSpecName() != null ? item.getSpecName() : DEFAULT_PLACE_HOLDER_STR;
            unitName = item.getUnitName() != null ? item.getUnitName() : DEFAULT_PLACE_HOLDER_STR;
        }
        manageLog.setSpuId(spuId);
        manageLog.setFirstCategoryId(firstCategoryId);
        manageLog.setSecondCategoryId(secondCategoryId);
        manageLog.setName(itemName);
        manageLog.setSpecName(specName);
        manageLog.setUnitName(unitName);
    }
}
