package com.sankuai.sjst.rms.ls.order.service;

import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.sankuai.sjst.local.server.db.entity.SyncBaseEntity;
import com.sankuai.sjst.local.server.db.entity.SyncFlagEnum;
import com.sankuai.sjst.rms.ls.common.db.entity.SyncCommonEntity;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderLog;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.DiscountForRotaModeEnum;
import com.sankuai.sjst.rms.ls.order.common.ModeDiscountsTO;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderLogConstant;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderBaseDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderLogDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderBaseDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderLogDO;
import com.sankuai.sjst.rms.ls.order.helper.OrderBOTransHelper;
import com.sankuai.sjst.rms.ls.order.interfaces.OrderRotaInterface;
import com.sankuai.sjst.rms.ls.order.to.OrderDetailTO;
import com.sankuai.sjst.rms.ls.order.to.RotaCheckoutOrderQueryReq;
import com.sankuai.sjst.rms.ls.order.to.RotaCompleteCallbackReq;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * The order queries of rota (交班): order details by id, counts of orders not yet checked out,
 * checked-out orders of a shift, and the reason written for a strike (反结账).
 */
@Slf4j
@Singleton
public class OrderRotaService {

    /**
     * Statuses of an order that is open: ordered, or waiting to be made.
     */
    private static final Object[] UN_CHECKOUT_STATUS = {OrderStatusEnum.ORDERED.getStatus(),
            OrderStatusEnum.TO_MADE.getStatus()};

    /**
     * Log types of a checkout and of a strike (反结账).
     */
    private static final Object[] CHECKOUT_AND_STRIKE_TYPES = {OrderLogConstant.OrderLogTypeEnum.ORDER_SETTLED.getCode(),
            OrderLogConstant.OrderLogTypeEnum.ORDER_STRIKE.getCode()};

    @Inject
    OrderBaseDao orderBaseDao;

    @Inject
    OrderLogDao orderLogDao;

    @Inject
    OrderManageService orderManageService;

    @Inject
    public OrderRotaService() {
    }

    /**
     * Details of the orders with these ids; ids with no stored order are left out.
     */
    public List<OrderDetailTO> queryOrderBases(List<String> orderIds) throws SQLException {
        List<OrderDetailTO> details = new ArrayList<>();
        for (String orderId : orderIds) {
            if (orderBaseDao.queryById(orderId) != null) {
                details.add(orderManageService.queryOrderDetailById(orderId));
            }
        }
        return details;
    }

    /**
     * The goods of these orders (成本统计), one detail per stored order with its base and goods.
     */
    public List<OrderDetailTO> queryOrderGoods(List<String> orderIds) throws SQLException {
        List<OrderDetailTO> goods = new ArrayList<>();
        for (OrderDetailTO detail : queryOrderBases(orderIds)) {
            OrderDetailTO part = new OrderDetailTO();
            part.setOrderId(detail.getOrderId());
            part.setOrderVersion(detail.getOrderVersion());
            part.setPoiId(detail.getPoiId());
            part.setBase(detail.getBase());
            part.setGoods(detail.getGoods());
            goods.add(part);
        }
        return goods;
    }

    /**
     * Number of open orders; sub orders of a union are counted through their parent only.
     */
    public Long queryUnCheckoutOrderCount() throws SQLException {
        return orderBaseDao.countOf(unCheckoutWhere().prepare());
    }

    /**
     * Number of open orders that were struck (反结账) at least once, of one device, of these
     * sources and of one cashier; a null argument does not filter.
     */
    public Long queryStrikeUnCheckoutOrderCount(Integer deviceId, List<Integer> sources, Integer cashier)
            throws SQLException {
        Where<OrderBaseDO, Long> where = unCheckoutWhere().and().gt(OrderBaseDO.Properties.StrikeCount, 0);
        if (deviceId != null) {
            where.and().eq(OrderBaseDO.Properties.DeviceId, new SelectArg(deviceId));
        }
        if (sources != null && !sources.isEmpty()) {
            where.and().in(OrderBaseDO.Properties.Source, sources);
        }
        if (cashier != null) {
            where.and().eq(OrderBaseDO.Properties.Cashier, new SelectArg(cashier));
        }
        return orderBaseDao.countOf(where.prepare());
    }

