package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.local.server.db.transaction.Transactional;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsPackEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsPerformanceStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderLogConstant;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderGoodsDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderLogDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderGoodsDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderLogDO;
import com.sankuai.sjst.rms.ls.order.helper.OrderBOTransHelper;
import com.sankuai.sjst.rms.ls.order.helper.OrderLogHelper;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;
import com.sankuai.sjst.rms.ls.order.remote.AccountRemote;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateTO;
import com.sankuai.sjst.rms.ls.order.to.GoodsTransferReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsWeightModifyReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsWeightModifyTO;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;
import com.sankuai.sjst.rms.ls.order.util.OrderUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 订单菜品操作: 退菜、催菜、起菜、划菜、撤销打包、赠菜、转菜、改重. Each operation loads the whole
 * order, checks its version and status, changes the goods rows and saves the order, which gives
 * it the next version; that version is returned to the caller.
 */
@Slf4j
@Singleton
public class OrderGoodsService {

    @Inject
    OrderDao orderDao;

    @Inject
    OrderGoodsDao orderGoodsDao;

    @Inject
    OrderLogDao orderLogDao;

    @Inject
    OrderCalculateService orderCalculateService;

    @Inject
    AccountRemote accountRemote;

    @Inject
    public OrderGoodsService() {
    }

    /**
     * 菜品操作, the kind given by the log type. Urging changes no row: the order keeps its version
     * and only the log is written.
     */
    @Transactional(moduleName = "Order")
    public Integer goodsOperate(GoodsOperateReq operateReq, OrderLogConstant.OrderLogTypeEnum logType,
            BaseParam baseParam) throws SQLException {
        AssertUtil.assertNotNull(operateReq, ExceptionCode.ORDER_INFO_ILLEGAL);
        AssertUtil.assertTrue(CollectionUtils.isNotEmpty(operateReq.getDishList()), ExceptionCode.ORDER_INFO_ILLEGAL);
        OrderDO orderDO = orderDao.query(operateReq.getOrderId());
        AssertUtil.assertNotNull(orderDO, ExceptionCode.ORDER_NOT_EXIST);
        OrderUtil.checkOrderVersionAndStatus(orderDO.getBase(), operateReq.getOrderVersion(),
                OrderStatusEnum.CREATED.getStatus(), OrderStatusEnum.ORDERED.getStatus());
        boolean changed = false;
        for (GoodsOperateTO operateTO : operateReq.getDishList()) {
            OrderGoodsDO goods = findGoods(orderDO.getGoods(), operateTO.getNo());
            if (goods == null) {
                throw new RmsException(ExceptionCode.RETREAT_GOODS_IS_EMPTY);
            }
            changed |= operate(orderDO, goods, operateTO, operateReq.getReason(), logType);
        }
        int version = orderDO.getBase().getOrderVersion();
        if (changed) {
            version = saveWithAmount(orderDO);
        }
        saveLogs(OrderLogHelper.createOrderDishLog(orderDO.getGoods(), operateReq, logType, baseParam.getAccountId(),
                accountRemote.queryAccountName(baseParam.getAccountId()), baseParam.getDeviceId(),
                baseParam.getDeviceType()));
        return version;
    }

