package com.sankuai.sjst.rms.ls.order.db.dao;

import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.local.server.db.exception.DataAccessException;
import com.sankuai.sjst.local.server.db.exception.DatabaseAccessException;
import com.sankuai.sjst.rms.ls.common.db.dao.CommonDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderBaseDO;

import java.sql.SQLException;
import java.util.List;

/**
 * Rows of ORDER_BASE: one per order (and per sub order), found by its order id.
 */
@Dao
public class OrderBaseDao extends CommonDao<OrderBaseDO, Long> {

    /**
     * The base of the order with this order id, or null.
     */
    public OrderBaseDO queryById(String orderId) throws DataAccessException {
        try {
            return queryForFirst(getCommonDao().queryBuilder().where().eq(OrderBaseDO.Properties.OrderId, new SelectArg(orderId)));
        } catch (SQLException e) {
            throw new DatabaseAccessException("@queryById - OrderBaseDao error", e);
        }
    }

    /**
     * The bases of the sub orders of this order.
     */
    public List<OrderBaseDO> queryByParentOrderId(String parentOrderId) throws DataAccessException {
        try {
            return query(getCommonDao().queryBuilder().where().eq(OrderBaseDO.Properties.ParentOrderId, new SelectArg(parentOrderId)));
        } catch (SQLException e) {
            throw new DatabaseAccessException("@queryByParentOrderId - OrderBaseDao error", e);
        }
    }

    /**
     * The bases with this status and business type, of one device when deviceId is not null,
     * newest order first.
     */
    public List<OrderBaseDO> queryByStatusAndBusinessType(Integer status, Integer businessType, Integer deviceId)
            throws DataAccessException {
        try {
            Where<OrderBaseDO, Long> where = getCommonDao().queryBuilder().orderBy(OrderBaseDO.Properties.OrderTime, false)
                    .where().eq(OrderBaseDO.Properties.Status, new SelectArg(status))
                    .and().eq(OrderBaseDO.Properties.BusinessType, new SelectArg(businessType))
                    .and().isNull(OrderBaseDO.Properties.ParentOrderId);
            if (deviceId != null) {
                where.and().eq(OrderBaseDO.Properties.DeviceId, new SelectArg(deviceId));
            }
            return query(where);
        } catch (SQLException e) {
            throw new DatabaseAccessException("@queryByStatusAndBusinessType - OrderBaseDao error", e);
        }
    }

    /**
     * Marks these orders as picked up (or not); returns the number of rows changed.
     */
    public int updatePickup(List<String> orderIds, int pickup) throws DataAccessException {
        try {
            UpdateBuilder<OrderBaseDO, Long> builder = getCommonDao().updateBuilder();
            builder.updateColumnValue(OrderBaseDO.Properties.Pickup, pickup);
            return update(builder, builder.where().in(OrderBaseDO.Properties.OrderId, toArgs(orderIds)));
        } catch (SQLException e) {
            throw new DatabaseAccessException("@updatePickup - OrderBaseDao error", e);
        }
    }

    /**
     * Marks as picked up every settled order of this business type checked out in [begin, end]
     * that is not picked up yet; returns the number of rows changed.
     */
    public int updatePickupByCheckoutTime(int businessType, int status, long beginTime, long endTime, int fromPickup,
            int toPickup) throws DataAccessException {
        try {
            UpdateBuilder<OrderBaseDO, Long> builder = getCommonDao().updateBuilder();
            builder.updateColumnValue(OrderBaseDO.Properties.Pickup, toPickup);
            Where<OrderBaseDO, Long> where = builder.where().eq(OrderBaseDO.Properties.BusinessType, new SelectArg(businessType))
                    .and().eq(OrderBaseDO.Properties.Status, new SelectArg(status))
                    .and().eq(OrderBaseDO.Properties.Pickup, new SelectArg(fromPickup))
                    .and().between(OrderBaseDO.Properties.CheckoutTime, new SelectArg(beginTime), new SelectArg(endTime));
            return update(builder, where);
        } catch (SQLException e) {
            throw new DatabaseAccessException("@updatePickupByCheckoutTime - OrderBaseDao error", e);
        }
    }

    private static Object[] toArgs(List<String> values) {
        Object[] args = new Object[values.size()];
        for (int i = 0; i < values.size(); i++) {
            args[i] = new SelectArg(values.get(i));
        }
        return args;
    }
}
