package com.sankuai.sjst.rms.ls.order.db.dao;

import com.j256.ormlite.stmt.SelectArg;
import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.local.server.db.exception.DataAccessException;
import com.sankuai.sjst.local.server.db.exception.DatabaseAccessException;
import com.sankuai.sjst.rms.ls.common.db.dao.CommonDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderServiceFeeDO;

import java.sql.SQLException;

/**
 * Rows of the service fee of an order.
 */
@Dao
public class OrderServiceFeeDao extends CommonDao<OrderServiceFeeDO, Long> {

    /**
     * The service fee row of the order, or null.
     */
    public OrderServiceFeeDO queryByOrderId(String orderId) throws DataAccessException {
        try {
            return queryForFirst(getCommonDao().queryBuilder().where().eq("ORDER_ID", new SelectArg(orderId)));
        } catch (SQLException e) {
            throw new DatabaseAccessException("@queryByOrderId - OrderServiceFeeDao error", e);
        }
    }
}