    /**
     * Orders checked out between the request's begin and end time, oldest first; cashier and
     * device filter when positive, sources when given.
     */
    public List<OrderBase> queryCheckoutOrders(RotaCheckoutOrderQueryReq req) throws SQLException {
        Where<OrderBaseDO, Long> where = orderBaseDao.getCommonDao().queryBuilder()
                .orderBy(OrderBaseDO.Properties.CheckoutTime, true)
                .where().eq(OrderBaseDO.Properties.Status, new SelectArg(OrderStatusEnum.SETTLED.getStatus()))
                .and().between(OrderBaseDO.Properties.CheckoutTime, req.getBeginTime(), req.getEndTime())
                .and().ne(OrderBaseDO.Properties.UnionType, OrderUnionTypeEnum.CHILDREN.getCode());
        if (req.getCashier() > 0) {
            where.and().eq(OrderBaseDO.Properties.Cashier, new SelectArg(req.getCashier()));
        }
        if (req.getDeviceId() > 0) {
            where.and().eq(OrderBaseDO.Properties.DeviceId, new SelectArg(req.getDeviceId()));
        }
        if (req.getSources() != null && !req.getSources().isEmpty()) {
            where.and().in(OrderBaseDO.Properties.Source, req.getSources());
        }
        return OrderBOTransHelper.baseDo2BoList(orderBaseDao.query(where));
    }

    /**
     * Writes the reason on the latest strike log of the order, when the order is still at this
     * version. False when the order, its version or a strike log is missing.
     */
    public boolean saveRotaStrikeReason(String orderId, Integer orderVersion, String reason) throws SQLException {
        OrderLogDO strikeLog = latestStrikeLog(orderId, orderVersion);
        if (strikeLog == null) {
            log.warn("saveRotaStrikeReason no strike log, orderId={}, orderVersion={}", orderId, orderVersion);
            return false;
        }
        strikeLog.setReason(reason);
        return orderLogDao.update(strikeLog) > 0;
    }

    /**
     * The reason on the latest strike log of the order at this version, or null.
     */
    public String queryRotaStrikeReason(String orderId, Integer orderVersion) throws SQLException {
        OrderLogDO strikeLog = latestStrikeLog(orderId, orderVersion);
        return strikeLog == null ? null : strikeLog.getReason();
    }

    /**
     * Rota reports a finished shift. The request carries no fields, and the orders keep no
     * shift summary of their own, so the call is only logged.
     */
    public void rotaCompleteCallback(RotaCompleteCallbackReq req) {
        log.info("rotaCompleteCallback received, req={}", req);
    }

    /**
     * Open orders, on a query that counts its rows.
     */
    private Where<OrderBaseDO, Long> unCheckoutWhere() throws SQLException {
        return orderBaseDao.getCommonDao().queryBuilder().setCountOf(true).where()
                .in(OrderBaseDO.Properties.Status, UN_CHECKOUT_STATUS)
                .and().ne(OrderBaseDO.Properties.UnionType, OrderUnionTypeEnum.CHILDREN.getCode());
    }

    private OrderLogDO latestStrikeLog(String orderId, Integer orderVersion) throws SQLException {
        OrderBaseDO base = orderBaseDao.queryById(orderId);
        if (base == null || (orderVersion != null && !orderVersion.equals(base.getOrderVersion()))) {
            return null;
        }
        OrderLogDO latest = null;
        for (OrderLogDO logDO : orderLogDao.queryByOrderIdAndType(orderId,
                OrderLogConstant.OrderLogTypeEnum.ORDER_STRIKE.getCode())) {
            if (latest == null || (logDO.getOperateTime() != null && latest.getOperateTime() != null
                    && logDO.getOperateTime() > latest.getOperateTime())) {
                latest = logDO;
            }
        }
        return latest;
    }

