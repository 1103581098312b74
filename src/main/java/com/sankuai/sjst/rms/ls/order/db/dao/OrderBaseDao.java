package com.sankuai.sjst.rms.ls.order.db.dao;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.local.server.db.exception.DataAccessException;
import com.sankuai.sjst.local.server.db.exception.DatabaseAccessException;
import com.sankuai.sjst.rms.ls.common.db.dao.CommonDao;
import com.sankuai.sjst.rms.ls.order.common.QueryTimeTypeEnum;
import com.sankuai.sjst.rms.ls.order.domain.OrderBaseDO;
import com.sankuai.sjst.rms.ls.order.service.param.OrderQueryParam;
import com.sankuai.sjst.rms.ls.order.service.param.PagePram;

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

    /**
     * One page of main orders (sub orders left out) matching the list query: business type, eat
     * types, status, source and pickup when given (a value of 0 or less, or -1 in a list, means
     * all), the time range on the column the query time type names (checkout time for
     * CHECKOUT, order time otherwise) and the search text within order no or pickup no. Newest
     * first. With byLastOrder the page starts after the order the client saw last (lastSortTime,
     * then lastOrderId); otherwise pageNo picks it. Pay types are not filtered here.
     */
    public List<OrderBaseDO> queryByParam(OrderQueryParam param, boolean byLastOrder) throws DataAccessException {
        try {
            String timeColumn = timeColumn(param);
            QueryBuilder<OrderBaseDO, Long> builder = getCommonDao().queryBuilder();
            builder.orderBy(timeColumn, false).orderBy(OrderBaseDO.Properties.OrderId, false);
            int pageSize = param.getPageSize() > 0 ? param.getPageSize() : PagePram.DEFAULT_PAGE_SIZE;
            builder.limit((long) pageSize);
            Where<OrderBaseDO, Long> where = builder.where();
            int clauses = filter(where, param, timeColumn);
            if (byLastOrder) {
                if (param.getLastOrderId() != null && !param.getLastOrderId().isEmpty()) {
                    where.or(where.lt(timeColumn, new SelectArg(param.getLastSortTime())),
                            where.and(where.eq(timeColumn, new SelectArg(param.getLastSortTime())),
                                    where.lt(OrderBaseDO.Properties.OrderId, new SelectArg(param.getLastOrderId()))));
                    clauses++;
                }
            } else {
                int pageNo = param.getPageNo() > 0 ? param.getPageNo() : PagePram.DEFAULT_PAGE_NO;
                builder.offset((long) (pageNo - 1) * pageSize);
            }
            if (clauses > 1) {
                where.and(clauses);
            }
            return query(where);
        } catch (SQLException e) {
            throw new DatabaseAccessException("@queryByParam - OrderBaseDao error", e);
        }
    }

    /**
     * The number of main orders queryByParam filters in, over all pages.
     */
    public long countByParam(OrderQueryParam param) throws DataAccessException {
        try {
            QueryBuilder<OrderBaseDO, Long> builder = getCommonDao().queryBuilder();
            Where<OrderBaseDO, Long> where = builder.where();
            int clauses = filter(where, param, timeColumn(param));
            if (clauses > 1) {
                where.and(clauses);
            }
            builder.setCountOf(true);
            return countOf(builder.prepare());
        } catch (SQLException e) {
            throw new DatabaseAccessException("@countByParam - OrderBaseDao error", e);
        }
    }

    private static String timeColumn(OrderQueryParam param) {
        return param.getQueryTimeType() == QueryTimeTypeEnum.CHECKOUT.getType()
                ? OrderBaseDO.Properties.CheckoutTime : OrderBaseDO.Properties.OrderTime;
    }

    /**
     * Adds the list query's conditions as separate clauses and returns how many it added; the
     * caller joins them with and(count).
     */
    private static int filter(Where<OrderBaseDO, Long> where, OrderQueryParam param, String timeColumn)
            throws SQLException {
        int clauses = 1;
        where.isNull(OrderBaseDO.Properties.ParentOrderId);
        if (param.getBusinessType() > 0) {
            where.eq(OrderBaseDO.Properties.BusinessType, new SelectArg(param.getBusinessType()));
            clauses++;
        }
        if (param.getType() != null && !param.getType().isEmpty() && !param.getType().contains(-1)) {
            Object[] types = new Object[param.getType().size()];
            for (int i = 0; i < types.length; i++) {
                types[i] = new SelectArg(param.getType().get(i));
            }
            where.in(OrderBaseDO.Properties.Type, types);
            clauses++;
        }
        if (param.getStatus() > 0) {
            where.eq(OrderBaseDO.Properties.Status, new SelectArg(param.getStatus()));
            clauses++;
        }
        if (param.getSource() > 0) {
            where.eq(OrderBaseDO.Properties.Source, new SelectArg(param.getSource()));
            clauses++;
        }
        if (param.getPickup() > 0) {
            where.eq(OrderBaseDO.Properties.Pickup, new SelectArg(param.getPickup()));
            clauses++;
        }
        if (param.getBeginTime() > 0) {
            where.ge(timeColumn, new SelectArg(param.getBeginTime()));
            clauses++;
        }
        if (param.getEndTime() > 0) {
            where.le(timeColumn, new SelectArg(param.getEndTime()));
            clauses++;
        }
        if (param.getSearchText() != null && !param.getSearchText().trim().isEmpty()) {
            String like = "%" + param.getSearchText().trim() + "%";
            where.or(where.like(OrderBaseDO.Properties.OrderNo, new SelectArg(like)),
                    where.like(OrderBaseDO.Properties.PickupNo, new SelectArg(like)));
            clauses++;
        }
        return clauses;
    }

    private static Object[] toArgs(List<String> values) {
        Object[] args = new Object[values.size()];
        for (int i = 0; i < values.size(); i++) {
            args[i] = new SelectArg(values.get(i));
        }
        return args;
    }
}
