package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderLog;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.constant.PickupEnum;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderBaseDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderLogDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderBaseDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderLogDO;
import com.sankuai.sjst.rms.ls.order.helper.OrderBOTransHelper;
import com.sankuai.sjst.rms.ls.order.service.param.OrderQueryParam;
import com.sankuai.sjst.rms.ls.order.service.param.PagePram;
import com.sankuai.sjst.rms.ls.order.to.OrderDetailTO;
import com.sankuai.sjst.rms.ls.order.to.OrderQueryResp;
import com.sankuai.sjst.rms.ls.order.to.OrderSearchItem;
import com.sankuai.sjst.rms.ls.order.to.PageTO;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 订单管理: 订单列表、订单详情、取餐标记.
 */
@Singleton
public class OrderManageService {

    @Inject
    OrderDao orderDao;

    @Inject
    OrderBaseDao orderBaseDao;

    @Inject
    OrderLogDao orderLogDao;

    @Inject
    public OrderManageService() {
    }

    /**
     * 订单详情: the stored order with its sub orders, staff, service fee and its operation logs
     * (oldest first).
     */
    public OrderDetailTO queryOrderDetailById(String orderId) throws SQLException {
        AssertUtil.assertNotNull(orderId, ExceptionCode.ORDER_ID_IS_NULL);
        OrderDO orderDO = orderDao.query(orderId);
        AssertUtil.assertNotNull(orderDO, ExceptionCode.ORDER_NOT_EXIST);
        Order order = OrderBOTransHelper.do2Bo(orderDO);
        OrderDetailTO detail = new OrderDetailTO();
        detail.setOrderId(order.getOrderId());
        detail.setOrderVersion(order.getOrderVersion());
        detail.setPoiId(order.getPoiId());
        detail.setBase(order.getBase());
        detail.setGoods(order.getGoods() == null ? new ArrayList<>() : order.getGoods());
        detail.setPays(order.getPays() == null ? new ArrayList<>() : order.getPays());
        detail.setDiscounts(order.getDiscounts() == null ? new ArrayList<>() : order.getDiscounts());
        detail.setSubOrders(order.getSubs() == null ? new ArrayList<>() : order.getSubs());
        detail.setStaffs(order.getStaffs() == null ? new ArrayList<>() : order.getStaffs());
        detail.setServiceFee(order.getServiceFee());
        List<OrderLog> logs = new ArrayList<>();
        for (OrderLogDO logDO : orderLogDao.queryByOrderId(orderId)) {
            logs.add(toOrderLog(logDO));
        }
        detail.setLogs(logs);
        return detail;
    }

    /**
     * 标记已取餐: these orders are marked picked up. True when at least one order changed.
     */
    public boolean markAsPickedUp(List<String> orderIds) throws SQLException {
        if (orderIds == null || orderIds.isEmpty()) {
            return false;
        }
        return orderBaseDao.updatePickup(orderIds, PickupEnum.PICKED_UP.getCode()) > 0;
    }

    /**
     * 一键取餐: every settled fast-food order of the store checked out between the two times and
     * not yet picked up is marked picked up (the DAO keeps the update to the store). True when
     * at least one order changed.
     */
    public boolean markAsPickedUp(Integer poiId, Long beginTime, Long endTime) throws SQLException {
        return orderBaseDao.updatePickupByCheckoutTime(OrderBusinessTypeEnum.FAST_FOOD.getType(),
                OrderStatusEnum.SETTLED.getStatus(), beginTime, endTime, PickupEnum.NOT_PICKUP.getCode(),
                PickupEnum.PICKED_UP.getCode()) > 0;
    }

