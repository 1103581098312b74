package com.sankuai.sjst.rms.ls.order.db.dao;

import com.j256.ormlite.misc.TransactionManager;
import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.local.server.db.exception.DataAccessException;
import com.sankuai.sjst.rms.ls.common.db.dao.CommonDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderBaseDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderServiceFeeDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderStaffDO;
import com.sankuai.sjst.rms.ls.order.domain.SubOrderDO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A whole order across its tables: the base, goods, payments, discounts, staff, service fee and
 * batches, with its sub orders (bases whose parent is the order). Saving an order writes its
 * rows in one transaction and gives it the next order version.
 */
@Dao
@Singleton
public class OrderDao {

    private final OrderBaseDao orderBaseDao;
    private final OrderGoodsDao orderGoodsDao;
    private final OrderPayDao orderPayDao;
    private final OrderDiscountDao orderDiscountDao;
    private final OrderStaffDao orderStaffDao;
    private final OrderServiceFeeDao orderServiceFeeDao;
    private final OrderBatchDao orderBatchDao;

    @Inject
    public OrderDao(OrderBaseDao orderBaseDao, OrderGoodsDao orderGoodsDao, OrderPayDao orderPayDao,
            OrderDiscountDao orderDiscountDao, OrderStaffDao orderStaffDao, OrderServiceFeeDao orderServiceFeeDao,
            OrderBatchDao orderBatchDao) {
        this.orderBaseDao = orderBaseDao;
        this.orderGoodsDao = orderGoodsDao;
        this.orderPayDao = orderPayDao;
        this.orderDiscountDao = orderDiscountDao;
        this.orderStaffDao = orderStaffDao;
        this.orderServiceFeeDao = orderServiceFeeDao;
        this.orderBatchDao = orderBatchDao;
    }

    /**
     * The stored base of the order, or null.
     */
    public OrderBaseDO queryBase(String orderId) throws DataAccessException {
        return orderBaseDao.queryById(orderId);
    }

    /**
     * The stored order with all its rows, or null when it has no base.
     */
    public OrderDO query(String orderId) throws SQLException {
        OrderBaseDO base = orderBaseDao.queryById(orderId);
        if (base == null) {
            return null;
        }
        OrderDO orderDO = OrderDO.fromBase(base);
        orderDO.setGoods(orderGoodsDao.queryByOrderId(orderId));
        orderDO.setPays(orderPayDao.queryByOrderId(orderId));
        orderDO.setDiscounts(orderDiscountDao.queryByOrderId(orderId));
        orderDO.setStaffs(orderStaffDao.queryByOrderId(orderId));
        orderDO.setBatchs(orderBatchDao.queryByOrderId(orderId));
        orderDO.setServiceFee(orderServiceFeeDao.queryByOrderId(orderId));
        List<OrderBaseDO> subBases = orderBaseDao.queryByParentOrderId(orderId);
        Map<String, OrderServiceFeeDO> subFees = new HashMap<>();
        for (OrderBaseDO subBase : subBases) {
            OrderServiceFeeDO fee = orderServiceFeeDao.queryByOrderId(subBase.getOrderId());
            if (fee != null) {
                subFees.put(subBase.getOrderId(), fee);
            }
        }
        List<SubOrderDO> subs = SubOrderDO.buildSubOrderDOList(subBases, subFees);
        for (SubOrderDO sub : subs) {
            sub.setStaffs(orderStaffDao.queryByOrderId(sub.getBase().getOrderId()));
        }
        orderDO.setSubs(subs);
        return orderDO;
    }

