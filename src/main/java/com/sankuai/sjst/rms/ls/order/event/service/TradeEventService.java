/*
 * Receives order events (checkout, bill preview, cancel, table transfer, ordering, retreat, goods
 * transfer, merge, urge, serve) and turns each into print jobs and device pushes. Callers hand
 * events to post, and the Guava AsyncEventBus delivers them on its own single worker thread to the
 * matching @Subscribe handler. Most handlers reload the order base from OrderDao through
 * buildOrderBaseAndGoods, swap in only the goods the event concerns, build an OrderLog and
 * PrintContext, and call PrintRemote. Checkout also clears tables, may open the cash box, and
 * sends the member bill on a second single-thread executor, waiting up to five seconds for it
 * before printing.
 */
package com.sankuai.sjst.rms.ls.order.event.service;

import com.google.common.eventbus.AsyncEventBus;
import com.google.common.eventbus.Subscribe;
import com.sankuai.rmsconfig.config.thrift.model.business.CommonBusinessSettingTO;
import com.sankuai.sjst.erp.config.common.enums.businessSetting.mtpos.AutoCleanTable;
import com.sankuai.sjst.erp.config.common.enums.payConfig.PayTypeV2;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.ObjectUtils;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.ls.log.NotLog;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderLog;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.common.GoodsPerformanceStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderLogConstant;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PrintTypeEnum;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderGoodsDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderGoodsDO;
import com.sankuai.sjst.rms.ls.order.event.CancelOrderEvent;
import com.sankuai.sjst.rms.ls.order.event.CheckoutEvent;
import com.sankuai.sjst.rms.ls.order.event.MergeOrderEvent;
import com.sankuai.sjst.rms.ls.order.event.OrderingEvent;
import com.sankuai.sjst.rms.ls.order.event.PrintBillEvent;
import com.sankuai.sjst.rms.ls.order.event.RetreatGoodsEvent;
import com.sankuai.sjst.rms.ls.order.event.ServeGoodsEvent;
import com.sankuai.sjst.rms.ls.order.event.TransferGoodsEvent;
import com.sankuai.sjst.rms.ls.order.event.TransferOrderEvent;
import com.sankuai.sjst.rms.ls.order.event.UrgeGoodsEvent;
import com.sankuai.sjst.rms.ls.order.helper.OrderBOTransHelper;
import com.sankuai.sjst.rms.ls.order.helper.OrderHelper;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;
import com.sankuai.sjst.rms.ls.order.remote.AccountRemote;
import com.sankuai.sjst.rms.ls.order.remote.BookRemote;
import com.sankuai.sjst.rms.ls.order.remote.ConfigServiceRemote;
import com.sankuai.sjst.rms.ls.order.remote.PrintRemote;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.remote.TableRemote;
import com.sankuai.sjst.rms.ls.order.remote.VipRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderCalculateService;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.print.common.PrintEnum;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;
import com.sankuai.sjst.rms.ls.table.model.SimpleTableTO;
import com.sankuai.sjst.rms.order.calculator.campaign.OrderGoodsHelper;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 接受订单各种事件，并做对应处理
 */
@Singleton
@Log
@Slf4j
public class TradeEventService {

    /**
     * Set in the instance initializer below, which runs before the constructor body, so it is
     * non-null when the constructor registers this object.
     */
    final AsyncEventBus eventBus;

    @Inject
    AccountRemote accountRemote;

    @Inject
    OrderCalculateService calculateService;

    @Inject
    OrderDao orderDao;

    @Inject
    OrderGoodsDao orderGoodsDao;

    @Inject
    PrintRemote printRemote;

    @Inject
    PushRemote pushRemote;

    @Inject
    TableRemote tableRemote;

    @Inject
    ConfigServiceRemote configServiceRemote;

    @Inject
    BookRemote bookRemote;

    @Inject
    VipRemote vipRemote;

