/*
 * Runs two checks on an incoming order before it is accepted. verifyDishes converts the order's
 * goods to OrderGoodsInfo and asks the sale-plan service which items fall short. It then passes
 * the shortfalls to ConvertGoodsHelper together with the order's own goods list, and returns a
 * non-blocking result. verifyTrade builds a trade Order from the same OdcOrder and has the trade
 * service check whether the store may accept it; any exception there blocks the order. Neither
 * method keeps per-order data in fields, so one singleton instance serves every call.
 */
package com.sankuai.sjst.rms.ls.odc.service.impl;

import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;
import com.sankuai.sjst.rms.ls.goods.pojo.OrderGoodsInfo;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsCheckService;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsSalePlanCheckService;
import com.sankuai.sjst.rms.ls.odc.bo.VerifyResult;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrder;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrderBase;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrderGoods;
import com.sankuai.sjst.rms.ls.odc.helper.ConvertGoodsHelper;
import com.sankuai.sjst.rms.ls.odc.helper.OrderTransferHelper;
import com.sankuai.sjst.rms.ls.odc.service.OdcVerifyService;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.service.DcOrderService;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections.CollectionUtils;
import org.eclipse.jetty.util.ajax.JSON;

@Slf4j
@Service
@Singleton
public class OdcVerifyServiceImpl implements OdcVerifyService {

    private static final String DISH_DELETE_HINT = "菜品被删";

    @Inject
    IGoodsCheckService goodsCheckService;

    @Inject
    IGoodsSalePlanCheckService goodsSalePlanCheckService;

    @Inject
    DcOrderService.Iface tradeDcOrderService;

    @Inject
    OdcVerifyServiceImpl() {

    }

    @Override
    public VerifyResult verifyDishes(OdcOrder order) {
        // This is the order's own list, not a copy. It is passed to processDishStockHint together
        // with the stock results, and the log after that call prints this same list.
        List<OdcOrderGoods> orderGoods = order.getOrderGoods();
        List<OrderGoodsInfo> goodsInfos = ConvertGoodsHelper.convertGoods(orderGoods);
        try {
            List<GoodsCountCheckResult> stockResults = goodsSalePlanCheckService.goodsSalePlanCheck(goodsInfos);
            // CollectionUtils treats null and an empty list alike, so either lets the order pass.
            // Only a list with at least one entry counts as a shortage.
            if (CollectionUtils.isNotEmpty(stockResults)) {
                log.warn("stockGoods: {}", stockResults);
                ConvertGoodsHelper.processDishStockHint(orderGoods, stockResults);
                log.info("after stockHint, goods:{}", orderGoods);
                // A shortage is reported through nonBlock with a stock-shortage message, not
                // through block.
                return VerifyResult.nonBlock("库存不足");
            }
        } catch (Exception e) {
            // An exception from the stock check or the hint step is logged with the task id, and
            // control falls through to success. A failing check therefore never holds the order
            // back.
            log.warn("verify dishes stock fail, taskId: {}", order.getOrderBase().getTaskId(), e);
        }
        return VerifyResult.success();
    }

    @Override
    public VerifyResult verifyTrade(OdcOrder odcOrder) {
        // genTradeOrder runs outside the try, so an exception while building the trade Order
        // reaches the caller instead of becoming a block result.
        Order tradeOrder = OrderTransferHelper.genTradeOrder(odcOrder);
        try {
            log.info("verify trade, order: {}", JSON.toString(odcOrder));
            //调用接口校验交易
            OdcOrderBase orderBase = odcOrder.getOrderBase();
            // Nothing is read from the call's return. Getting past it without an exception is what
            // counts as passing.
            tradeDcOrderService.checkDcAccept(MasterPosContext.getPoiId(), orderBase.getOrderAction(), tradeOrder,
                    orderBase.getBusinessOrderId(), odcOrder.getOrderExtra().getDinnerSplit(), odcOrder.getContext());
            return VerifyResult.success();
        } catch (Exception e) {
            log.warn("verify trade fail, taskId: {}", odcOrder.getOrderBase().getTaskId(), e);
            // Every exception becomes a blocking result that carries the exception's message,
            // which may be null.
            return VerifyResult.block(e.getMessage());
        }
    }

}
