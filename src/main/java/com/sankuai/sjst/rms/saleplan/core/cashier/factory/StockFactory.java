/*
 * Builds stock aggregates, stock-update actions and stock log records for the cashier flow.
 * getStockAction packs one operation on the given plan ids. createForExist wraps an existing Stock
 * in a StockAgg, and createStockLog turns that aggregate, the order and the action into one log
 * entry. getStockAggWithoutStock instead produces an aggregate with no Stock and a single preset
 * log entry. Every method is static and keeps no state, and each log gets a fresh random sync UUID
 * that also serves as its log id.
 */
package com.sankuai.sjst.rms.saleplan.core.cashier.factory;

import com.sankuai.sjst.rms.saleplan.core.cashier.model.Stock;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAction;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAgg;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockLog;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.OrderInfo;
import com.sankuai.sjst.rms.saleplan.core.cashier.support.enums.StockOperateStatusEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.GoodsSalePlanOperateTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ItemTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.QuantityChangeReasonEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.SalePlanStatusEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.TradeOperateTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.util.UUIDUtil;

import java.util.ArrayList;

/**
 * 库存对象创建工厂类
 *
 */
public class StockFactory {

    /**
     * 构建库存更新Action
     * @param operateType
     * @param changeValue
     * @param planIds
     * @param isAllowSold
     * @return
     */
    public static StockAction getStockAction(TradeOperateTypeEnum operateType, Double changeValue,
                                             String planIds, boolean isAllowSold) {
        StockAction stockAction = new StockAction();
        stockAction.setOperateType(operateType);
        stockAction.setOperateNum(changeValue);
        // The plan-id string is stored as itemNo; createStockLog later copies it into the log's
        // itemNo.
        stockAction.setItemNo(planIds);
        stockAction.setAllowOverSold(isAllowSold);
        return stockAction;
    }

    /**
     * 无售卖计划情况创建Agg
     * @param context
     * @param orderInfo
     * @param itemId
     * @param itemType
     * @param changeValue
     * @param logUUid
     * @return
     */
    public static StockAgg getStockAggWithoutStock(Context context,
                                                   OrderInfo orderInfo, Long itemId, Integer itemType,
                                                   Double changeValue, String logUUid,
                                                   Integer channelCode, Integer operateType, QuantityChangeReasonEnum reason) {
        // This aggregate never receives a Stock; it carries only the one log built below.
        StockAgg stockAgg = new StockAgg();
        stockAgg.setItemId(itemId);
        stockAgg.setItemType(itemType);
        // The log list is created here so that the add call at the end has a list to add to.
        stockAgg.setStockLogs(new ArrayList<>());
        StockLog stockLog = new StockLog();
        stockLog.setItemId(itemId);
        stockLog.setOperateNum(changeValue);
        stockLog.setSyncLogUuid(UUIDUtil.randomUUID());
        // A caller-supplied log UUID is kept; a random one is generated only when it is null.
        stockLog.setLogUuid(logUUid == null ? UUIDUtil.randomUUID() : logUUid);
        // Plan id 0, plan type 1, SALEABLE status and NORMAL item type are fixed. The log's item
        // type stays NORMAL whatever itemType the aggregate is given.
        stockLog.setPlanId(0L);
        stockLog.setPlanType(1);
        stockLog.setStatus(SalePlanStatusEnum.SALEABLE.getCode());
        stockLog.setItemType(ItemTypeEnum.NORMAL.getCode());
        // A null channel code falls back to the store channel.
        stockLog.setChannelCode(channelCode == null ? ChannelCodeEnum.STORE.getCode() : channelCode);
        stockLog.setOperateType(operateType);
        // reason, orderInfo and context are all dereferenced here and below, so none may be null.
        stockLog.setReason(reason.getCode());
        stockLog.setTradeIdentity(orderInfo.getOrderId());
        stockLog.setOnlineSalesId(orderInfo.getOnlineSalesId());
        stockLog.setCreator(context.getAccountId());
        stockLog.setCreateTime(context.getOperateTime());
        stockLog.setModifier(context.getAccountId());
        stockLog.setModifyTime(context.getOperateTime());
        stockLog.setModifierName(context.getAccountName());
        stockLog.setIdentificationTime(orderInfo.getMealTime());
        stockLog.setOperateSource(context.getOperateSource());
        stockLog.setOrderItemStatus(orderInfo.getStockStatus());
        // The log id reuses the sync UUID generated above rather than a separate value.
        stockLog.setLogId(stockLog.getSyncLogUuid());
        stockAgg.getStockLogs().add(stockLog);
        return stockAgg;
    }