    {
        // The bus uses a fixed pool of one thread, so the handlers of this class run one at a
        // time, off the caller's thread.
        eventBus = new AsyncEventBus(Executors.newFixedThreadPool(1, new ThreadUtil.DefaultThreadFactory("trade-event")));
    }

    @Inject
    public TradeEventService() {
        // Registering this instance makes every @Subscribe method a listener, matched by the event
        // type of its parameter.
        eventBus.register(this);
    }

    /**
     * A separate single thread runs member bill submissions, so a slow VipTask never blocks the
     * trade-event thread directly, but VipTasks queue behind each other.
     */
    final ExecutorService vipExecutorService = Executors.newFixedThreadPool(1, new ThreadUtil.DefaultThreadFactory("trade-checkout-vip"));

    @NotLog
    public void post(Object event) {
        // Returns at once and the handler runs later, so exceptions raised while the event is
        // handled never reach the poster.
        eventBus.post(event);
    }

    /**
     * 结账事件
     */
    @Subscribe
    public void checkout(CheckoutEvent checkoutEvent) {
        // The whole body is wrapped so any failure is only logged, and the later steps of the
        // failed checkout are skipped.
        try {
            OrderTO orderTO = checkoutEvent.getOrderTO();

            //获取订单详情
            orderTO.setOrder(buildOrderBaseAndGoods(orderTO.getOrder().getOrderId(), orderTO.getOrder().getGoods()));

            // Stamps the order, just rebuilt from the database, with the current POI id from
            // MasterPosContext before it is printed or sent to the member service.
            orderTO.getOrder().setPoiId(MasterPosContext.getPoiId());
            OrderLog log = buildSimpleOperateLog(checkoutEvent.getBaseParam().getAccountId());
            String orderNo = orderTO.getOrder().getBase().getOrderNo();
            PrintContext printContext = getPrintContext(checkoutEvent.getBaseParam(), orderNo);
            //异步提交会员账单
            VipTask vipTask = new VipTask(orderTO);
            // Submitted before the book, cash box and table steps so the member bill runs in
            // parallel with them; the result is only read when a checkout receipt is printed.
            Future<Boolean> vipFuture = vipExecutorService.submit(vipTask);

            //收集订单数据
            bookRemote.collectOrderData(checkoutEvent);

            // Pushes a cash-box-open message only when needOpenBox finds a valid cash payment made
            // from a POS device.
            if (needOpenBox(orderTO.getOrder().getPays(), checkoutEvent.getBaseParam())) {
                pushRemote.broadcastMessage(MessageEnum.OPEN_DPOS_BOX,
                        orderTO.getOrder().getOrderId(),
                        Integer.valueOf(checkoutEvent.getBaseParam().getPushDeviceId()));
            }

            // Table clearing applies only to dinner orders that are not strike orders, and only
            // when the shop's auto-clean-table setting is on.
            if (OrderBusinessTypeEnum.DINNER.getType().intValue() == orderTO.getOrder().getBase().getBusinessType()
                    && !OrderHelper.isStrikeOrder(orderTO.getOrder().getBase()) && autoCleanTable()) {
                OrderUnionTypeEnum oute = OrderUnionTypeEnum.valueOf(orderTO.getOrder().getBase().getUnionType());
                // A PARENT union order clears the whole table union; any other union type clears
                // only this order's table.
                if (OrderUnionTypeEnum.PARENT == oute) {
                    tableRemote.clearUnion(MasterPosContext.getPoiId(), orderTO.getOrder().getOrderId());
                } else {
                    tableRemote.clearTable(MasterPosContext.getPoiId(), orderTO.getOrder().getOrderId());
                }
                pushRemote.broadcastMessage(MessageEnum.ORDER_TABLE_CHANGED,
                        orderTO.getOrder().getOrderId(),
                        Integer.valueOf(checkoutEvent.getBaseParam().getPushDeviceId()));
            }

            if (orderTO.printCheckout) {
                // Checkout printing waits up to 5 seconds for the member bill task so the receipt
                // reflects member data; on timeout the receipt is printed and the ORDER_CHECKOUT
                // push is sent without waiting further.
                try {
                    vipFuture.get(5000L, TimeUnit.MILLISECONDS);//等待会员数据提交完成后才结账打印
                } catch (TimeoutException e) {
                    // Qualified with the class name because a local OrderLog named log hides the
                    // logger inside this try block.
                    TradeEventService.log.warn("checkout vipTask timeout, orderId: {}", orderTO.getOrder().getOrderId());
                }
                printRemote.printOrder(orderTO.getOrder(), PrintEnum.ORDER_PAY, log, printContext);
            }
            pushRemote.broadcastMessage(MessageEnum.ORDER_CHECKOUT, orderTO.getOrder().getOrderId(), Integer.valueOf(checkoutEvent.getBaseParam().getPushDeviceId()));
        } catch (Exception e) {
            // The local OrderLog was declared inside the try block, so here log is again the class
            // logger.
            log.error("checkout event error:{}", e.getMessage(), e);
        }
    }

