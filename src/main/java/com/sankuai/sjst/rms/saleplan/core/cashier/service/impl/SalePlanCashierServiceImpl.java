/*
 * Implements cashier stock trading on top of the domain service and the repositories in
 * StockDependency. A request is first validated. Its items are then rewritten: takeout items are
 * mapped to linked store items and channel codes are normalised. Stock aggregates are loaded for
 * the items and given their stock logs, and the domain service checks or trades them. trade runs a
 * pre-check, locks the order and item ids, verifies re-deduction records, saves the changed
 * aggregates, pushes takeout stock remotely and posts events, and releases the lock in a finally
 * block. linkItemTrade expands each item to its copies on other store channels and to its bound
 * takeout items, then runs trade.
 */
package com.sankuai.sjst.rms.saleplan.core.cashier.service.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.sjst.rms.center.sdk.common.util.enums.LogTagModuleEnum;
import com.sankuai.sjst.rms.center.sdk.common.util.log.LogUtils;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAgg;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockLog;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockRouterInfo;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.WmItemConfigRule;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.OrderInfo;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.StockTradeItem;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.StockTradeReq;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.resp.StockCheckResp;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.resp.StockTradeItemFail;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.resp.StockTradeResp;
import com.sankuai.sjst.rms.saleplan.core.cashier.repository.dependency.StockDependency;
import com.sankuai.sjst.rms.saleplan.core.cashier.repository.model.TradeBill;
import com.sankuai.sjst.rms.saleplan.core.cashier.service.StockCashierDomainService;
import com.sankuai.sjst.rms.saleplan.core.cashier.service.StockCashierService;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.EntityTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.GoodsSalePlanOperateTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ItemTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.StockCoreErrorEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.TradeOperateTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.WmLinkSwitchEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Item;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.ItemBindInfo;
import com.sankuai.sjst.rms.saleplan.core.common.util.GroupStockUtil;
import com.sankuai.sjst.rms.saleplan.core.common.util.UUIDUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.SalePlanQuery;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.util.Assert;

/**
 * Has no instance state; its only field is a static domain service shared by all instances.
 */
public class SalePlanCashierServiceImpl implements StockCashierService {

    /**
     * Built directly rather than injected, so check, trade and every instance use this one
     * implementation.
     */
    private static StockCashierDomainService stockCashierDomainService = new StockCashierDomainServiceImpl();

    @Override
    public StockCheckResp check(Context context, StockTradeReq req) {
        // 参数校验
        paramCheck(context, req);
        // A missing meal time defaults to the operation time. queryStockAggWithOrderLog compares
        // these two times to choose where logs come from, so this must run before stock is loaded.
        req.getOrderInfo().setMealTime(req.getOrderInfo().getMealTime() == null ? context.getOperateTime() : req.getOrderInfo().getMealTime());
        StockCheckResp checkResp = new StockCheckResp();
        // Starts with an empty failure list so that callers never get null when the item list is
        // empty.
        checkResp.setStockTradeItemFails(new ArrayList<>());
        if (req == null || CollectionUtils.isEmpty(req.getStockTradeItems())) {
            return checkResp;
        }
        // 处理外卖预占关联的商品
        req.setStockTradeItems(rewriteWmItem(context, req));
        // Changes the item objects in place. rewriteWmItem passes non-takeout items through by
        // reference, so the caller's own item objects get new channel codes too.
        rewriteMultiChanel(req.getConfig(), req.getStockTradeItems());
        // Returns aggregates with their stock logs attached, which the domain check relies on.
        List<StockAgg> stockAggs = queryStockAggWithOrderLog(context,
                req.getConfig(), req.getOrderInfo(), req.getStockTradeItems());
        List<StockTradeItemFail> stockTradeItemFails = stockCashierDomainService.check(context, stockAggs, req);
        checkResp.setStockTradeItemFails(stockTradeItemFails);
        // Any failed item puts the check-fail error on the whole response, and the per-item
        // failures are still returned.
        if (CollectionUtils.isNotEmpty(stockTradeItemFails)) {
            checkResp.setError(StockCoreErrorEnum.STOCK_OPERATE_TRADE_CHECK_FAIL);
        }
        LogUtils.info(LogTagModuleEnum.SALE_PLAN, "stock check end.", checkResp);
        return checkResp;
    }