    /**
     * Orders checked out between startTime and endTime (either bound may be null: open), oldest
     * first; sub orders of a union are left out.
     */
    public List<OrderBase> queryCheckoutOrderList(Long startTime, Long endTime) throws SQLException {
        Where<OrderBaseDO, Long> where = orderBaseDao.getCommonDao().queryBuilder()
                .orderBy(OrderBaseDO.Properties.CheckoutTime, true)
                .where().eq(OrderBaseDO.Properties.Status, new SelectArg(OrderStatusEnum.SETTLED.getStatus()))
                .and().ne(OrderBaseDO.Properties.UnionType, OrderUnionTypeEnum.CHILDREN.getCode());
        betweenOrOpen(where, OrderBaseDO.Properties.CheckoutTime, startTime, endTime);
        return OrderBOTransHelper.baseDo2BoList(orderBaseDao.query(where));
    }

    /**
     * Orders whose checkout data may lag behind: those checked out in the range, and the open
     * orders placed in the range that are paid already (pre-checkout whose event may have been
     * lost while the order was locked).
     */
    public List<OrderBase> queryPreDcUnCheckoutOrderList(Long startTime, Long endTime) throws SQLException {
        List<OrderBase> result = new ArrayList<>(queryCheckoutOrderList(startTime, endTime));
        Where<OrderBaseDO, Long> where = orderBaseDao.getCommonDao().queryBuilder()
                .orderBy(OrderBaseDO.Properties.OrderTime, true)
                .where().in(OrderBaseDO.Properties.Status, UN_CHECKOUT_STATUS)
                .and().ne(OrderBaseDO.Properties.UnionType, OrderUnionTypeEnum.CHILDREN.getCode())
                .and().gt(OrderBaseDO.Properties.Payed, 0);
        betweenOrOpen(where, OrderBaseDO.Properties.OrderTime, startTime, endTime);
        result.addAll(OrderBOTransHelper.baseDo2BoList(orderBaseDao.query(where)));
        return result;
    }

    /**
     * Open orders, oldest first; sub orders of a union are counted through their parent only.
     */
    public List<OrderBase> queryUnCheckoutOrderList() throws SQLException {
        Where<OrderBaseDO, Long> where = orderBaseDao.getCommonDao().queryBuilder()
                .orderBy(OrderBaseDO.Properties.OrderTime, true)
                .where().in(OrderBaseDO.Properties.Status, UN_CHECKOUT_STATUS)
                .and().ne(OrderBaseDO.Properties.UnionType, OrderUnionTypeEnum.CHILDREN.getCode());
        return OrderBOTransHelper.baseDo2BoList(orderBaseDao.query(where));
    }

    /**
     * Count (key count) and total amount (key amount) of the orders not yet uploaded to the cloud.
     */
    public Map<String, Long> queryUnSyncOrderList() throws SQLException {
        long count = 0;
        long amount = 0;
        for (OrderBaseDO base : orderBaseDao.query(unSyncWhere(null))) {
            count++;
            amount += base.getAmount() == null ? 0 : base.getAmount();
        }
        Map<String, Long> result = new HashMap<>();
        result.put(OrderRotaInterface.KEY_COUNT, count);
        result.put(OrderRotaInterface.KEY_AMOUNT, amount);
        return result;
    }

    /**
     * The earliest order time of the orders of this store not yet uploaded, or null when all are
     * uploaded. The order tables keep no business date, so the order time stands for it.
     */
    public Long queryUnSyncEarliestOrderBusinessDate(int shopId) throws SQLException {
        Long earliest = null;
        for (OrderBaseDO base : orderBaseDao.query(unSyncWhere(shopId))) {
            if (base.getOrderTime() != null && (earliest == null || base.getOrderTime() < earliest)) {
                earliest = base.getOrderTime();
            }
        }
        return earliest;
    }