    /**
     * Device type is copied only when present, so a null type leaves the PrintContext default in
     * place; the order number is passed to StringUtils.getValue with "" as the fallback.
     */
    private PrintContext getPrintContext(BaseParam baseParam, String orderNo) {
        PrintContext printContext = new PrintContext();
        if (baseParam.getDeviceType() != null) {
            printContext.setDeviceType(baseParam.getDeviceType());
        }
        printContext.setDeviceId(baseParam.getDeviceId());
        printContext.setOrderId(StringUtils.getValue(orderNo, ""));
        return printContext;
    }

    /**
     * 预览事件
     */
    @Subscribe
    public void prebill(PrintBillEvent printbillEvent) {
        // Prints the order carried by the event as is, with no database reload.
        OrderLog log = buildSimpleOperateLog(printbillEvent.getBaseParam().getAccountId());
        PrintContext printContext = getPrintContext(printbillEvent.getBaseParam(), printbillEvent.getOrder().getBase().getOrderNo());
        // ORDER_SUBMIT prints a prepay bill and ORDER_CHECKOUT an order info bill; any other print
        // type prints nothing.
        if (PrintTypeEnum.ORDER_SUBMIT == printbillEvent.getPrintType()) {
            printRemote.printOrder(printbillEvent.getOrder(), PrintEnum.ORDER_PREPAY, log, printContext);
        } else if (PrintTypeEnum.ORDER_CHECKOUT == printbillEvent.getPrintType()) {
            printRemote.printOrder(printbillEvent.getOrder(), PrintEnum.ORDER_INFO, log, printContext);
        }
    }

    @Subscribe
    public void cancelOrder(CancelOrderEvent event) {
        // Marks every goods item CANCEL in place before printing, so the removal ticket shows the
        // goods as cancelled; a null or empty goods list is skipped.
        if (CollectionUtils.isNotEmpty(event.getOrder().getGoods()))
            for (OrderGoods g : event.getOrder().getGoods()) {
                g.setStatus(GoodsStatusEnum.CANCEL.getType());
            }
        printGoodsOperate(PrintEnum.ORDER_REMOVE,
                event.getOrder().getOrderId(),
                event.getOrder().getGoods(),
                event.getBaseParam(),
                event.getReason());
        pushRemote.broadcastMessage(MessageEnum.ORDER_CANCEL,
                event.getOrder().getOrderId(),
                Integer.valueOf(event.getBaseParam().getPushDeviceId()));
    }

    @Subscribe
    public void transferOrder(TransferOrderEvent event) throws SQLException {
        // Reads the current order state from the database, so the exchange-table ticket reflects
        // the stored goods rather than the event's copy.
        OrderDO orderDo = orderDao.query(event.getOrderId());
        //有已下单商品才需要打印
        if (hasOrderedGoods(orderDo.getGoods())) {
            Order order = OrderBOTransHelper.do2Bo(orderDo);
            OrderLog log = buildSimpleOperateLog(event.getBaseParam().getAccountId());
            PrintContext printContext = getPrintContext(event.getBaseParam(), order.getBase().getOrderNo());
            // The old table is passed along so the ticket can show where the order moved from; no
            // push is sent for this event.
            printRemote.printOrder(order, PrintEnum.ORDER_EXCHANGE_TABLE, log, event.getTableOld(), printContext);
        }
    }