    /**
     * 检查校验执行方法
     */
    private StockCheckResp tradeCheckHandler(Context context, StockTradeReq req) {
        StockCheckResp stockCheckFailsResp = new StockCheckResp();
        // When the check is skipped, this zero-code response is returned as is rather than an
        // error.
        stockCheckFailsResp.setCode(0);
        // 外卖节点不check
        if (!req.getOrderInfo().hasMainChannel(req.getStockTradeItems())) {
            return stockCheckFailsResp;
        }
        // A separate request object is built so that check can replace its item list. The item
        // list and its elements are still the objects held by req, so rewriteMultiChanel's
        // in-place changes reach them.
        StockTradeReq checkReq = new StockTradeReq();
        checkReq.setConfig(req.getConfig());
        checkReq.setOrderInfo(req.getOrderInfo());
        checkReq.setStockTradeItems(req.getStockTradeItems());
        return check(context, checkReq);
    }

    @Override
    public StockTradeResp trade(Context context, StockTradeReq req) {
        // 参数校验
        paramCheck(context, req);
        // 主链路没有数据自动补充操作时间
        req.getOrderInfo().setMealTime(req.getOrderInfo().getMealTime() == null ? context.getOperateTime() : req.getOrderInfo().getMealTime());
        // Later replaced by the domain result; until then this empty response is what the early
        // exits return.
        StockTradeResp tradeResp = new StockTradeResp();
        // 交易之前校验
        StockCheckResp checkFailsResp = tradeCheckHandler(context, req);
        // A failed pre-check returns before any lock is taken, carrying the item failures and a
        // quantity-check error.
        if (!checkFailsResp.isSuccess()) {
            StockTradeResp resp = new StockTradeResp();
            resp.setStockTradeItemFails(checkFailsResp.getStockTradeItemFails());
            resp.setError(StockCoreErrorEnum.GOODS_QUANTITY_CHECK_FAIL);
            return resp;
        }
        // 上游已经支持，且为外卖订单且主链路交易，事件通知
        if (req.getConfig().salePlanSupportChannel() && ChannelCodeEnum.isWm(req.getOrderInfo().getTradeChannelCode())
                && req.getOrderInfo().hasMainChannel(req.getStockTradeItems())) {
            // For a takeout order on its main channel with multi-channel plans supported, stock is
            // not changed here. Only an operation event is posted and an empty response is
            // returned.
            stockCashierDomainService.postStockOperate(context, req.getOrderInfo(), req.getStockTradeItems());
            return tradeResp;
        }
        // Reads req's original items; check worked on a separate request and did not replace them.
        List<StockTradeItem> stockTradeItems = rewriteWmItem(context, req);
        req.setStockTradeItems(stockTradeItems);
        rewriteMultiChanel(req.getConfig(), stockTradeItems);
        // The lock keys come from the rewritten items, so mapped store items are locked in place
        // of the takeout items they replaced. Duplicate ids are kept as given.
        List<Long> itemIds = Lists.newArrayList();
        for (StockTradeItem stockTradeItem : stockTradeItems) {
            itemIds.add(stockTradeItem.getItemId());
        }
        // A failed lock returns before the try block, so unLock is only reached after tryLock has
        // succeeded.
        if (!StockDependency.stockTradeLockService.tryLock(context, req.getOrderInfo(), itemIds)) {
            tradeResp.setError(StockCoreErrorEnum.STOCK_OPERATE_GET_LOCK_FAIL);
            return tradeResp;
        }
        List<StockAgg> stockAggs;
        // Every return and exception inside this block still passes through the finally that
        // releases the lock.
        try {
            stockAggs = queryStockAggWithOrderLog(context,
                    req.getConfig(), req.getOrderInfo(), stockTradeItems);
            LogUtils.info(LogTagModuleEnum.SALE_PLAN, "before trade stock=", stockAggs);
            List<StockLog> needReverseStockLogs = Lists.newArrayList();
            // For REDUCE_AGAIN items, having no return log to reverse aborts the trade. When such
            // logs exist, they are merged into the aggregates before the domain trade.
            if (!checkReduceAgain(context, req, needReverseStockLogs, stockAggs)) {
                tradeResp.setError(StockCoreErrorEnum.STOCK_OPERATE_TRADE_FAIL);
                return tradeResp;
            }
            TradeBill bill = new TradeBill();

            bill.setBillNo(req.getOrderInfo().getOrderId());
            // Chooses between the order's flow id and a fresh random UUID according to
            // StringUtils.a. The result is written back into the order info so the domain trade
            // and later events carry the same flow number.
            String billFlowNo = StringUtils.a(req.getOrderInfo().getOrderFlowId()) ? UUIDUtil.randomUUID() : req.getOrderInfo().getOrderFlowId();
            bill.setBillFlowNo(billFlowNo);
            req.getOrderInfo().setOrderFlowId(billFlowNo);
            tradeResp = stockCashierDomainService.trade(context, stockAggs, req);
            // A failed domain trade returns its own response without saving or posting anything.
            if (!tradeResp.isSuccess()) {
                return tradeResp;
            }
            LogUtils.info(LogTagModuleEnum.SALE_PLAN, "after trade stock=", stockAggs);
            // Only the aggregates the domain service marked for saving are persisted;
            // postStockChange below still receives the full list.
            StockDependency.stockRepository.batchSave(context, tradeResp.getNeedSaveAggs());
            // The remote takeout trade is isolated: its failure is only logged, and the local
            // result stays successful.
            try {
                StockDependency.waimaiRemoteService.trade(context, bill, tradeResp.getWmTradeItems());
            } catch (Exception e) {
                LogUtils.error(LogTagModuleEnum.SALE_PLAN, "trade wm fail.wmItem=", tradeResp.getWmTradeItems(), e);
            }
            stockCashierDomainService.postStockChange(context, stockAggs);
            // 交易事件通知
            notifyTradeEvent(context, req, stockTradeItems);
        } catch (Exception e) {
            // An exception from loading, trading, saving or posting turns the response into a
            // trade failure and replaces whatever the domain trade returned.
            LogUtils.error(LogTagModuleEnum.SALE_PLAN, "stock trade fail context=", context, "req=", req, e);
            tradeResp.setError(StockCoreErrorEnum.STOCK_OPERATE_TRADE_FAIL);
        } finally {
            // Uses the same order info and item id list as tryLock, so the lock that was taken is
            // the one released.
            StockDependency.stockTradeLockService.unLock(context, req.getOrderInfo(), itemIds);
        }
        return tradeResp;
    }