    /**
     * The stored order with all its parts, or null.
     */
    public Order queryByOrderId(String orderId) throws SQLException {
        return OrderBOTransHelper.do2Bo(orderManageService.orderDao.query(orderId));
    }

    /**
     * The order with its income and expense summed from its pays and its placed discounts onto
     * the base; null when the order is not stored.
     */
    public Order calcIncomeAndExpenseByOrderId(String orderId) throws SQLException {
        Order order = queryByOrderId(orderId);
        if (order == null || order.getBase() == null) {
            return order;
        }
        long income = 0;
        long expense = 0;
        if (order.getPays() != null) {
            for (OrderPay pay : order.getPays()) {
                if (pay.getStatus() == OrderPayStatusEnum.PAID.getStatus()) {
                    income += pay.getIncome();
                    expense += pay.getExpense();
                }
            }
        }
        if (order.getDiscounts() != null) {
            for (OrderDiscount discount : order.getDiscounts()) {
                if (discount.getStatus() == OrderDiscountStatusEnum.PLACE.getStatus()) {
                    income += discount.getIncome();
                    expense += discount.getExpense();
                }
            }
        }
        order.getBase().setIncome(income);
        order.getBase().setExpense(expense);
        return order;
    }

    /**
     * The goods of these orders; a null status gives all, otherwise only goods in that status.
     */
    public List<OrderGoods> queryOrderGoodsByOrderIdAndStatus(List<String> orderIds, Integer status) throws SQLException {
        List<OrderGoods> result = new ArrayList<>();
        for (String orderId : orderIds) {
            Order order = queryByOrderId(orderId);
            if (order == null || order.getGoods() == null) {
                continue;
            }
            for (OrderGoods goods : order.getGoods()) {
                if (status == null || goods.getStatus() == status) {
                    result.add(goods);
                }
            }
        }
        return result;
    }

    /**
     * The combo goods of these orders with their detail lines (套餐订单统计).
     */
    public List<OrderGoods> queryStatsByOrderIds(List<String> orderIds) throws SQLException {
        List<OrderGoods> result = new ArrayList<>();
        for (String orderId : orderIds) {
            Order order = queryByOrderId(orderId);
            if (order == null || order.getGoods() == null) {
                continue;
            }
            Set<String> comboNos = new HashSet<>();
            for (OrderGoods goods : order.getGoods()) {
                if (goods.isIsCombo()) {
                    comboNos.add(goods.getNo());
                }
            }
            for (OrderGoods goods : order.getGoods()) {
                if (goods.isIsCombo() || comboNos.contains(goods.getParentNo())) {
                    result.add(goods);
                }
            }
        }
        return result;
    }

    /**
     * The checkout and strike logs of these orders, oldest first.
     */
    public List<OrderLog> queryCheckoutAndStrikeLogs(List<String> orderIds) throws SQLException {
        Where<OrderLogDO, String> where = orderLogDao.getCommonDao().queryBuilder()
                .orderBy(OrderLogDO.Properties.OPERATE_TIME, true)
                .where().in(OrderLogDO.Properties.Type, CHECKOUT_AND_STRIKE_TYPES)
                .and().in(OrderLogDO.Properties.OrderId, selectArgs(orderIds));
        return OrderBOTransHelper.logDo2BoList(orderLogDao.query(where));
    }

    /**
     * The checkout and strike logs operated between startTime and endTime (a null bound is open),
     * oldest first.
     */
    public List<OrderLog> queryCheckoutAndStrikeLogBetweenTime(Long startTime, Long endTime) throws SQLException {
        Where<OrderLogDO, String> where = orderLogDao.getCommonDao().queryBuilder()
                .orderBy(OrderLogDO.Properties.OPERATE_TIME, true)
                .where().in(OrderLogDO.Properties.Type, CHECKOUT_AND_STRIKE_TYPES);
        betweenOrOpen(where, OrderLogDO.Properties.OPERATE_TIME, startTime, endTime);
        return OrderBOTransHelper.logDo2BoList(orderLogDao.query(where));
    }

