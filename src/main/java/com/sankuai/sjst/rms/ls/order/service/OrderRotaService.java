package com.sankuai.sjst.rms.ls.order.service;

import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.common.OrderLogConstant;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderBaseDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderLogDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderBaseDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderLogDO;
import com.sankuai.sjst.rms.ls.order.helper.OrderBOTransHelper;
import com.sankuai.sjst.rms.ls.order.to.OrderDetailTO;
import com.sankuai.sjst.rms.ls.order.to.RotaCheckoutOrderQueryReq;
import com.sankuai.sjst.rms.ls.order.to.RotaCompleteCallbackReq;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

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
}