    /**
     * 发送交易事件
     */
    private void notifyTradeEvent(Context context, StockTradeReq req, List<StockTradeItem> itemInputGoods) {
        // Posts only when the items include the main channel and multi-channel plans are
        // supported. The takeout main-channel case has already posted and returned earlier in
        // trade, so it does not reach this point.
        if (req.getOrderInfo().hasMainChannel(req.getStockTradeItems())
                && req.getConfig().salePlanSupportChannel()) {
            stockCashierDomainService.postStockOperate(context, req.getOrderInfo(),
                    itemInputGoods);
        }
    }

    /**
     * 校验重复扣减 需要恢复的库存记录放入 needReverseStockLogs
     */
    private boolean checkReduceAgain(Context context, StockTradeReq req, List<StockLog> needReverseStockLogs, List<StockAgg> aggList) {
        // Holds the item numbers of REDUCE_AGAIN items, which are then used as order flow ids to
        // look up logs.
        List<String> orderFlowIds = Lists.newArrayList();
        boolean hasReduceAgain = false;
        for (StockTradeItem stockTradeItem : req.getStockTradeItems()) {
            if (TradeOperateTypeEnum.REDUCE_AGAIN.equals(stockTradeItem.getOperateType())) {
                // Whether the item number is collected depends on StringUtils.c, but the item sets
                // hasReduceAgain either way.
                if (!StringUtils.c(stockTradeItem.getItemNo())) {
                    orderFlowIds.add(stockTradeItem.getItemNo());
                }
                hasReduceAgain = true;
            }
        }
        // A request without re-deduction passes without touching the repository.
        if (!hasReduceAgain) {
            return true;
        }
        List<StockLog> stockLogs = StockDependency.stockRepository.getStockLog(context, orderFlowIds);
        List<StockLog> returnStockLog = filterCancelReturnLog(stockLogs);
        // The filtered return logs are added before the emptiness test, so the caller's list holds
        // them on every path.
        needReverseStockLogs.addAll(returnStockLog);
        // A re-deduction with nothing to reverse is rejected, for example when every return log
        // has a matching reduce log.
        if (CollectionUtils.isEmpty(returnStockLog)) {
            return false;
        }
        // Merges the found return logs into the aggregates, ahead of the logs they already hold.
        fillStockLog(aggList, returnStockLog);
        return true;
    }