    /**
     * Per discount id (the discount's number) among discountIds: the placed discounts of these
     * orders, with their mode, the orders using them and the total discounted amount.
     */
    public Map<String, ModeDiscountsTO> discountStatistics(List<String> discountIds, List<String> orderIdList)
            throws SQLException {
        Map<String, ModeDiscountsTO> result = new HashMap<>();
        for (String orderId : orderIdList) {
            Order order = queryByOrderId(orderId);
            if (order == null || order.getDiscounts() == null) {
                continue;
            }
            for (OrderDiscount discount : order.getDiscounts()) {
                if (discount.getStatus() != OrderDiscountStatusEnum.PLACE.getStatus()
                        || discount.getDiscountNo() == null || !discountIds.contains(discount.getDiscountNo())) {
                    continue;
                }
                ModeDiscountsTO modeDiscounts = result.get(discount.getDiscountNo());
                if (modeDiscounts == null) {
                    modeDiscounts = new ModeDiscountsTO(new DiscountForRotaModeEnum(String.valueOf(discount.getMode()),
                            discount.getDiscountInfo()));
                    result.put(discount.getDiscountNo(), modeDiscounts);
                }
                if (!modeDiscounts.getOrderIdList().contains(orderId)) {
                    modeDiscounts.getOrderIdList().add(orderId);
                }
                modeDiscounts.setTotalAmount(modeDiscounts.getTotalAmount() + discount.getDiscountAmount());
            }
        }
        return result;
    }

    /**
     * Ids of the orders of this store bound to the member card vipId, oldest first.
     */
    public List<String> queryBoundVipOrderIds(Long shopId, Long vipId) throws SQLException {
        Where<OrderBaseDO, Long> where = orderBaseDao.getCommonDao().queryBuilder()
                .orderBy(OrderBaseDO.Properties.OrderTime, true)
                .where().eq(OrderBaseDO.Properties.VipCardId, new SelectArg(vipId));
        if (shopId != null) {
            where.and().eq(SyncCommonEntity.Properties.POI_ID, new SelectArg(shopId.intValue()));
        }
        List<String> orderIds = new ArrayList<>();
        for (OrderBaseDO base : orderBaseDao.query(where)) {
            orderIds.add(base.getOrderId());
        }
        return orderIds;
    }

    /**
     * Orders not yet uploaded (sync flag NO_SYNCHRONIZED) of union type normal or parent, of one
     * store when poiId is given.
     */
    private Where<OrderBaseDO, Long> unSyncWhere(Integer poiId) throws SQLException {
        Where<OrderBaseDO, Long> where = orderBaseDao.getCommonDao().queryBuilder().where()
                .eq(SyncBaseEntity.Properties.SYNC_FLAG, SyncFlagEnum.NO_SYNCHRONIZED.getValue())
                .and().ne(OrderBaseDO.Properties.UnionType, OrderUnionTypeEnum.CHILDREN.getCode());
        if (poiId != null) {
            where.and().eq(SyncCommonEntity.Properties.POI_ID, new SelectArg(poiId));
        }
        return where;
    }

    private static <T, ID> void betweenOrOpen(Where<T, ID> where, String column, Long startTime, Long endTime)
            throws SQLException {
        if (startTime != null) {
            where.and().ge(column, new SelectArg(startTime));
        }
        if (endTime != null) {
            where.and().le(column, new SelectArg(endTime));
        }
    }

    private static Object[] selectArgs(List<String> values) {
        Object[] args = new Object[values.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = new SelectArg(values.get(i));
        }
        return args;
    }
}