    /**
     * 转菜: moves the given goods (and their feeding/combo children) from the order to the target
     * order; a partial count is split off into a new row. Returns the source order's new version.
     */
    @Transactional(moduleName = "Order")
    public Integer transfer(GoodsTransferReq transferReq, String targetOrderId, BaseParam baseParam)
            throws SQLException {
        AssertUtil.assertNotNull(transferReq, ExceptionCode.ORDER_INFO_ILLEGAL);
        AssertUtil.assertTrue(CollectionUtils.isNotEmpty(transferReq.getDishes()), ExceptionCode.ORDER_INFO_ILLEGAL);
        OrderDO fromDO = orderDao.query(transferReq.getOrderId());
        AssertUtil.assertNotNull(fromDO, ExceptionCode.ORDER_NOT_EXIST);
        OrderUtil.checkOrderVersionAndStatus(fromDO.getBase(), transferReq.getOrderVersion(),
                OrderStatusEnum.CREATED.getStatus(), OrderStatusEnum.ORDERED.getStatus());
        OrderDO targetDO = orderDao.query(targetOrderId);
        AssertUtil.assertNotNull(targetDO, ExceptionCode.ORDER_NOT_EXIST);
        OrderUtil.checkOrderVersionAndStatus(targetDO.getBase(), null,
                OrderStatusEnum.CREATED.getStatus(), OrderStatusEnum.ORDERED.getStatus());
        for (GoodsOperateTO operateTO : transferReq.getDishes()) {
            OrderGoodsDO goods = findGoods(fromDO.getGoods(), operateTO.getNo());
            if (goods == null) {
                throw new RmsException(ExceptionCode.ORDER_INFO_ILLEGAL);
            }
            List<OrderGoodsDO> moving = withChildren(fromDO.getGoods(), goods);
            int count = operateTO.getCount();
            boolean whole = count <= 0 || goods.getCount() == null || count >= goods.getCount();
            for (OrderGoodsDO row : moving) {
                if (whole) {
                    fromDO.getGoods().remove(row);
                    OrderGoodsDO moved = row.clone();
                    moved.setId(null);
                    moved.setOrderId(targetOrderId);
                    targetDO.getGoods().add(moved);
                } else {
                    // children keep their count per parent, so they move with the split parent
                    OrderGoodsDO split = row.clone();
                    split.setId(null);
                    split.setOrderId(targetOrderId);
                    if (row == goods) {
                        split.setCount(count);
                        row.setCount(row.getCount() - count);
                    }
                    targetDO.getGoods().add(split);
                }
            }
        }
        saveWithAmount(targetDO);
        int version = saveWithAmount(fromDO);
        saveLogs(OrderLogHelper.createGoodsTransferLog(transferReq, transferReq.getOrderId(), baseParam.getAccountId(),
                accountRemote.queryAccountName(baseParam.getAccountId()), baseParam.getDeviceId(),
                baseParam.getDeviceType()));
        return version;
    }

    /**
     * 更新菜品重量 of weighed goods; the amounts are calculated again.
     */
    @Transactional(moduleName = "Order")
    public Integer updateGoodsWeight(GoodsWeightModifyReq modifyReq, BaseParam baseParam) throws SQLException {
        AssertUtil.assertNotNull(modifyReq, ExceptionCode.ORDER_INFO_ILLEGAL);
        AssertUtil.assertTrue(CollectionUtils.isNotEmpty(modifyReq.getGoods()), ExceptionCode.ORDER_INFO_ILLEGAL);
        OrderDO orderDO = orderDao.query(modifyReq.getOrderId());
        AssertUtil.assertNotNull(orderDO, ExceptionCode.ORDER_NOT_EXIST);
        OrderUtil.checkOrderVersionAndStatus(orderDO.getBase(), modifyReq.getOrderVersion(),
                OrderStatusEnum.CREATED.getStatus(), OrderStatusEnum.ORDERED.getStatus());
        for (GoodsWeightModifyTO modifyTO : modifyReq.getGoods()) {
            OrderGoodsDO goods = findGoods(orderDO.getGoods(), modifyTO.getNo());
            if (goods == null) {
                throw new RmsException(ExceptionCode.ORDER_INFO_ILLEGAL);
            }
            goods.setWeight(modifyTO.getWeight());
            goods.setIsWeight(Boolean.TRUE);
        }
        return saveWithAmount(orderDO);
    }

    /**
     * The stored goods of the order that the dishes name (with their children), for the events
     * that print the operated goods.
     */
    public List<OrderGoods> queryGoods(String orderId, List<GoodsOperateTO> dishes) {
        List<OrderGoodsDO> stored = orderGoodsDao.queryByOrderId(orderId);
        List<OrderGoodsDO> rows = new ArrayList<>();
        if (dishes != null) {
            for (GoodsOperateTO operateTO : dishes) {
                OrderGoodsDO goods = findGoods(stored, operateTO.getNo());
                if (goods != null) {
                    rows.addAll(withChildren(stored, goods));
                }
            }
        }
        return OrderBOTransHelper.goodsDos2Bos(rows);
    }