    /**
     * 筛选未被扣减记录抵消且带有 planId 的退回记录
     */
    public List<StockLog> filterCancelReturnLog(List<StockLog> stockLogs) {
        // Returns a new empty list, never null, for null or empty input.
        List<StockLog> stockLogList = new ArrayList<>();
        if (CollectionUtils.isEmpty(stockLogs)) {
            return stockLogList;
        }
        List<StockLog> returnLog = new ArrayList<>();
        // Keyed by operate UUID; a later reduce log with the same UUID overwrites an earlier one,
        // since only the key's presence matters.
        Map<String, StockLog> reduceLogMap = new HashMap<>();
        for (StockLog stockLog : stockLogs) {
            if (stockLog.getOperateType() == GoodsSalePlanOperateTypeEnum.RETURN_QUANTITY.getCode()) {
                returnLog.add(stockLog);
            }
            if (stockLog.getOperateType() == GoodsSalePlanOperateTypeEnum.REDUCE_QUANTITY.getCode()) {
                reduceLogMap.put(stockLog.getOperateUuid(), stockLog);
            }
        }
        // Example: RETURN(uuid A, plan 5), REDUCE(uuid A), RETURN(uuid B, plan 7) and RETURN(uuid
        // C, no plan) yield only the B log. A is offset by its reduce log and C has no plan id.
        for (StockLog stockLog : returnLog) {
            if (reduceLogMap.containsKey(stockLog.getOperateUuid())) {
                continue;
            }
            //如果不存在planId，记录，排除原回退事件
            if (!(stockLog.getPlanId() != null && stockLog.getPlanId() > 0)) {
                // Plan ids that are null, zero or negative are all excluded.
                continue;
            }
            stockLogList.add(stockLog);
        }
        return stockLogList;
    }

    /**
     * 查询多渠道库存汇总
     */
    private List<StockAgg> queryStockAggWithOrderLog(Context context,
                                                     Config config, OrderInfo orderInfo, List<StockTradeItem> stockTradeItems) {
        // The query filters on each dimension as a separate set, so aggregates for item and
        // channel combinations that were not requested can also come back.
        List<StockAgg> stockAggs = StockDependency.stockRepository.getStock(context,
                buildQuery(config, stockTradeItems));
        Set<Long> planIds = Sets.newHashSet();
        for (StockAgg aggInfo : stockAggs) {
            // Aggregates without a stock or without a plan id add no plan id to the set.
            if (aggInfo == null || aggInfo.getStock() == null) {
                continue;
            }
            if (aggInfo.getStock().getPlanId() == null) {
                continue;
            }
            planIds.add(aggInfo.getStock().getPlanId());
        }
        List<StockLog> stockLogs = Lists.newArrayList();
        // TimeUtil.isCrossDay, given the business setting, decides the log source: all logs of the
        // involved plans, or only this order's logs.
        if (TimeUtil.isCrossDay(orderInfo.getMealTime(), context.getOperateTime(), config.getBusinessSetting())) {
            stockLogs = StockDependency.stockRepository.getStockLogByPlanIds(context, Lists.newArrayList(planIds));
        } else {
            stockLogs = StockDependency.stockRepository.getStockLog(context, orderInfo.getOrderId());
        }
        fillStockLog(stockAggs, stockLogs);
        return stockAggs;
    }

