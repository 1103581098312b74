/*
 * Applies domain rules to sale plan management records. It refreshes stock and collects takeaway
 * stock to sync, checks and builds plans for save commands, cancels plans, copies plans to store
 * channels, finds invalid plans, and resets plans to unlimited or default totals. Create, cancel
 * and copy all end in logChangeOperate, which adds a change log with before, operate and after
 * quantities to each plan returned. Failed checks go into the caller's failItems set and do not
 * stop the batch, except that cancel returns nothing once any failure is present. Event posting
 * and object creation go through the static services on SalePlanDependency.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.service.domain.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.sjst.rms.center.sdk.common.util.enums.LogTagModuleEnum;
import com.sankuai.sjst.rms.center.sdk.common.util.log.LogUtils;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.GoodsSalePlanOperateTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ItemTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.PlanTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.QuantityChangeReasonEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ScmLinkSwitchEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.StockCoreErrorEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ValidityPeriodEnum;
import com.sankuai.sjst.rms.saleplan.core.common.exception.StockCoreException;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Item;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.ItemHelper;
import com.sankuai.sjst.rms.saleplan.core.common.util.MealSectionUtil;
import com.sankuai.sjst.rms.saleplan.core.common.util.QuantityUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.factory.PlanModeProcessorFactory;
import com.sankuai.sjst.rms.saleplan.core.manage.model.ChangeAction;
import com.sankuai.sjst.rms.saleplan.core.manage.model.GroupSalePlanInfo;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanManage;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanRouter;
import com.sankuai.sjst.rms.saleplan.core.manage.model.command.SavePlanCommand;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.TotalSalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.SaveSalePlanReq;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.dependency.SalePlanDependency;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.OperateFailItem;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.WaimaiStock;
import com.sankuai.sjst.rms.saleplan.core.manage.service.datachange.SalePlanDataChangeEvent;
import com.sankuai.sjst.rms.saleplan.core.manage.service.domain.ManageDomainService;
import com.sankuai.sjst.rms.saleplan.core.manage.support.convert.SalePlanManageConverter;
import com.sankuai.sjst.rms.saleplan.core.manage.support.convert.WaiMaiStockConverter;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.GroupSalePlanUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;

public class ManageDomainServiceImpl implements ManageDomainService {
    /**
     * 构建更新库存信息,获取需要更新的管理信息
     *
     * @param context                      上下文
     * @param config                       配置
     * @param salePlanManageList           管理信息列表
     * @param needSyncWaimaiStockTMPHandle 需要同步给外卖平台的库存信息句柄列表
     * @return 需要更新的管理信息列表
     */
    @Override
    public List<SalePlanManage> refreshManage(Context context, Config config, List<SalePlanManage> salePlanManageList,
                                              List<WaimaiStock> needSyncWaimaiStockTMPHandle) {
        // Empty or null input returns a new empty list and leaves needSyncWaimaiStockTMPHandle
        // unchanged.
        if (CollectionUtils.isEmpty(salePlanManageList)) {
            return Lists.newArrayList();
        }
        List<SalePlanManage> needUpdateSalePlanManageList = Lists.newArrayList();
        List<SalePlanManage> needSyncSalePlanManageList = Lists.newArrayList();
        for (SalePlanManage salePlanManage : salePlanManageList) {
            // 1.刷新库存
            boolean needUpdateStock = false;
            try {
                // Each plan gets a fresh refresh context with the takeaway sync flag off.
                // refreshStock may turn the flag on, and it is read back just below.
                SalePlanManage.RefreshContext refreshContext = new SalePlanManage.RefreshContext();
                refreshContext.setContext(context);
                refreshContext.setConfig(config);
                refreshContext.setSyncStockToWM(false);
                needUpdateStock = salePlanManage.refreshStock(refreshContext);
                // Sync selection does not depend on needUpdateStock. A takeaway plan whose refresh
                // asked for a sync is synced even when refreshStock returned false.
                if(ChannelCodeEnum.isWm(salePlanManage.getSalePlan().getChannelCode()) && refreshContext.isSyncStockToWM()) {
                    needSyncSalePlanManageList.add(salePlanManage);
                }
            } catch (Exception e) {
                // A failing refresh is logged and the loop moves to the next plan. needUpdateStock
                // stays false, so that plan is not returned for update.
                LogUtils.error(LogTagModuleEnum.SALE_PLAN, "refreshStock fail", e);
            }
            if(!needUpdateStock) {
                continue;
            }
            // 2.记录刷新后需要更新的管理信息
            needUpdateSalePlanManageList.add(salePlanManage);
            // Each plan returned for update gets an empty log list instead of keeping the logs it
            // already held.
            salePlanManage.setPlanLogs(new ArrayList<>());
        }
        // Only plans flagged for takeaway sync are converted, using the config's item list. The
        // results are added to the caller's handle list, not returned.
        List<WaimaiStock> waimaiStockList = WaiMaiStockConverter.convertFrom(context, needSyncSalePlanManageList, config.getItemList());
        // 饿了么的库存同步，限额数不能小于库存数，取两者中的较大值
        for(WaimaiStock waimaiStock: waimaiStockList) {
            if(ChannelCodeEnum.isEleme(waimaiStock.getChannelCode())) {
                // For example, num 30 with limitNum 20 gives limitNum 30, while num 10 with
                // limitNum 20 keeps 20.
                waimaiStock.setLimitNum(Math.max(waimaiStock.getNum(), waimaiStock.getLimitNum()));
            }
        }
        needSyncWaimaiStockTMPHandle.addAll(waimaiStockList);
        return needUpdateSalePlanManageList;
    }

    @Override
    public void postDataChange(Context context, List<SalePlanManage> needUpdateSalePlanManageList) {
        if (CollectionUtils.isEmpty(needUpdateSalePlanManageList)) {
            return;
        }
        // The whole list is turned into change events and posted in a single call.
        SalePlanDependency.salePlanDataChangeService.postSalePlanChangeEvent(context, SalePlanManageConverter.convert2DataChangeEvent(needUpdateSalePlanManageList));
    }


    @Override
    public List<SalePlanManage> create(Context context, SaveSalePlanReq saveSalePlanReq, List<SalePlanManage> currentSalePlanManage, Set<OperateFailItem> failItems) {
        // With no commands, returns at once and leaves failItems unchanged. currentSalePlanManage
        // is only iterated after this guard, so it must be non-null whenever commands exist.
        if (CollectionUtils.isEmpty(saveSalePlanReq.getSavePlanCommands())) {
            return new ArrayList<>(0);
        }
        //把现有的库存作为当前库存放入调整记录中
        Map<Long, Double> remainQuantityMap = Maps.newHashMap();
        // Remaining quantities are recorded by id before any plan is created, so the log's before
        // value shows the state from before this save.
        for (SalePlanManage salePlanManage : currentSalePlanManage) {
            remainQuantityMap.put(salePlanManage.id(), salePlanManage.getSalePlan().getRemainQuantity(context));
        }
        // Existing plans are indexed by group info and then by item id, so each command can find
        // the plan it would overwrite. reqManage is null when the plan is new.
        Map<GroupSalePlanInfo, Map<Long, SalePlanManage>> groupSalePlanInfoMap = GroupSalePlanUtil.groupSalePlan(currentSalePlanManage);
        List<SalePlanManage> needUpdateReqManage = Lists.newArrayList();
        //1.封装结果
        for (SavePlanCommand command : saveSalePlanReq.getSavePlanCommands()) {
            GroupSalePlanInfo groupSalePlanInfo = GroupSalePlanUtil.getGroupInfo(command);
            SalePlanManage reqManage = GroupSalePlanUtil.getSalePlan(groupSalePlanInfoMap, groupSalePlanInfo, command.getItemId());
            //2.对当前命令做检查
            OperateFailItem failItem = checkForCreate(context, saveSalePlanReq.getConfig(), command);
            if (failItem != null) {
                failItems.add(failItem);
                continue;
            }
            if (reqManage != null) {
                //3.已有售卖记录的，要用领域对象再判断一下
                failItem = reqManage.checkForCreate(context, saveSalePlanReq.getConfig(), command, saveSalePlanReq.getForceSubmitConfig());
                if (failItem != null) {
                    failItems.add(failItem);
                    continue;
                }
            }
            //先创建，不加入原对象中
            needUpdateReqManage.add(SalePlanDependency.salePlanFactory.createForSaveCommand(context, command, reqManage));
        }
        // 4.封装售卖计划操作日志
        logChangeOperate(context, needUpdateReqManage, GoodsSalePlanOperateTypeEnum.SET_GOODS_SALE_PLAN,
                remainQuantityMap, saveSalePlanReq.getConfig().getItemList());
        return needUpdateReqManage;
    }

    /**
     * Adds one ChangeAction log to each plan. A current remaining quantity that is not valid is
     * logged as unlimited. SET example: a prior remaining of 20 in the map and a current remaining
     * of 15 give before 20, operate 15 and after 15. With no valid prior value, before is the
     * unlimited quantity. CANCEL logs the current remaining as before, and the unlimited quantity
     * as operate and after.
     */
    private void logChangeOperate(Context context, List<SalePlanManage> salePlanManages, GoodsSalePlanOperateTypeEnum
            operateTypeEnum, Map<Long, Double> remainQuantityMap, List<Item> itemList) {
        // A null map is treated as empty, so the lookups below cannot fail on it.
        if (remainQuantityMap == null) {
            remainQuantityMap = Maps.newHashMap();
        }
        // These values are declared outside the loop, and the switch sets them again for each plan
        // for the two handled operation types.
        BigDecimal beforeNum = null;
        BigDecimal afterNum = null;
        BigDecimal operateNum = null;
        QuantityChangeReasonEnum reasonEnum = null;
        // The helper is built once for the whole list. It finds each plan's item by online sales
        // id, item type and item id when the log is created.
        ItemHelper itemHelper = new ItemHelper(itemList);
        for (SalePlanManage manage : salePlanManages) {
            //售卖计划日志
            Double afterQuantity = manage.getSalePlan().getRemainQuantity(context);
            if (QuantityUtil.quantityInValid(afterQuantity)) {
                afterQuantity = QuantityUtil.UNLIMIT_QUANTITY;
            }
            switch (operateTypeEnum) {
                case SET_GOODS_SALE_PLAN:
                    //创建/修改时 before = 原有剩余库存，operate = 当前剩余库存，after = 当前剩余库存
                    Double beforeQuantity = QuantityUtil.UNLIMIT_QUANTITY;
                    if (QuantityUtil.quantityValid(remainQuantityMap.get(manage.id()))) {
                        beforeQuantity = remainQuantityMap.get(manage.id());
                    }
                    beforeNum = BigDecimal.valueOf(beforeQuantity);
                    operateNum = BigDecimal.valueOf(afterQuantity);
                    afterNum = BigDecimal.valueOf(afterQuantity);
                    reasonEnum = QuantityChangeReasonEnum.QUANTITY_SET;
                    break;
                case CANCEL_GOODS_SALE_PLAN:
                    //取消时 before 是原有库存实际值，operate 是不限量，after 是不限量
                    beforeNum = BigDecimal.valueOf(afterQuantity);
                    operateNum = BigDecimal.valueOf(QuantityUtil.UNLIMIT_QUANTITY);
                    afterNum = BigDecimal.valueOf(QuantityUtil.UNLIMIT_QUANTITY);
                    reasonEnum = QuantityChangeReasonEnum.QUANTITY_CANCEL;
                default:
                    break;
            }
            ChangeAction changeAction = new ChangeAction();
            changeAction.setBeforeNum(beforeNum);
            changeAction.setOperateNum(operateNum);
            changeAction.setAfterNum(afterNum);
            changeAction.setOperateType(operateTypeEnum);
            changeAction.setChangeReason(reasonEnum);
            manage.addLog(SalePlanDependency.salePlanFactory.createManageLog(context, manage, changeAction, itemHelper.getItem(manage.getSalePlan().getOnlineSalesId(), manage.getItemType(), manage.getItemId())));
        }
    }

    @Override
    public List<SalePlanManage> cancel(Context context, Config config, List<SalePlanManage> needUpdateReqManage, Set<OperateFailItem> failItems) {
        if (CollectionUtils.isEmpty(needUpdateReqManage)) {
            // Empty or null input returns at once without checking anything or touching failItems.
            return new ArrayList<>(0);
        }
        //封装现有的库存记录
        Map<Long, Double> remainQuantityMap = Maps.newHashMap();
        // Every plan is checked even after a failure, so all fail items are reported together.
        for (SalePlanManage manage : needUpdateReqManage) {
            OperateFailItem failItem = manage.checkForCancel(config);
            if (failItem != null) {
                failItems.add(failItem);
            }
            remainQuantityMap.put(manage.id(), manage.getSalePlan().getRemainQuantity(context));
        }
        // The test looks at the whole failItems set. Any entry, including one the caller added
        // before this call, means nothing is cancelled and an empty list is returned.
        if (CollectionUtils.isNotEmpty(failItems)) {
            return new ArrayList<>(0);
        }
        // 封装售卖计划操作日志
        logChangeOperate(context, needUpdateReqManage, GoodsSalePlanOperateTypeEnum.CANCEL_GOODS_SALE_PLAN,
                remainQuantityMap, config.getItemList());
        // Returns the same list that was passed in, with the cancel logs now added.
        return needUpdateReqManage;
    }

    @Override
    public void postDataChangeByRouter(Context context, List<SalePlanRouter> salePlanRouters) {
        List<SalePlanDataChangeEvent> salePlanDataChangeEvents = Lists.newArrayList();
        // There is no empty-list guard here. A null router becomes a null event in the list,
        // because convert returns null for it.
        for (SalePlanRouter salePlanRouter : salePlanRouters) {
            salePlanDataChangeEvents.add(convert(salePlanRouter));
        }
        SalePlanDependency.salePlanDataChangeService.postSalePlanChangeEvent(context, salePlanDataChangeEvents);
    }

    @Override
    public List<SalePlanManage> copyForMultiChannel(Context context, Config config, List<SalePlanManage> needCopyManageList) {
        if (CollectionUtils.isEmpty(needCopyManageList)) {
            return new ArrayList<>(0);
        }
        //需要复制到的渠道
        List<Integer> copyChannelCodes = Lists.newArrayList(
                ChannelCodeEnum.DIAN_CAN.getCode(),
                ChannelCodeEnum.PRE_ORDER.getCode(),
                ChannelCodeEnum.SELF_PICKUP.getCode(),
                ChannelCodeEnum.SELF_TAKE_WAY.getCode()
        );
        List<SalePlanManage> copyResult = Lists.newArrayList();
        for (SalePlanManage sourceManage : needCopyManageList) {
            for (Integer channelCode : copyChannelCodes) {
                SalePlanManage newManage = SalePlanDependency.salePlanFactory.deepCopy(context, sourceManage, channelCode, context.getPoiId(), null);
                copyResult.add(newManage);
            }
        }
        // An empty quantity map means no prior remaining is found. SET logging then uses the
        // unlimited default as before whenever the lookup gives no valid value.
        logChangeOperate(context, copyResult, GoodsSalePlanOperateTypeEnum.SET_GOODS_SALE_PLAN, Maps.newHashMap(), config.getItemList());
        return copyResult;
    }

    /**
     * Copies only item id, item type, channel code and online sales id into the event. A null
     * router gives a null event.
     */
    private SalePlanDataChangeEvent convert(SalePlanRouter salePlanRouter) {
        if (salePlanRouter == null) {
            return null;
        }

        SalePlanDataChangeEvent salePlanDataChangeEvent = new SalePlanDataChangeEvent();
        salePlanDataChangeEvent.setItemId(salePlanRouter.getItemId());
        salePlanDataChangeEvent.setItemType(salePlanRouter.getItemType());
        salePlanDataChangeEvent.setChannelCode(salePlanRouter.getChannelCode());
        salePlanDataChangeEvent.setOnlineSalesId(salePlanRouter.getOnlineSalesId());
        return salePlanDataChangeEvent;
    }

    @Override
    public List<SalePlanManage> getInvalidData(Context context, Config config, List<SalePlanManage> salePlanManageList) {
        if (CollectionUtils.isEmpty(salePlanManageList)) {
            return new ArrayList<>();
        }
        List<SalePlanManage> notExistedSalePlans = Lists.newArrayList();
        //1.收集售卖计划对应的线上售卖id
        Set<Long> onlineSalesIds = Sets.newHashSet();
        for (SalePlanManage salePlanManage : salePlanManageList) {
            onlineSalesIds.add(salePlanManage.getSalePlan().getOnlineSalesId());
        }
        //2.按商品类型和属性类型收集商品
        Map<Long, Map<Long, Item>> goodsSetMap = config.getVPoiItemMap(ItemTypeEnum.GOODS_TYPE_SET, onlineSalesIds);
        Map<Long, Map<Long, Item>> attrSetMap = config.getVPoiItemMap(ItemTypeEnum.ATTR_TYPE_SET, onlineSalesIds);
        // 3.校验是否符合售卖计划
        for (SalePlanManage manage : salePlanManageList) {
            // If no matching item is found for the plan's type, the plan counts as removed and is
            // returned without validation.
            Item item = getItem(manage, goodsSetMap, attrSetMap);
            if (item == null) {
                //商品已经不存在，则需要把售卖计划一并删除
                notExistedSalePlans.add(manage);
                continue;
            }
            // 未开启联动的不限量总量售卖计划跳过校验
            if (ScmLinkSwitchEnum.isClose(manage.getSalePlan().getPlanRule().getScmLink())
                    && manage.getSalePlan().getPlanMode() != null && PlanTypeEnum.TOTAL_STOCK.getCode() == manage.getSalePlan().getPlanType()
                    && QuantityUtil.UNLIMIT_QUANTITY.equals(manage.getSalePlan().getRemainQuantity(context))) {
                continue;
            }
            // 校验数据合法性
            if(!manage.validateCheck(context, config)){
                notExistedSalePlans.add(manage);
            }
        }

        return notExistedSalePlans;
    }

    @Override
    public void calcRefreshPlans(Context context, Config config, List<SalePlanManage> salePlanManages, RefreshCalculateContext refreshCalculateContext) {

        //1.计算需要设置成不限量的记录
        TotalSalePlanMode totalMode = new TotalSalePlanMode();
        totalMode.setTotal(QuantityUtil.UNLIMIT_QUANTITY);
        for (SalePlanManage manage : salePlanManages) {
            boolean flag = false;
            // An exception from needUnLimitStock is logged and counts as false, so that plan is
            // left unchanged.
            try {
                flag = manage.needUnLimitStock(context, config);
            } catch (Exception e) {
                LogUtils.error(LogTagModuleEnum.SALE_PLAN, "ManageDomainServiceImpl.calcRefreshPlans. needUnLimitStock error.", "salePlanManage=", manage, ",e=", e);
            }
            if (flag) {
                manage.getSalePlan().setPlanMode(totalMode);
                // 有效期重置为默认值
                manage.getSalePlan().getPlanRule().setValidityPeriod(ValidityPeriodEnum.getDefaultValidity().getCode());
                refreshCalculateContext.getNeedSetUnLimitPlans().add(manage);
            }
        }

        // This runs after the unlimited reset, so invalid plans are judged on the updated data. A
        // plan can end up in both result lists.
        List<SalePlanManage> invalidManages = getInvalidData(context, config, salePlanManages);
        refreshCalculateContext.getNeedRemovePlanList().addAll(invalidManages);
    }

    @Override
    public List<SalePlanManage> wmRefreshWithScm(Config config, List<SalePlanManage> salePlanManageList) {
    	// Empty or null input returns a new empty list.
    	if (CollectionUtils.isEmpty(salePlanManageList)) {
            return Lists.newArrayList();
        }
        
    	//不支持渠道售卖计划且外卖开启供应链联动时，重置外卖售卖计划
    	boolean isELMScmOpen = config.getSwitches().isScmLinkELM();
    	boolean isMTScmOpen = config.getSwitches().isScmLinkMT();
    	// The reset runs only when the config does not support per-channel sale plans and the
    	// Meituan or Eleme supply-chain switch is on. Otherwise an empty list is returned and no
    	// plan is changed.
    	if (!config.salePlanSupportChannel() && (isELMScmOpen || isMTScmOpen)) {
    		List<SalePlanManage> ELMList = Lists.newArrayList();
    		List<SalePlanManage> MTList = Lists.newArrayList();
        	List<SalePlanManage> setDefaultTotalSalePlanList = Lists.newArrayList();
        	//1.筛选出美团、饿了么渠道中非总量方式的售卖计划
        	for (SalePlanManage salePlanManage : salePlanManageList) {
        		// Null plans and total-type plans are skipped. The rest are split by channel, so
        		// each list is reset only when its own switch is on.
        		if(salePlanManage==null || salePlanManage.getSalePlan()==null) {
        			continue;
        		}
        		if(PlanTypeEnum.isTotal(salePlanManage.getSalePlan().getPlanType())) {
        			continue;
        		}
        		if(ChannelCodeEnum.isMt(salePlanManage.getSalePlan().getChannelCode())) {
        			MTList.add(salePlanManage);
        		}
        		if(ChannelCodeEnum.isEleme(salePlanManage.getSalePlan().getChannelCode())) {
        			ELMList.add(salePlanManage);
        		}
        	}
        	
        	if (isELMScmOpen) {
				setDefaultTotalSalePlanList.addAll(setDefaultTotalSalePlanFilterNull(ELMList));
        	}
        	
        	if (isMTScmOpen) {
        		setDefaultTotalSalePlanList.addAll(setDefaultTotalSalePlanFilterNull(MTList));
        	}
        	
        	return setDefaultTotalSalePlanList;

    	}
    	
    	return Lists.newArrayList();
    }


    /**
     * 批量将售卖计划设置为默认总量，并过滤空记录
     */
    private static List<SalePlanManage> setDefaultTotalSalePlanFilterNull(List<SalePlanManage> salePlanList) {
         if (CollectionUtils.isEmpty(salePlanList)) {
            return Lists.newArrayList();
        }
         List<SalePlanManage> resultList = Lists.newArrayList();
         for (SalePlanManage salePlanManage : salePlanList) {
             if (salePlanManage == null || salePlanManage.getSalePlan() == null) {
                 continue;
             }
             TotalSalePlanMode planMode = new TotalSalePlanMode();
             planMode.setTotal(QuantityUtil.TOTAL_DEFAULT);
             salePlanManage.getSalePlan().setPlanMode(planMode);
             resultList.add(salePlanManage);
         }
         return resultList;
    }

    private Item getItem(SalePlanManage manage, Map<Long, Map<Long, Item>> goodsSetMap, Map<Long, Map<Long, Item>> attrSetMap) {
        // Goods-type lookup comes first, then attribute-type. If a type's map has no entry for the
        // plan's online sales id, the lookup falls through, and null means the item was not found.
        if (ItemTypeEnum.GOODS_TYPE_SET.contains(manage.getItemType())
            && MapUtils.isNotEmpty(goodsSetMap)
            && MapUtils.isNotEmpty(goodsSetMap.get(manage.getSalePlan().getOnlineSalesId()))) {
            return goodsSetMap.get(manage.getSalePlan().getOnlineSalesId()).get(manage.getItemId());
        }
        if (ItemTypeEnum.ATTR_TYPE_SET.contains(manage.getItemType())
            && MapUtils.isNotEmpty(attrSetMap)
            && MapUtils.isNotEmpty(attrSetMap.get(manage.getSalePlan().getOnlineSalesId()))) {
            return attrSetMap.get(manage.getSalePlan().getOnlineSalesId()).get(manage.getItemId());
        }
        return null;
    }


    /**
     * Runs the checks in order and returns the first failure as a fail item, or null when every
     * check passes. A null command throws instead of giving a fail item. Only a StockCoreException
     * from the plan-type processor becomes a fail item; other exceptions propagate.
     */
    private OperateFailItem checkForCreate(Context context, Config config, SavePlanCommand savePlanCommand) {
        if (savePlanCommand == null) {
            throw new StockCoreException(StockCoreErrorEnum.PARAM_ERROR);
        }
        try {
            PlanModeProcessorFactory.getProcessor(PlanTypeEnum.getByCode(savePlanCommand.getPlanType())).checkForCreate(savePlanCommand);
        } catch (StockCoreException e) {
            return OperateFailItem.getInstance(savePlanCommand, e.getCode(), e.getMsg());
        }
        // 校验支持做法
        if (ChannelCodeEnum.STORE_CHANNEL_CODES.contains(savePlanCommand.getChannelCode())
            && !config.getSwitches().isSupportMethod() && ItemTypeEnum.isMethod(savePlanCommand.getItemType())) {
            return OperateFailItem.getInstance(savePlanCommand, StockCoreErrorEnum.SET_SALE_PLAN_DONT_SUPPORT_METHOD);
        }
        // 校验支持套餐
        if (ChannelCodeEnum.STORE_CHANNEL_CODES.contains(savePlanCommand.getChannelCode())
                && !config.getSwitches().isSupportCombo() && ItemTypeEnum.isCombo(savePlanCommand.getItemType())) {
            return OperateFailItem.getInstance(savePlanCommand, StockCoreErrorEnum.SET_SALE_PLAN_DONT_SUPPORT_STORE_COMBO);
        }
        // 校验支持多渠道
        if (ChannelCodeEnum.STORE_CHANNEL_CODES_WITHOUT_STORE.contains(savePlanCommand.getChannelCode()) && !config.salePlanSupportChannel()
            && !ItemTypeEnum.isMethod(savePlanCommand.getItemType())) {
            return OperateFailItem.getInstance(savePlanCommand, StockCoreErrorEnum.SET_SALE_PLAN_DONT_SUPPORT_MULTI_CHANNEL);
        }
        //校验餐段
        if (ValidityPeriodEnum.isCurrentMeal(savePlanCommand.getValidityPeriod())
                && MealSectionUtil.getCurrentMealInfo(context, config.getBusinessSetting().getMealInfos()) == null) {
            return OperateFailItem.getInstance(savePlanCommand, StockCoreErrorEnum.SET_SALE_PLAN_MEAL_VALIDITY_HAS_NO_MEAL);
        }
        return null;
    }
}