    /**
     * 根据StockAgg来生成stocklog
     * @param context
     * @param stockAgg
     * @param orderInfo
     * @param stockAction
     * @return
     */
    public static StockLog createStockLog(Context context, StockAgg stockAgg, OrderInfo orderInfo, StockAction stockAction) {
        // Delegates using the aggregate's own item id, type and Stock. The Stock must be set, for
        // example by createForExist, because the overload dereferences it.
        return createStockLog(context, stockAgg.getItemId(), stockAgg.getItemType(), stockAgg.getStock(), orderInfo, stockAction);
    }

    /**
     * 构建售卖记录log
     * @param context
     * @param itemId
     * @param itemType
     * @param stock
     * @param orderInfo
     * @param stockAction
     * @return
     */
    public static StockLog createStockLog(Context context, Long itemId, Integer itemType,
                                          Stock stock, OrderInfo orderInfo, StockAction stockAction) {
        StockLog stockLog = new StockLog();
        stockLog.setSyncLogUuid(UUIDUtil.randomUUID());
        stockLog.setLogId(stockLog.getSyncLogUuid());
        stockLog.setItemId(itemId);
        stockLog.setItemType(itemType);
        stockLog.setChannelCode(stock.getChannelCode());
        stockLog.setOnlineSalesId(stock.getOnlineSalesId());
        stockLog.setItemNo(stockAction.getItemNo());
        stockLog.setStatus(stock.getStatus());
        // The plan id is taken from the Stock's id(), linking the log to that sale plan.
        stockLog.setPlanId(stock.id());
        stockLog.setPlanType(stock.getPlanType());
        stockLog.setStatus(stockLog.getStatus());
        // The meal info's toString is stored when present; otherwise an empty ArrayList's
        // toString, "[]", is stored.
        if (stock.getPlanMode() != null && stock.getPlanMode().getMealInfo() != null) {
            stockLog.setMealPeriodJson(stock.getPlanMode().getMealInfo().toString());
        } else {
            stockLog.setMealPeriodJson(new ArrayList<>().toString());
        }
        // REDUCE and REDUCE_AGAIN both map to a quantity reduction with reason order sale. RETURN
        // maps to a quantity return with reason order cancel. The operate type must not be null,
        // because a switch on a null enum throws.
        switch (stockAction.getOperateType()) {
            case REDUCE:
            case REDUCE_AGAIN:
                stockLog.setOperateType(GoodsSalePlanOperateTypeEnum.REDUCE_QUANTITY.getCode());
                stockLog.setReason(QuantityChangeReasonEnum.ORDER_SALE.getCode());
                break;
            case RETURN:
                stockLog.setOperateType(GoodsSalePlanOperateTypeEnum.RETURN_QUANTITY.getCode());
                stockLog.setReason(QuantityChangeReasonEnum.ORDER_CANCEL.getCode());
                break;
            // Any other operate type leaves the log's operate type and reason unset.
            default:
                break;
        }

        stockLog.setTradeIdentity(orderInfo.getOrderId());
        // The log UUID comes from the order flow id, whereas getStockAggWithoutStock takes it as
        // an argument.
        stockLog.setLogUuid(orderInfo.getOrderFlowId());
        // Each log gets its own random operate UUID, separate from the sync UUID.
        stockLog.setOperateUuid(UUIDUtil.randomUUID());
        // The meal time is used when present and otherwise falls back to the context's operate
        // time.
        stockLog.setIdentificationTime(orderInfo.getMealTime() != null ? orderInfo.getMealTime() : context.getOperateTime());
        stockLog.setOrderItemStatus(orderInfo.getStockStatus());
        stockLog.setModifier(context.getAccountId());
        stockLog.setModifyTime(context.getOperateTime());
        stockLog.setModifierName(context.getAccountName());
        stockLog.setCreator(context.getAccountId());
        stockLog.setCreateTime(context.getOperateTime());
        stockLog.setOperateNum(stockAction.getOperateNum());
        // Every log built here is marked SUCCESS.
        stockLog.setOperateStatus(StockOperateStatusEnum.SUCCESS.getCode());
        return stockLog;
    }

    /**
     * 为已有库存方案创建stockAgg
     * @param itemId
     * @param itemType
     * @param stock
     * @return
     */
    public static StockAgg createForExist(Long itemId, Integer itemType, Stock stock) {
        // Unlike getStockAggWithoutStock, this sets the Stock and leaves the aggregate's log list
        // untouched.
        StockAgg stockAgg = new StockAgg();
        stockAgg.setItemId(itemId);
        stockAgg.setItemType(itemType);
        stockAgg.setStock(stock);
        return stockAgg;
    }
}