    /**
     * Groups logs by plan id and attaches them to each aggregate whose id() equals that plan id.
     * The new list puts the supplied logs first and the aggregate's existing logs after them.
     * trade calls this twice, once here and once through checkReduceAgain, so the logs accumulate
     * rather than being replaced.
     */
    public void fillStockLog(List<StockAgg> aggInfos, List<StockLog> allStockLogs) {
        Map<Long, List<StockLog>> stockLogMap = Maps.newHashMap();
        for (StockLog stockLog : allStockLogs) {
            // Logs with a null plan id are grouped under a null key, which HashMap allows; they
            // attach only to an aggregate whose id() is null.
            if (!stockLogMap.containsKey(stockLog.getPlanId())) {
                stockLogMap.put(stockLog.getPlanId(), new ArrayList<>());
            }
            stockLogMap.get(stockLog.getPlanId()).add(stockLog);
        }
        for (StockAgg aggInfo : aggInfos) {
            List<StockLog> curStockLog = stockLogMap.get(aggInfo.id());
            // A new list is always set, so an aggregate with no logs ends up with an empty list,
            // not null.
            List<StockLog> stockLogs = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(curStockLog)) {
                stockLogs.addAll(curStockLog);
            }
            if (CollectionUtils.isNotEmpty(aggInfo.getStockLogs())) {
                stockLogs.addAll(aggInfo.getStockLogs());
            }
            aggInfo.setStockLogs(stockLogs);
        }
    }


    @Override
    public StockTradeResp linkItemTrade(Context context, StockTradeReq req) {
        // A null context or request returns an empty response instead of the assertion error that
        // trade would throw.
        if (context == null || req == null) {
            return new StockTradeResp();
        }
        // The request's items are replaced by the expansion, which never contains the original
        // item objects. Without multi-channel support the expansion is empty and trade runs with
        // no items.
        List<StockTradeItem> stockTradeItems = rewriteLinkItem(context, req.getConfig(), req.getOrderInfo(), req.getStockTradeItems());
        LogUtils.info(LogTagModuleEnum.SALE_PLAN, "SalePlanCashierServiceImpl.linkItemTrade rewriteTradeItems=", stockTradeItems);
        req.setStockTradeItems(stockTradeItems);
        return trade(context, req);
    }

    private SalePlanQuery buildQuery(Config config, List<StockTradeItem> stockTradeItems) {
        Set<Long> itemIds = Sets.newHashSet();
        Set<Long> onlineSalesIds = new HashSet<>();
        Set<Integer> itemTypes = Sets.newHashSet();
        Set<Integer> channelCodes = Sets.newHashSet();
        for (StockTradeItem stockTradeItem : stockTradeItems) {
            itemIds.add(stockTradeItem.getItemId());
            // A non-null type outside the goods set is queried as is. A null type or any goods
            // type widens the query to the whole goods set, so types {null, T} with T outside the
            // set query T plus every goods type.
            if (stockTradeItem.getItemType() != null
                    && !ItemTypeEnum.GOODS_TYPE_SET.contains(stockTradeItem.getItemType())) {
                itemTypes.add(stockTradeItem.getItemType());
            } else {
                itemTypes.addAll(ItemTypeEnum.GOODS_TYPE_SET);
            }
            // Without multi-channel support every item is queried on the STORE channel, matching
            // the normalisation in rewriteMultiChanel.
            if (config.salePlanSupportChannel()) {
                channelCodes.add(stockTradeItem.getChannelCode());
            } else {
                channelCodes.add(ChannelCodeEnum.STORE.getCode());
            }
            onlineSalesIds.add(stockTradeItem.getOnlineSalesId());
        }
        return SalePlanQuery.builder()
                .itemIds(Lists.newArrayList(itemIds))
                .itemTypes(Lists.newArrayList(itemTypes))
                .channelCodes(Lists.newArrayList(channelCodes))
                .onlineSalesIds(Lists.newArrayList(onlineSalesIds))
                .build();
    }


    /**
     * 重写外卖商品
     * 外卖主链路需要处理关联外卖
     */
    public List<StockTradeItem> rewriteWmItem(Context context, StockTradeReq req) {
        //外卖预占节点，不需要重写预占
        if (!req.getOrderInfo().hasMainChannel(req.getStockTradeItems())) {
            // If the items do not include the main channel, the original list is returned
            // untouched.
            return req.getStockTradeItems();
        }

        // tradeItems is the result. Takeout items never enter it themselves, only as the store
        // items they map to.
        List<StockTradeItem> tradeItems = Lists.newArrayList();
        List<StockTradeItem> wmTradeItems = Lists.newArrayList();
        for (StockTradeItem tradeItem : req.getStockTradeItems()) {
            //非外卖原样输出
            if (!ChannelCodeEnum.isWm(tradeItem.getChannelCode())) {
                tradeItems.add(tradeItem);
                continue;
            }
            // 外卖商品上游支持 / 美团未开启关联库存 / 饿了么关联未开启 不关联外卖
            if (req.getConfig().salePlanSupportChannel()) {
                // With multi-channel support, takeout items are dropped from the result without
                // any mapping.
                continue;
            }
            //商家没有开启美团外卖不关联
            if (ChannelCodeEnum.isMt(tradeItem.getChannelCode()) && !req.getConfig().getSwitches().mtWmLink()) {
                // Each takeout kind tested by isMt or isEleme needs its own link switch in config.
                // A takeout item that matches neither test passes on.
                continue;
            }
            //商家没有开启饿了么外卖不关联
            if (ChannelCodeEnum.isEleme(tradeItem.getChannelCode()) && !req.getConfig().getSwitches().elmWmLink()) {
                continue;
            }
            wmTradeItems.add(tradeItem);
        }
        //wmRuleMap(reqInfo, Map(wmItemId,WmConfig))
        Map<StockRouterInfo, Map<Long, WmItemConfigRule>> wmRuleMap = GroupStockUtil.groupWmItemRule(
                StockDependency.waimaiRemoteService.queryWmConfig(context, wmTradeItems));
        Map<ItemBindInfo, Item> wmRel2StoreItem = req.getConfig().getWmRel2StoreItem();
        //一定是重新构造
        for (StockTradeItem wmTradeItem : wmTradeItems) {
            // The rule lookup uses a freshly built key of entity type, channel and online sales
            // id, so it only matches if StockRouterInfo compares by those values.
            StockRouterInfo reqInfo = new StockRouterInfo();
            reqInfo.setEntityType(EntityTypeEnum.GOODS.getCode());
            reqInfo.setChannelCode(wmTradeItem.getChannelCode());
            reqInfo.setOnlineSalesId(wmTradeItem.getOnlineSalesId());

            if (!wmRuleMap.containsKey(reqInfo)) {
                continue;
            }
            // The item's own rule must exist and have its link switch open; otherwise the item is
            // dropped with no store replacement.
            if (!(wmRuleMap.get(reqInfo).containsKey(wmTradeItem.getItemId())
                    && WmLinkSwitchEnum.isOpen(wmRuleMap.get(reqInfo).get(wmTradeItem.getItemId()).getWmLinkSwitch()))) {
                continue;
            }
            ItemBindInfo itemBindInfo = new ItemBindInfo();
            itemBindInfo.setItemId(wmTradeItem.getItemId());
            itemBindInfo.setItemType(wmTradeItem.getItemType());
            itemBindInfo.setChannelCode(wmTradeItem.getChannelCode());
            itemBindInfo.setOnlineSalesId(wmTradeItem.getOnlineSalesId());
            // 找不到对应的门店商品时跳过
            Item storeItem = wmRel2StoreItem.get(itemBindInfo);
            // An item with no bound store item is dropped as well.
            if (storeItem == null) {
                continue;
            }
            // The replacement is a new store-channel item for the current store's poi id, with its
            // channel group taken from the order. It carries the quantity, operate type and
            // oversell flag, but not the item number.
            StockTradeItem tradeItem = new StockTradeItem();
            tradeItem.setItemId(storeItem.getId());
            tradeItem.setItemType(storeItem.getType());
            tradeItem.setChannelCode(ChannelCodeEnum.STORE.getCode());
            tradeItem.setOnlineSalesId(context.getPoiId());
            tradeItem.setChannelGroupCode(req.getOrderInfo().getChannelGroupCode());
            tradeItem.setOperateNum(wmTradeItem.getOperateNum());
            tradeItem.setOperateType(wmTradeItem.getOperateType());
            tradeItem.setOrderAllowOverSold(wmTradeItem.isOrderAllowOverSold());
            tradeItems.add(tradeItem);
        }
        if (CollectionUtils.isNotEmpty(wmTradeItems)) {
            LogUtils.info(LogTagModuleEnum.SALE_PLAN, "SalePlanCashierServiceImpl.rewriteWmItem=", wmTradeItems);
        }
        return tradeItems;
    }


    /**
     * 处理多渠道字段
     * 做法类商品改为线下门店渠道
     * 未开启多渠道时把门店渠道统一改为线下门店渠道
     */
    private void rewriteMultiChanel(Config config, List<StockTradeItem> stockTradeItems) {
        if (CollectionUtils.isEmpty(stockTradeItems)) {
            return;
        }
        for (StockTradeItem stockTradeItem : stockTradeItems) {
            // Method-type items always move to STORE, even when multi-channel plans are supported.
            if (ItemTypeEnum.isMethod(stockTradeItem.getItemType())) {
                stockTradeItem.setChannelCode(ChannelCodeEnum.STORE.getCode());
            }
            // Without multi-channel support, any store channel collapses to STORE; takeout
            // channels are left as they are.
            if (!config.salePlanSupportChannel()
                    && ChannelCodeEnum.STORE_CHANNEL_CODES.contains(stockTradeItem.getChannelCode())) {
                stockTradeItem.setChannelCode(ChannelCodeEnum.STORE.getCode());
            }
        }
    }

    /**
     * 重新修改关联商品
     * 依据上游标记和商品关联关系去联动
     *   主链路     关联商品支持      外卖主链路之外的关联不进行处理  关联商品走上游
     *   WM         MT WM/ELM WM     美团商品关联外卖     饿了么商品关联外卖
     */
    public List<StockTradeItem> rewriteLinkItem(Context context, Config config, OrderInfo orderInfo, List<StockTradeItem> stockTradeItems) {
        //未开启多渠道不需要重写关联商品
        if (!config.salePlanSupportChannel()) {
            // Returns an empty list, not the input items.
            return new ArrayList<>();
        }
        List<StockTradeItem> tradeItems = Lists.newArrayList();
        boolean mtLink = config.getSwitches().isMtWmLink();
        boolean elmLink = config.getSwitches().isElmWmLink();
        List<Integer> storeChannelCodes = Lists.newArrayList(ChannelCodeEnum.STORE_CHANNEL_CODES);
        // Lists the takeout channels whose link switch is on; a bound takeout item is linked only
        // if its channel is in this list.
        List<Integer> linkChannelCodes = Lists.newArrayList();
        if (mtLink) {
            linkChannelCodes.add(ChannelCodeEnum.MT_WAIMAI.getCode());
        }
        if (elmLink) {
            linkChannelCodes.add(ChannelCodeEnum.ELEME_WAIMAI.getCode());
        }
        Map<ItemBindInfo, Item> wmRel2StoreItems = config.getWmRel2StoreItem();
        Map<Long, Item> goodsMap = config.getItemMap(ItemTypeEnum.GOODS_TYPE_SET, context.getPoiId());
        for (StockTradeItem stockTradeItem : stockTradeItems) {
            Item item;
            // A takeout item resolves to its bound store item, and any other item resolves to the
            // store goods item with the same id.
            if (ChannelCodeEnum.isWm(stockTradeItem.getChannelCode())) {
                ItemBindInfo itemBindInfo = new ItemBindInfo();
                itemBindInfo.setItemId(stockTradeItem.getItemId());
                itemBindInfo.setItemType(stockTradeItem.getItemType());
                itemBindInfo.setChannelCode(stockTradeItem.getChannelCode());
                itemBindInfo.setOnlineSalesId(stockTradeItem.getOnlineSalesId());
                item = wmRel2StoreItems.get(itemBindInfo);
            } else {
                item = goodsMap.get(stockTradeItem.getItemId());
            }
            if (item == null) {
                continue;
            }
            // Makes copies on every store channel except the item's own, using the store item's id
            // and type.
            tradeItems.addAll(copyChannelOperate(storeChannelCodes, item, stockTradeItem));
            if (CollectionUtils.isEmpty(item.getItemBindInfos())) {
                continue;
            }
            for (ItemBindInfo itemBindInfo : item.getItemBindInfos()) {
                // && binds tighter than ||. A binding is skipped when it matches both the order's
                // channel and its sales id, or when its channel's link switch is off. For an MT
                // order with the MT link on and the Eleme link off, bindings on the order's own MT
                // shop and on Eleme are skipped, while an MT binding with another sales id is
                // added.
                if (Objects.equals(itemBindInfo.getChannelCode(), orderInfo.getTradeChannelCode())
                        && Objects.equals(itemBindInfo.getOnlineSalesId(), orderInfo.getOnlineSalesId())
                        || !linkChannelCodes.contains(itemBindInfo.getChannelCode())) {
                    continue;
                }
                // A bound takeout item takes its id, type, channel and sales id from the binding,
                // and its quantity, operate type and oversell flag from the request item.
                StockTradeItem tradeItem = new StockTradeItem();
                tradeItem.setItemId(itemBindInfo.getItemId());
                tradeItem.setItemType(itemBindInfo.getItemType());
                tradeItem.setChannelCode(itemBindInfo.getChannelCode());
                tradeItem.setOnlineSalesId(itemBindInfo.getOnlineSalesId());
                tradeItem.setOperateNum(stockTradeItem.getOperateNum());
                tradeItem.setOperateType(stockTradeItem.getOperateType());
                tradeItem.setOrderAllowOverSold(stockTradeItem.isOrderAllowOverSold());
                tradeItems.add(tradeItem);
            }
        }
        return tradeItems;
    }




    /**
     * 复制线下店商品信息
     */
    public List<StockTradeItem> copyChannelOperate(List<Integer> channelCodes, Item item, StockTradeItem orignTradeItem) {
        List<StockTradeItem> tradeItems = Lists.newArrayList();
        for (Integer channelCode : channelCodes) {
            // Example: an origin on channel A with channels [A, B, C] gives copies on B and C
            // only.
            if (Objects.equals(orignTradeItem.getChannelCode(), channelCode)) {
                continue;
            }
            StockTradeItem tradeItem = new StockTradeItem();
            tradeItem.setChannelCode(channelCode);
            // Item number and sales id come from the origin, while id and type come from the given
            // item, so copies of a takeout origin point at its store item.
            tradeItem.setItemNo(orignTradeItem.getItemNo());
            tradeItem.setOnlineSalesId(orignTradeItem.getOnlineSalesId());
            tradeItem.setOperateNum(orignTradeItem.getOperateNum());
            tradeItem.setOperateType(orignTradeItem.getOperateType());
            tradeItem.setOrderAllowOverSold(orignTradeItem.isOrderAllowOverSold());
            tradeItem.setItemId(item.getId());
            tradeItem.setItemType(item.getType());
            tradeItems.add(tradeItem);
        }
        return tradeItems;
    }


    /**
     * Spring's Assert.notNull throws IllegalArgumentException with the given message, so check and
     * trade fail before touching order info or config. The item list may be empty but not null.
     */
    private void paramCheck(Context context, StockTradeReq req) {
        Assert.notNull(context, "context is null");
        Assert.notNull(req, "req is null");
        Assert.notNull(req.getOrderInfo(), "orderInfo is null");
        Assert.notNull(req.getConfig(), "config is null");
        Assert.notNull(req.getStockTradeItems(), "tradeItems is null");
    }
}
