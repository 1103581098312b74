package com.sankuai.sjst.rms.ls.order.db.dao;

import com.j256.ormlite.stmt.SelectArg;
import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.local.server.db.exception.DataAccessException;
import com.sankuai.sjst.local.server.db.exception.DatabaseAccessException;
import com.sankuai.sjst.rms.ls.common.db.dao.CommonDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderDiscountDO;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

/**
 * Rows of ORDER_DISCOUNT: the discounts (campaigns, coupons, member prices) of an order.
 */
@Dao
public class OrderDiscountDao extends CommonDao<OrderDiscountDO, Long> {

    public List<OrderDiscountDO> queryByOrderId(String orderId) throws DataAccessException {
        try {
            return query(getCommonDao().queryBuilder().where().eq(OrderDiscountDO.Properties.OrderId, new SelectArg(orderId)));
        } catch (SQLException e) {
            throw new DatabaseAccessException("@queryByOrderId - OrderDiscountDao error", e);
        }
    }

    /**
     * The discounts of the order in one of the modes and one of the statuses.
     */
    public List<OrderDiscountDO> queryByOrderIdModeAndStatus(String orderId, List<Integer> modes,
            List<Integer> statuses) throws DataAccessException {
        if (modes == null || modes.isEmpty() || statuses == null || statuses.isEmpty()) {
            return Collections.emptyList();
        }
        try {
            return query(getCommonDao().queryBuilder().where().eq(OrderDiscountDO.Properties.OrderId, new SelectArg(orderId))
                    .and().in(OrderDiscountDO.Properties.Mode, modes)
                    .and().in(OrderDiscountDO.Properties.Status, statuses));
        } catch (SQLException e) {
            throw new DatabaseAccessException("@queryByOrderIdModeAndStatus - OrderDiscountDao error", e);
        }
    }

    public List<OrderDiscountDO> queryByOrderIdAndDiscountNO(String orderId, String discountNo)
            throws DataAccessException {
        try {
            return query(getCommonDao().queryBuilder().where().eq(OrderDiscountDO.Properties.OrderId, new SelectArg(orderId))
                    .and().eq(OrderDiscountDO.Properties.DiscountNo, new SelectArg(discountNo)));
        } catch (SQLException e) {
            throw new DatabaseAccessException("@queryByOrderIdAndDiscountNO - OrderDiscountDao error", e);
        }
    }
}