    /**
     * Changes one goods row (and for serve/lined/unpack its children too); true when a row
     * changed.
     */
    private boolean operate(OrderDO orderDO, OrderGoodsDO goods, GoodsOperateTO operateTO, String reason,
            OrderLogConstant.OrderLogTypeEnum logType) {
        List<OrderGoodsDO> rows = withChildren(orderDO.getGoods(), goods);
        switch (logType) {
            case GOODS_BACK:
                return retreat(orderDO, rows, goods, operateTO.getCount(),
                        operateTO.getReason() != null ? operateTO.getReason() : reason);
            case GOODS_SERVE:
                for (OrderGoodsDO row : rows) {
                    row.setServing(Boolean.TRUE);
                }
                return true;
            case GOODS_LINED:
            case GOODS_LINED_CANCEL:
                int performance = logType == OrderLogConstant.OrderLogTypeEnum.GOODS_LINED
                        ? GoodsPerformanceStatusEnum.SERVED.getType() : GoodsPerformanceStatusEnum.UNKNOWN.getType();
                for (OrderGoodsDO row : rows) {
                    row.setPerformanceStatus(performance);
                }
                return true;
            case GOODS_UNPACK:
                for (OrderGoodsDO row : rows) {
                    row.setPack(GoodsPackEnum.UN_PACK.getType());
                }
                return true;
            case GOODS_GIVE:
                for (OrderGoodsDO row : rows) {
                    row.setActualPrice(0L);
                    row.setTotalPrice(0L);
                    row.setReason(reason);
                }
                return true;
            default:
                // 催菜 and the other notices change no row
                return false;
        }
    }

    /**
     * 退菜: the whole row (with children) becomes CANCEL, or a part is split off as a CANCEL row.
     */
    private boolean retreat(OrderDO orderDO, List<OrderGoodsDO> rows, OrderGoodsDO goods, int count, String reason) {
        AssertUtil.assertTrue(GoodsStatusEnum.ORDER.getType().equals(goods.getStatus())
                || GoodsStatusEnum.TEMP.getType().equals(goods.getStatus()), ExceptionCode.RETREAT_GOODS_IS_EMPTY);
        if (count <= 0 || goods.getCount() == null || count >= goods.getCount()) {
            for (OrderGoodsDO row : rows) {
                row.setStatus(GoodsStatusEnum.CANCEL.getType());
                row.setReason(reason);
            }
            return true;
        }
        OrderGoodsDO cancelled = goods.clone();
        cancelled.setId(null);
        cancelled.setNo(OrderUtil.generateLocalId());
        cancelled.setCount(count);
        cancelled.setStatus(GoodsStatusEnum.CANCEL.getType());
        cancelled.setReason(reason);
        goods.setCount(goods.getCount() - count);
        orderDO.getGoods().add(cancelled);
        return true;
    }

    private int saveWithAmount(OrderDO orderDO) throws SQLException {
        Order order = OrderBOTransHelper.do2Bo(orderDO);
        orderCalculateService.calculateAmount(order);
        Long baseId = orderDO.getBase().getId();
        orderDO.setBase(OrderBOTransHelper.baseBo2Do(order.getBase()));
        orderDO.getBase().setId(baseId);
        return orderDao.ordering(orderDO);
    }

    private void saveLogs(List<OrderLogDO> logs) {
        for (OrderLogDO log : logs) {
            orderLogDao.save(log);
        }
    }

    private static OrderGoodsDO findGoods(List<OrderGoodsDO> goodsList, String no) {
        if (goodsList == null || no == null) {
            return null;
        }
        for (OrderGoodsDO goods : goodsList) {
            if (no.equals(goods.getNo())) {
                return goods;
            }
        }
        return null;
    }

    /**
     * The row itself and the rows whose parentNo is its no (combo items, feedings).
     */
    private static List<OrderGoodsDO> withChildren(List<OrderGoodsDO> goodsList, OrderGoodsDO goods) {
        List<OrderGoodsDO> rows = new ArrayList<>();
        rows.add(goods);
        for (OrderGoodsDO row : goodsList) {
            if (row != goods && goods.getNo().equals(row.getParentNo())) {
                rows.add(row);
            }
        }
        return rows;
    }
}