    /**
     * Returns true at the first goods item whose status is ORDER and false for a null or empty
     * list.
     */
    private boolean hasOrderedGoods(List<OrderGoodsDO> orderGoods) {
        if (!CollectionUtils.isEmpty(orderGoods)) {
            for (OrderGoodsDO goods : orderGoods) {
                if (GoodsStatusEnum.ORDER.getType().equals(goods.getStatus())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Subscribe
    public void ordering(OrderingEvent event) throws SQLException {
        // With no new goods there is nothing to send to the kitchen, so neither a print nor a push
        // happens.
        if (CollectionUtils.isEmpty(event.getNewGoodsList())) {
            log.warn("下单新增菜品为空，不需要打印. order: {}", event);
            return;
        }

        String orderId = event.getOrderTO().getOrder().getOrderId();
        OrderDO orderDO = orderDao.query(orderId);
        Order order = OrderBOTransHelper.do2Bo(orderDO);

        // When the stored order has more goods than this batch, the batch is an addition to
        // earlier goods, and the service fee is cleared on the order and on each sub-order.
        // Example: 5 stored goods and 2 new ones gives 5 > 2, so fees are unset; a first order of
        // 3 goods with 3 new keeps the fee.
        if (order.getGoodsSize() > event.getNewGoodsList().size()) {
            order.unsetServiceFee();
            if (order.getSubsSize() > 0) {
                for (SubOrder subOrder : order.getSubs()) {
                    subOrder.unsetServiceFee();
                }
            }
        }

        Map<String, OrderGoods> newGoodsMap = OrderGoodsHelper.buildOrderGoodsMap(event.getNewGoodsList());
        // Keeps only the stored goods whose keys appear in the new goods map, so the add ticket
        // lists just this batch.
        order.setGoods(OrderHelper.filterMapGoodsFromList(order.getGoods(), newGoodsMap));

        OrderLog log = buildSimpleOperateLog(event.getBaseParam().getAccountId());
        PrintContext printContext = getPrintContext(event.getBaseParam(), order.getBase().getOrderNo());
        printRemote.printOrder(order, PrintEnum.ORDER_ADD, log, printContext);
        pushRemote.broadcastMessage(MessageEnum.ORDER_PLACE, orderId, Integer.valueOf(event.getBaseParam().getPushDeviceId()));
    }

    @Subscribe
    public void retreatEvent(RetreatGoodsEvent event) throws Exception {
        List<OrderGoods> goods = event.getRetreatGoods();
        List<OrderGoods> retreatGoods = goods;
        // Reads the type of the first item only, so the event list must not be empty. When that
        // item is a feeding add-on, its parent goods are loaded by parentNo and placed before the
        // add-ons, so the ticket shows them with their parent.
        if (GoodsTypeEnum.FEEDING.getType() == goods.get(0).getType()) {
            retreatGoods = OrderBOTransHelper.goodsDos2Bos(orderGoodsDao.queryByOrderIdAndNo(event.getOrderId(), goods.get(0).getParentNo()));
            retreatGoods.addAll(goods);
        }
        Order order = buildOrderBaseAndGoods(event.getOrderId(), retreatGoods);
        OrderLog log = buildSimpleOperateLog(event.getBaseParam().getAccountId());
        BaseParam baseParam = event.getBaseParam();
        PrintContext printContext = getPrintContext(baseParam, order.getBase().getOrderNo());
        // A GOODS_UNPACK operation prints an unpack ticket; any other operation prints a removal
        // ticket with the event comment as the reason.
        if (ObjectUtils.nullSafeEquals(OrderLogConstant.OrderLogTypeEnum.GOODS_UNPACK.getCode(), event.getOperateType())) {
            printRemote.printOrder(order, PrintEnum.ORDER_UNPACK, log, printContext);
        } else {
            log.setReason(event.getComment());
            printRemote.printOrder(order, PrintEnum.ORDER_REMOVE, log, printContext);
        }
        pushRemote.broadcastMessage(MessageEnum.ORDER_GOODS_CHANGED,
                event.getOrderId(),
                Integer.valueOf(baseParam.getPushDeviceId()));
    }

    /**
     * The order base comes from the database, but the goods are replaced by the caller's list,
     * used as given. Any failure while loading is logged and rethrown as RmsException
     * ORDER_IS_NULL, which stops the calling handler before it prints.
     */
    private Order buildOrderBaseAndGoods(String orderId, List<OrderGoods> retreatGoods) {
        Order order;
        try {
            OrderDO orderDO = orderDao.query(orderId);
            order = OrderBOTransHelper.do2Bo(orderDO);
            order.setGoods(retreatGoods);
        } catch (Exception e) {
            log.error("打印时查询订单信息报错：orderId: {}, error: {}", orderId, e.getMessage(), e);
            throw new RmsException(ExceptionCode.ORDER_IS_NULL);
        }
        return order;
    }

    @Subscribe
    public void transferEvent(TransferGoodsEvent event) {
        // Prints on the target order, since the moved goods now belong there, and the push names
        // both the source and the target order.
        printGoodsExchangeOperate(event.getTargetOrderId(), event.getTransferGoods(), event.getBaseParam(), event.getTableOld());
        pushRemote.broadcastMessage(MessageEnum.ORDER_GOODS_CHANGED,
                event.getOrderId(),
                event.getTargetOrderId(),
                Integer.valueOf(event.getBaseParam().getPushDeviceId()));
    }

    @Subscribe
    public void mergeEvent(MergeOrderEvent event) {
        // Prints the same exchange-dishes ticket as a goods transfer but sends no push.
        printGoodsExchangeOperate(event.getTargetOrderId(), event.getTransferGoods(), event.getBaseParam(), event.getTableOld());
    }

    @Subscribe
    public void urgeEvent(UrgeGoodsEvent event) {
        List<OrderGoods> allowUrgeGoodsList = event.getUrgeGoods();
        //过滤已上菜的菜品
        allowUrgeGoodsList = com.sankuai.sjst.rms.ls.order.helper.OrderGoodsHelper.excludeByPerformanceStatus(allowUrgeGoodsList, GoodsPerformanceStatusEnum.SERVED);
        allowUrgeGoodsList = com.sankuai.sjst.rms.ls.order.helper.OrderGoodsHelper.excludeByServing(allowUrgeGoodsList, false);

        printGoodsOperate(PrintEnum.ORDER_URGE, event.getOrderId(), allowUrgeGoodsList, event.getBaseParam());
    }

    /**
     * The reason is set on the log even when empty; the order number for the print context comes
     * from the reloaded order base.
     */
    private void printGoodsOperate(PrintEnum printType, String orderId, List<OrderGoods> goods, BaseParam baseParam, String reason) {
        Order order = buildOrderBaseAndGoods(orderId, goods);
        OrderLog log = buildSimpleOperateLog(baseParam.getAccountId());
        log.setReason(reason);
        printRemote.printOrder(order, printType, log, getPrintContext(baseParam, order.getBase().getOrderNo()));
    }

    private void printGoodsOperate(PrintEnum printType, String orderId, List<OrderGoods> goods, BaseParam baseParam) {
        // Overload for operations without a reason, passing "" as the reason.
        printGoodsOperate(printType, orderId, goods, baseParam, "");
    }

    private void printGoodsExchangeOperate(String orderId, List<OrderGoods> goods, BaseParam baseParam, SimpleTableTO tableOld) {
        // Removes items from the event's own list in place, so the list must be modifiable, and
        // the event keeps only ORDER-status goods afterwards.
        filterNonOrderGoodsList(goods);
        Order order = buildOrderBaseAndGoods(orderId, goods);
        OrderLog log = buildSimpleOperateLog(baseParam.getAccountId());
        PrintContext printContext = getPrintContext(baseParam, order.getBase().getOrderNo());
        printRemote.printOrder(order, PrintEnum.ORDER_EXCHANGE_DISHES, log, tableOld, printContext);
    }

    private void filterNonOrderGoodsList(List<OrderGoods> goodsList) {
        // An explicit Iterator is used so items can be removed while walking the list without a
        // ConcurrentModificationException.
        Iterator<OrderGoods> iterator = goodsList.iterator();
        while (iterator.hasNext()) {
            // Any item whose status does not equal the ORDER type is removed, leaving only ordered
            // goods for the exchange ticket.
            if (!ObjectsUtil.safeEquals(iterator.next().getStatus(), GoodsStatusEnum.ORDER.getType())) {
                iterator.remove();
            }
        }
    }

    @Subscribe
    public void serveEvent(ServeGoodsEvent event) {
        // Prints a serving ticket for the served goods, then pushes ORDER_GOODS_CHANGED for the
        // order.
        printGoodsOperate(PrintEnum.ORDER_SERVING, event.getOrderId(), event.getServeGoods(), event.getBaseParam());
        pushRemote.broadcastMessage(MessageEnum.ORDER_GOODS_CHANGED, event.getOrderId(), Integer.valueOf(event.getBaseParam().getPushDeviceId()));
    }

    private boolean autoCleanTable() {
        CommonBusinessSettingTO commonBusinessSettingTO = configServiceRemote.getBusinessConfig();
        // A missing business config counts as auto-clean off.
        return commonBusinessSettingTO != null && AutoCleanTable.YES.getCode() == commonBusinessSettingTO.getAutoCleanTable();
    }

    private boolean needOpenBox(List<OrderPay> orderPays, BaseParam baseParam) {
        // A known non-POS device never opens the box; a null device type is treated like a POS and
        // goes on to the payment check.
        if (baseParam.getDeviceType() != null && !baseParam.getDeviceType().isPos()) {
            return false;
        }
        // Invalid payments are filtered out first, so a cash record that the filter drops does not
        // open the box. Example: valid payments of card and cash return true at the cash entry.
        orderPays = OrderBOTransHelper.filterInvalidOrderPay(orderPays);
        if (CollectionUtils.isEmpty(orderPays)) {
            return false;
        }
        for (OrderPay orderPay : orderPays) {
            if (orderPay.getPayType() == PayTypeV2.CASH.getPayTypeId()) {
                return true;
            }
        }
        return false;
    }

    private OrderLog buildSimpleOperateLog(Integer accountId) {
        OrderLog orderLog = new OrderLog();
        // Without an account id the log has no creator and no account-name lookup is made; with
        // one, each call queries the account name remotely.
        if (accountId != null) {
            orderLog.setCreator(accountId);
            orderLog.setCreatorName(accountRemote.queryAccountName(accountId));
        }
        // The created time is set in every case, even when the creator is unknown.
        orderLog.setCreatedTime(DateUtils.getTime());
        return orderLog;
    }

    /**
     * An inner class rather than a static one, so call uses the enclosing service's vipRemote and
     * logger.
     */
    class VipTask implements Callable<Boolean> {

        private OrderTO orderTO;

        public VipTask(OrderTO orderTO) {
            this.orderTO = orderTO;
        }

        @Override
        public Boolean call() throws Exception {
            try {
                // The bill is sent only for orders with a positive member card id; other orders
                // return true without a remote call.
                if (orderTO.getOrder().getBase().getVipCardId() > 0L) {
                    vipRemote.payBill(orderTO.getOrder());
                }
            } catch (Exception e) {
                log.error("checkout vipTask error", e);
                return false;
            }
            return true;
        }
    }


}