    /**
     * 订单列表 by page number: the page of orders the param selects, with the total count and the
     * number of pages.
     */
    public OrderQueryResp queryOrderList(OrderQueryParam param) throws SQLException {
        AssertUtil.assertNotNull(param, ExceptionCode.ORDER_QUERY_REQ_ILLEGAL);
        List<OrderBaseDO> bases = orderBaseDao.queryByParam(param, false);
        int total = (int) orderBaseDao.countByParam(param);
        int pageSize = param.getPageSize() > 0 ? param.getPageSize() : PagePram.DEFAULT_PAGE_SIZE;
        PageTO paging = new PageTO();
        paging.setPageNo(param.getPageNo() > 0 ? param.getPageNo() : PagePram.DEFAULT_PAGE_NO);
        paging.setPageSize(pageSize);
        paging.setTotalCount(total);
        paging.setTotalPageSize((total + pageSize - 1) / pageSize);
        return toQueryResp(bases, paging);
    }

    /**
     * 订单列表 by last order: the orders after the one the client saw last (param's lastOrderId and
     * lastSortTime), one page long. The paging carries the page size and the count returned.
     */
    public OrderQueryResp queryOrderListByLastOrderId(OrderQueryParam param) throws SQLException {
        AssertUtil.assertNotNull(param, ExceptionCode.ORDER_QUERY_REQ_ILLEGAL);
        List<OrderBaseDO> bases = orderBaseDao.queryByParam(param, true);
        PageTO paging = new PageTO();
        paging.setPageSize(param.getPageSize() > 0 ? param.getPageSize() : PagePram.DEFAULT_PAGE_SIZE);
        paging.setTotalCount(bases.size());
        return toQueryResp(bases, paging);
    }

    private static OrderQueryResp toQueryResp(List<OrderBaseDO> bases, PageTO paging) {
        List<OrderSearchItem> items = new ArrayList<>(bases.size());
        for (OrderBaseDO base : bases) {
            items.add(toSearchItem(base));
        }
        OrderQueryResp resp = new OrderQueryResp();
        resp.setPaging(paging);
        resp.setItems(items);
        return resp;
    }

    private static OrderSearchItem toSearchItem(OrderBaseDO base) {
        OrderSearchItem item = new OrderSearchItem();
        item.setOrderId(base.getOrderId());
        item.setOrderNo(base.getOrderNo());
        item.setPickupNo(base.getPickupNo());
        item.setParentOrderId(base.getParentOrderId());
        item.setCustomerCount(base.getCustomerCount() == null ? 0 : base.getCustomerCount());
        item.setAmount(base.getAmount() == null ? 0L : base.getAmount());
        item.setReceivable(base.getReceivable() == null ? 0L : base.getReceivable());
        item.setPayed(base.getPayed() == null ? 0L : base.getPayed());
        item.setStatus(base.getStatus() == null ? 0 : base.getStatus());
        item.setOrderTime(base.getOrderTime() == null ? 0L : base.getOrderTime());
        item.setCheckoutTime(base.getCheckoutTime() == null ? 0L : base.getCheckoutTime());
        item.setSource(base.getSource() == null ? 0 : base.getSource());
        item.setBusinessType(base.getBusinessType() == null ? 0 : base.getBusinessType());
        item.setUnionType(base.getUnionType() == null ? 0 : base.getUnionType());
        item.setPickup(base.getPickup() == null ? 0 : base.getPickup());
        item.setInvoice(Boolean.TRUE.equals(base.getHasInvoice()) ? 1 : 0);
        item.setTableName(base.getTableComment());
        return item;
    }

    private static OrderLog toOrderLog(OrderLogDO logDO) {
        OrderLog log = new OrderLog();
        if (logDO.getOperator() != null) {
            log.setCreator(logDO.getOperator());
        }
        log.setCreatorName(logDO.getOperatorName());
        log.setReason(logDO.getReason());
        Long time = logDO.getOperateTime() != null ? logDO.getOperateTime() : logDO.getCreatedTime();
        if (time != null) {
            log.setCreatedTime(time);
        }
        if (logDO.getType() != null) {
            log.setType(logDO.getType());
        }
        log.setExtra(logDO.getExtra());
        if (logDO.getTarget() != null) {
            log.setTarget(logDO.getTarget());
        }
        log.setOrderSnapshot(logDO.getOrderSnapshot());
        if (logDO.getDeviceId() != null) {
            log.setDeviceId(logDO.getDeviceId());
        }
        return log;
    }
}
