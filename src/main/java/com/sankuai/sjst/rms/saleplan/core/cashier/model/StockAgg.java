/*
 * Holds one item's stock plan together with its stock logs, and drives stock trades against them.
 * trade picks reduce, reduceAgain or recover by operate type, first finding the log each one needs
 * in stockLogs. Each of these builds a new log through StockFactory, hands the quantity change to
 * Stock, and appends the resulting logs to stockLogs, so later lookups in the same aggregate see
 * them. checkReduce asks Stock whether a reduction would fail and, for advance orders, may mark
 * that failure as passed.
 */
package com.sankuai.sjst.rms.saleplan.core.cashier.model;

import com.sankuai.sjst.rms.saleplan.core.cashier.factory.StockFactory;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.OrderInfo;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.resp.StockTradeItemFail;
import com.sankuai.sjst.rms.saleplan.core.common.enums.GoodsSalePlanOperateTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.OrderItemStatusEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.PlanTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.SalePlanStatusEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.AggRoot;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.Entity;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.manage.factory.PlanModeProcessorFactory;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.Data;
import org.apache.commons.collections.CollectionUtils;

/**
 * 库存聚合根
 */
@Data
public class StockAgg implements AggRoot<Entity<Long>>, Entity<Long> {

    private Long itemId;

    private Integer itemType;

    private Stock stock;

    /**
     * Searched by order id and by item number to find the log a trade depends on, and extended by
     * every reduce, reduceAgain and recover call.
     */
    private List<StockLog> stockLogs;

    /**
     * The aggregate's identity is its stock's plan id, which getPreOrderLog also uses to filter
     * logs.
     */
    public Long id() {
        return stock.getPlanId();
    }

    /**
     * 获取某餐次库存量
     */
    public Double getMealStock(Context context, Config config, Long mealTime) {
        // Delegates to Stock, passing the aggregate's logs along with the meal time.
        return stock.getMealStock(context, config, mealTime, getStockLogs());
    }


    public StockAgg() {

    }

    /**
     * A null result means Stock found nothing to block the reduction. A non-null result is filled
     * with this item's identity and its remaining meal stock; for advance orders only, checkPass
     * may then be set to true in three cases: the item is made and sold out, the meal is
     * cross-day, or the plan type's processor accepts the pre-order log.
     */
    public StockTradeItemFail checkReduce(Context context, Config config, OrderInfo orderInfo, StockAction stockAction) {
        StockTradeItemFail stockTradeItemFail = getStock().checkReduce(context, config, orderInfo, stockAction, getStockLogs());
        if (stockTradeItemFail != null) {
            stockTradeItemFail.setItemId(getItemId());
            stockTradeItemFail.setItemType(getItemType());
            stockTradeItemFail.setChannelCode(getStock().getChannelCode());
            stockTradeItemFail.setOnlineSalesId(getStock().getOnlineSalesId());
            stockTradeItemFail.setItemNo(stockAction.getItemNo());
            stockTradeItemFail.setChannelGroupCode(stockAction.getChannelGroupCode());
            // The remaining quantity is read at the order's meal time, not at the operate time.
            stockTradeItemFail.setRemainQuantity(getMealStock(context, config, orderInfo.getMealTime()));
            stockTradeItemFail.setChannelGroupCode(orderInfo.getChannelGroupCode());
        } else {
            return null;

        }

        // Ordinary orders get the failure back unchanged.
        if (!orderInfo.isAdvanceOrder()) {
            return stockTradeItemFail;
        }

        // 预售已制作不校验
        if (OrderItemStatusEnum.isMade(orderInfo.getStockStatus()) && SalePlanStatusEnum.isSaleOut(stockTradeItemFail.getStatus())) {
            stockTradeItemFail.setCheckPass(true);
            return stockTradeItemFail;
        }

        // 跨餐次（隔天）不校验
        boolean crossDay = TimeUtil.isCrossDay(orderInfo.getMealTime(), context.getOperateTime(), config.getBusinessSetting());
        // For a cross-day meal the failure is marked as passed without the pre-order check.
        if (crossDay) {
            stockTradeItemFail.setCheckPass(true);
            return stockTradeItemFail;
        }

        // Without a log tied to this order there is nothing to compare the pre-order against, so
        // the failure stands.
        StockLog stockLog = getPreOrderLog(orderInfo.getOrderId());
        if (stockLog == null) {
            return stockTradeItemFail;
        }
        PlanTypeEnum planTypeEnum = PlanTypeEnum.getByCode(getStock().getPlanType());

        // 预约量已覆盖不校验
        boolean checkPreOrderPass = PlanModeProcessorFactory.getProcessor(planTypeEnum)
                .checkPreOrder(context, config, getStock().getPlanMode(), stockLog);
        // The processor is chosen by the stock's plan type and judges the pre-order log under the
        // stock's plan mode.
        if (!checkPreOrderPass) {
            return stockTradeItemFail;
        } else {
            stockTradeItemFail.setCheckPass(true);
            return stockTradeItemFail;
        }
    }