    /**
     * Writes the order: its base gets the next version (1 for a new order); goods, payments,
     * discounts and staff rows are matched by id: rows of the order missing from the lists are
     * deleted, rows without id are inserted, the others updated. Batches are saved apart.
     */
    public void save(final OrderDO orderDO) throws SQLException {
        TransactionManager.callInTransaction(orderBaseDao.getConnectionSource(), new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                doSave(orderDO);
                return null;
            }
        });
    }

    /**
     * Saves the order as {@link #save} does, but keeps its stored pay rows (the pay paths write
     * those), and returns its new version.
     */
    public int ordering(OrderDO orderDO) throws SQLException {
        orderDO.setPays(orderPayDao.queryByOrderId(orderDO.getOrderId()));
        save(orderDO);
        return orderDO.getOrderVersion();
    }

    private void doSave(OrderDO orderDO) throws SQLException {
        String orderId = orderDO.getOrderId();
        OrderBaseDO base = orderDO.getBase();
        base.setOrderId(orderId);
        OrderBaseDO stored = orderBaseDao.queryById(orderId);
        if (stored == null) {
            base.setId(null);
            base.setOrderVersion(base.getOrderVersion() == null || base.getOrderVersion() <= 0
                    ? 1 : base.getOrderVersion());
        } else {
            base.setId(stored.getId());
            base.setOrderVersion((stored.getOrderVersion() == null ? 0 : stored.getOrderVersion()) + 1);
        }
        orderBaseDao.saveOrUpdate(base);

        saveRows(orderGoodsDao, orderGoodsDao.queryByOrderId(orderId), orderDO.getGoods());
        saveRows(orderPayDao, orderPayDao.queryByOrderId(orderId), orderDO.getPays());
        saveRows(orderDiscountDao, orderDiscountDao.queryByOrderId(orderId), orderDO.getDiscounts());
        saveRows(orderStaffDao, orderStaffDao.queryByOrderId(orderId), orderDO.getStaffs());
        saveServiceFee(orderId, orderDO.getServiceFee());

        if (orderDO.getSubs() != null) {
            for (SubOrderDO sub : orderDO.getSubs()) {
                OrderBaseDO subBase = sub.getBase();
                if (subBase == null) {
                    continue;
                }
                subBase.setParentOrderId(orderId);
                OrderBaseDO storedSub = orderBaseDao.queryById(subBase.getOrderId());
                if (storedSub != null) {
                    subBase.setId(storedSub.getId());
                }
                orderBaseDao.saveOrUpdate(subBase);
                if (sub.getStaffs() != null) {
                    for (OrderStaffDO staff : sub.getStaffs()) {
                        staff.setOrderId(subBase.getOrderId());
                    }
                    saveRows(orderStaffDao, orderStaffDao.queryByOrderId(subBase.getOrderId()), sub.getStaffs());
                }
                saveServiceFee(subBase.getOrderId(), sub.getServiceFee());
            }
        }
    }

    private void saveServiceFee(String orderId, OrderServiceFeeDO serviceFee) {
        if (serviceFee == null) {
            return;
        }
        serviceFee.setOrderId(orderId);
        if (serviceFee.getId() == null) {
            OrderServiceFeeDO stored = orderServiceFeeDao.queryByOrderId(orderId);
            if (stored != null) {
                serviceFee.setId(stored.getId());
            }
        }
        orderServiceFeeDao.saveOrUpdate(serviceFee);
    }

    /**
     * Makes the stored rows of one table of the order equal to rows (matched by id).
     */
    private static <T> void saveRows(CommonDao<T, Long> dao, List<T> storedRows, List<T> rows) throws SQLException {
        Set<Long> keptIds = new HashSet<>();
        List<T> inserts = new ArrayList<>();
        List<T> updates = new ArrayList<>();
        Set<Long> storedIds = new HashSet<>();
        for (T stored : storedRows) {
            storedIds.add(dao.extractId(stored));
        }
        if (rows != null) {
            for (T row : rows) {
                Long id = dao.extractId(row);
                if (id != null && storedIds.contains(id)) {
                    keptIds.add(id);
                    updates.add(row);
                } else {
                    inserts.add(row);
                }
            }
        }
        List<Long> deletes = new ArrayList<>();
        for (Long id : storedIds) {
            if (!keptIds.contains(id)) {
                deletes.add(id);
            }
        }
        if (!deletes.isEmpty()) {
            dao.batchDeleteIds(deletes);
        }
        if (!updates.isEmpty()) {
            dao.batchUpdate(updates);
        }
        if (!inserts.isEmpty()) {
            dao.batchLiteSave(inserts);
        }
    }
}
