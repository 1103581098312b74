/*
 * Checks and applies stock changes for cashier trades against stock aggregates that are already
 * loaded, then publishes change events. Both check and trade group the aggregates and the request
 * items by StockRouterInfo and then by a Long key, and pair them through
 * GroupStockUtil.getStockAgg, so an item only meets the aggregate under the same router and key.
 * check only runs the reduce rule and reports the failures without trading. trade applies every
 * item, collects the aggregates to save and a record for each takeaway item, and leaves the saving
 * to the caller. postStockChange and postStockOperate pass events on to the sale plan data change
 * service.
 */
package com.sankuai.sjst.rms.saleplan.core.cashier.service.impl;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.center.sdk.common.util.enums.LogTagModuleEnum;
import com.sankuai.sjst.rms.center.sdk.common.util.log.LogUtils;
import com.sankuai.sjst.rms.saleplan.core.cashier.factory.StockFactory;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAction;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAgg;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockRouterInfo;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.OrderInfo;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.StockTradeItem;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.StockTradeReq;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.resp.StockTradeItemFail;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.resp.StockTradeResp;
import com.sankuai.sjst.rms.saleplan.core.cashier.repository.model.WmTradeItem;
import com.sankuai.sjst.rms.saleplan.core.cashier.service.StockCashierDomainService;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.QuantityChangeReasonEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.TradeOperateTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.common.util.GroupStockUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.dependency.SalePlanDependency;
import com.sankuai.sjst.rms.saleplan.core.manage.service.datachange.SalePlanDataChangeEvent;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class StockCashierDomainServiceImpl implements StockCashierDomainService {

    @Override
    public List<StockTradeItemFail> check(Context context, List<StockAgg> stockAggList, StockTradeReq stockTradeReq) {
        // Failures from checkReduce that did not pass are collected here. An empty list means each
        // checked item either passed or had no aggregate.
        List<StockTradeItemFail> stockTradeItemFailList = Lists.newArrayList();
        List<StockTradeItem> stockTradeItemList = Lists.newArrayList();
        // Only items whose operate type counts as a reduce are checked. Returns and other types
        // are dropped, so a request with no reduce items yields an empty list.
        for (StockTradeItem stockTradeItem : stockTradeReq.getStockTradeItems()) {
            if (TradeOperateTypeEnum.isReduce(stockTradeItem.getOperateType().getCode())) {
                stockTradeItemList.add(stockTradeItem);
            }
        }

        // 分组
        Map<StockRouterInfo, Map<Long, StockAgg>> stockAggGroup = GroupStockUtil.groupStockAgg(stockAggList);
        // Reduce items end up as one item per router and key, because the inner value is a map
        // from a key to a single item.
        Map<StockRouterInfo, Map<Long, StockTradeItem>> groupItems = GroupStockUtil.groupTradeItemCount(stockTradeItemList);

        // 逐项校验扣减库存
        for (Map.Entry<StockRouterInfo, Map<Long, StockTradeItem>> entry : groupItems.entrySet()) {
            StockRouterInfo stockRouterInfo = entry.getKey();
            for (Map.Entry<Long, StockTradeItem> tradeItemEntry : entry.getValue().entrySet()) {
                Long key = tradeItemEntry.getKey();
                StockTradeItem item = tradeItemEntry.getValue();
                // An item with no matching aggregate is skipped, so it never counts as a failure
                // here.
                StockAgg stockAgg = GroupStockUtil.getStockAgg(stockAggGroup, stockRouterInfo, key);
                if (stockAgg == null) {
                    continue;
                }
                // The action is always built as REDUCE, whatever the item's own operate type. It
                // carries the item's operate number, item number and over-sell flag.
                StockAction stockAction = StockFactory.getStockAction(TradeOperateTypeEnum.REDUCE, item.getOperateNum(),
                    item.getItemNo(), item.isOrderAllowOverSold());
                StockTradeItemFail stockTradeItemFail = stockAgg.checkReduce(context, stockTradeReq.getConfig(),
                    stockTradeReq.getOrderInfo(), stockAction);
                // checkReduce may return null or a passing result. Only a result that is present
                // and not passed is kept.
                if (stockTradeItemFail != null && !stockTradeItemFail.isCheckPass()) {
                    stockTradeItemFailList.add(stockTradeItemFail);
                }
            }
        }
        return stockTradeItemFailList;
    }

    @Override
    public StockTradeResp trade(Context context, List<StockAgg> stockAggList, StockTradeReq stockTradeReq) {
        List<StockTradeItemFail> stockTradeItemFailList = Lists.newArrayList();
        StockTradeResp stockTradeResp = new StockTradeResp();

        // The fail list is attached before any work. Items added later in the loop therefore show
        // up in the response, and the early return still carries an empty list.
        stockTradeResp.setStockTradeItemFails(stockTradeItemFailList);
        // With no items, the response returns before needSaveAggs and wmTradeItems are set.
        if (CollectionUtils.isEmpty(stockTradeReq.getStockTradeItems())) {
            return stockTradeResp;
        }
        List<StockAgg> needSaveAggList = Lists.newArrayList();
        List<WmTradeItem> wmTradeItemList = Lists.newArrayList();

        // 分组
        Map<StockRouterInfo, Map<Long, StockAgg>> stockAggGroup = GroupStockUtil.groupStockAgg(stockAggList);
        // Items are split by operate type first, so each type builds its own router and key
        // grouping and calls tradeItems with that type.
        Map<TradeOperateTypeEnum, List<StockTradeItem>> oTypeItems = GroupStockUtil.groupTradeItem(stockTradeReq.getStockTradeItems());

        for (Map.Entry<TradeOperateTypeEnum, List<StockTradeItem>> entry : oTypeItems.entrySet()) {
            TradeOperateTypeEnum tote = entry.getKey();
            List<StockTradeItem> stockTradeItemList = entry.getValue();
            Map<StockRouterInfo, Map<Long, StockTradeItem>> groupItems = GroupStockUtil.groupTradeItemCount(stockTradeItemList);

            for (Map.Entry<StockRouterInfo, Map<Long, StockTradeItem>> stockRouterInfoMapEntry : groupItems.entrySet()) {
                StockRouterInfo stockRouterInfo = stockRouterInfoMapEntry.getKey();
                Map<Long, StockTradeItem> groupItemsByRouter = stockRouterInfoMapEntry.getValue();
                for (Map.Entry<Long, StockTradeItem> itemEntry : groupItemsByRouter.entrySet()) {
                    Long key = itemEntry.getKey();
                    StockTradeItem item = itemEntry.getValue();
                    StockAgg stockAgg = GroupStockUtil.getStockAgg(stockAggGroup, stockRouterInfo, key);
                    // tradeItems appends to wmTradeItemList and needSaveAggList as side effects.
                    // It returns a failure only when an existing aggregate refuses the trade.
                    StockTradeItemFail stockTradeItemFail = tradeItems(tote, stockRouterInfo, item, stockTradeReq.getOrderInfo(), stockAgg,
                        stockTradeReq.getConfig(), context, wmTradeItemList, needSaveAggList);
                    if (stockTradeItemFail != null) {
                        stockTradeItemFailList.add(stockTradeItemFail);
                    }
                }
            }
        }
        stockTradeResp.setNeedSaveAggs(needSaveAggList);
        stockTradeResp.setWmTradeItems(wmTradeItemList);
        return stockTradeResp;
    }

    /**
     * Applies one grouped item. It records a takeaway item when the channel is a takeaway one,
     * then either handles a missing aggregate or runs the trade on the aggregate. A null return
     * means no failure, and that includes the case where there is no aggregate at all.
     */
    private StockTradeItemFail tradeItems(TradeOperateTypeEnum tote, StockRouterInfo stockRouterInfo, StockTradeItem item, OrderInfo orderInfo,
        StockAgg stockAgg, Config config, Context context, List<WmTradeItem> wmTradeItemList, List<StockAgg> needSaveAggList) {

        // The takeaway record is added before the aggregate null check, so items on channel code 1
        // or 2 are recorded even when no aggregate matches.
        if (ChannelCodeEnum.isWm(stockRouterInfo.getChannelCode())) {
            WmTradeItem wm = new WmTradeItem();
            wm.setItemId(item.getItemId());
            wm.setItemType(item.getItemType());
            wm.setChannelCode(stockRouterInfo.getChannelCode());
            wm.setOnlineSalesId(stockRouterInfo.getOnlineSalesId());
            wm.setOperateTypeEnum(tote);
            // longValue drops any fractional part of the operate number, so 2.5 would be recorded
            // as 2.
            wm.setNum(item.getOperateNum().longValue());
            wmTradeItemList.add(wm);
        }

        if (stockAgg == null) {
            // When the config supports sale plan channels, a missing aggregate is ignored.
            if (config.salePlanSupportChannel()) {
                return null;
            } else {
                // Otherwise, if any of the three link switches is on, an aggregate without stock
                // is built so the sale or cancel is still saved. A RETURN gets the reason
                // ORDER_CANCEL and every other type gets ORDER_SALE.
                if (config.getSwitches().isSupportDinnerScmLink() || config.getSwitches().isScmLinkMT() || config.getSwitches().isScmLinkELM()) {
                    QuantityChangeReasonEnum quantityChangeReasonEnum = QuantityChangeReasonEnum.ORDER_SALE;
                    if (tote == TradeOperateTypeEnum.RETURN) {
                        quantityChangeReasonEnum = QuantityChangeReasonEnum.ORDER_CANCEL;
                    }
                    needSaveAggList.add(StockFactory.getStockAggWithoutStock(context, orderInfo, item.getItemId(), item.getItemType(),
                        item.getOperateNum(), orderInfo.getOrderFlowId(), stockRouterInfo.getChannelCode(), tote.getCode(),
                        quantityChangeReasonEnum));
                }
            }
            return null;
        }
        StockAction stockAction = StockFactory.getStockAction(tote, item.getOperateNum(), item.getItemNo(), item.isOrderAllowOverSold());
        boolean tradeSuccess = stockAgg.trade(context, config, orderInfo, stockAction);
        // The aggregate is queued for saving before the result is checked, so a refused trade
        // still has its aggregate saved.
        needSaveAggList.add(stockAgg);
        if (!tradeSuccess) {
            // A refused trade returns a StockTradeItemFail with no fields set here.
            return new StockTradeItemFail();
        }
        return null;
    }

    @Override
    public void postStockChange(Context context, List<StockAgg> stockAggList) {
        // One event is built per aggregate, and all are posted together in a single call. An empty
        // list posts an empty batch.
        List<SalePlanDataChangeEvent> salePlanChangeEvents = Lists.newArrayList();
        for (StockAgg stockAgg : stockAggList) {
            SalePlanDataChangeEvent salePlanChangeEvent = new SalePlanDataChangeEvent();
            salePlanChangeEvent.setItemId(stockAgg.getItemId());
            salePlanChangeEvent.setItemType(stockAgg.getItemType());
            // The online sales id and channel code come from the aggregate's stock, while the item
            // id and type come from the aggregate itself.
            salePlanChangeEvent.setOnlineSalesId(stockAgg.getStock().getOnlineSalesId());
            salePlanChangeEvent.setChannelCode(stockAgg.getStock().getChannelCode());
            salePlanChangeEvents.add(salePlanChangeEvent);
        }
        SalePlanDependency.salePlanDataChangeService.postSalePlanChangeEvent(context, salePlanChangeEvents);
    }

    @Override
    public void postStockOperate(Context context, OrderInfo orderInfo, List<StockTradeItem> stockTradeItems) {
        LogUtils.info(LogTagModuleEnum.SALE_PLAN, "StockCashierDomainServiceImpl.postStockOperate post trade event");
        // After logging, the order and items are passed on unchanged to the data change service.
        SalePlanDependency.salePlanDataChangeService.postStockOperateEvent(context, orderInfo ,stockTradeItems);
    }
}