    /**
     * The log built by StockFactory is handed to Stock, but only the logs Stock puts into the
     * context's needSaveLogs are appended here; preOrderLog is the first log for this plan and
     * order, or null.
     */
    public boolean reduce(Context context, Config config, OrderInfo orderInfo, StockAction stockAction, StockLog preOrderLog) {
        StockLog stockLog = StockFactory.createStockLog(context, this, orderInfo, stockAction);
        TradeContext tradeContext = new TradeContext();
        tradeContext.setNeedSaveLogs(new ArrayList<>());
        tradeContext.setPreOrderLog(preOrderLog);
        tradeContext.setItemId(getItemId());
        tradeContext.setItemType(getItemType());
        tradeContext.setOrderInfo(orderInfo);
        boolean reduce = getStock().reduce(context, orderInfo.getMealTime(), config, orderInfo, stockAction, stockLog, preOrderLog, tradeContext);
        getStockLogs().addAll(tradeContext.getNeedSaveLogs());
        return reduce;
    }


    /**
     * Builds a fresh log for the repeated reduction and gives it the operate uuid of the return
     * log found by getNotCancelLog, so the two share one uuid; this new log is appended directly,
     * not through a TradeContext.
     */
    public boolean reduceAgain(Context context, Config config, OrderInfo orderInfo, StockAction stockAction, StockLog preReduceLog) {
        StockLog stockLog = StockFactory.createStockLog(context, this, orderInfo, stockAction);
        stockLog.setOperateUuid(preReduceLog.getOperateUuid());
        boolean reduceAgain = getStock().reduceAgain(context, orderInfo.getMealTime(), config, orderInfo, stockAction, stockLog, preReduceLog);
        getStockLogs().add(stockLog);
        return reduceAgain;
    }


    /**
     * Mirrors reduce, with item id and item type also set on the new log; the preOrderLog passed
     * in by trade is the first log matching this plan and order id.
     */
    public boolean recover(Context context, Config config, OrderInfo orderInfo, StockAction stockAction, StockLog preOrderLog) {
        StockLog stockLog = StockFactory.createStockLog(context, this, orderInfo, stockAction);
        stockLog.setItemId(getItemId());
        stockLog.setItemType(getItemType());
        TradeContext tradeContext = new TradeContext();
        tradeContext.setItemId(getItemId());
        tradeContext.setItemType(getItemType());
        tradeContext.setOrderInfo(orderInfo);
        tradeContext.setNeedSaveLogs(new ArrayList<>());
        tradeContext.setPreOrderLog(preOrderLog);
        boolean recover = getStock().recover(context, config, orderInfo, stockAction, stockLog, preOrderLog, tradeContext);
        getStockLogs().addAll(tradeContext.getNeedSaveLogs());
        return recover;
    }


    /**
     * Routes by operate type; any type other than REDUCE, REDUCE_AGAIN or RETURN counts as success
     * without touching stock or logs.
     */
    public boolean trade(Context context, Config config, OrderInfo orderInfo, StockAction stockAction) {

        switch (stockAction.getOperateType()) {
            case REDUCE:
                StockLog preOrderLog = getPreOrderLog(orderInfo.getOrderId());
                return reduce(context, config, orderInfo, stockAction, preOrderLog);
            case REDUCE_AGAIN:
                StockLog preReduceLog = getNotCancelLog(stockAction.getItemNo());
                // No unpaired return log for this item number means nothing needs reducing again,
                // which counts as success.
                if (preReduceLog == null) {
                    return true;
                }
                return reduceAgain(context, config, orderInfo, stockAction, preReduceLog);
            case RETURN:
                StockLog reduceLog = getPreOrderLog(orderInfo.getOrderId());
                return recover(context, config, orderInfo, stockAction, reduceLog);
            default:
                return true;
        }
    }

    /**
     * 获取与订单关联的预定日志
     */
    private StockLog getPreOrderLog(String orderId) {
        if (CollectionUtils.isEmpty(stockLogs)) {
            return null;
        }

        //获取当前planID与订单ID匹配的 本次订单操作id有关的原始log 例如此次是退回 那么拿到的reduce的log id
        for (StockLog it : stockLogs) {
            // Returns the first match in list order, so when several logs share the plan and order
            // id, the one earliest in the list wins.
            if (Objects.equals(it.getPlanId(), this.id())
                    && Objects.equals(orderId, it.getTradeIdentity())) {
                return it;
            }
        }
        return null;
    }


    /**
     * 获取尚无对应扣减日志的退回日志，没有则返回null
     */
    private StockLog getNotCancelLog(String itemNo) {
        if (CollectionUtils.isEmpty(stockLogs)) {
            return null;
        }

        // Return logs are collected separately while reduce logs are keyed by operate uuid, so a
        // return whose uuid already has a reduce log can be skipped; with duplicate uuids a later
        // reduce log replaces an earlier one in the map, which leaves the containsKey test
        // unchanged.
        List<StockLog> recoverLogs = new ArrayList<>();
        Map<String, StockLog> reduceMap = new HashMap<>();
        for (StockLog stockLog : stockLogs) {
            if (!Objects.equals(stockLog.getItemNo(), itemNo)) {
                continue;
            }
            if (GoodsSalePlanOperateTypeEnum.RETURN_QUANTITY.getCode() == stockLog.getOperateType()) {
                recoverLogs.add(stockLog);
            }
            if (GoodsSalePlanOperateTypeEnum.REDUCE_QUANTITY.getCode() == stockLog.getOperateType()) {
                reduceMap.put(stockLog.getOperateUuid(), stockLog);
            }
        }

        for (StockLog recoverLog : recoverLogs) {
            if (reduceMap.containsKey(recoverLog.getOperateUuid())) {
                continue;
            }
            // Return logs without a plan id are passed over even when unpaired.
            if (recoverLog.getPlanId() == null) {
                continue;
            }
            return recoverLog;
        }

        return null;
    }

    @Override
    public String toString() {
        // Leaves out stockLogs, so printing the aggregate does not dump its whole log list.
        return "StockAgg{itemId=" + itemId + ", itemType=" + itemType + ", stock=" + stock + "}";
    }

    @Override
    public Entity<Long> root() {
        return this;
    }

    /**
     * Carries the item and order details plus the pre-order log into Stock.reduce and
     * Stock.recover, and collects in needSaveLogs the logs that StockAgg appends afterwards.
     */
    @Data
    public static class TradeContext {

        StockLog preOrderLog;

        List<StockLog> needSaveLogs;

        OrderInfo orderInfo;

        Long itemId;

        Integer itemType;
    }
}
