package com.sankuai.sjst.rms.ls.order.db.dao;

import com.j256.ormlite.stmt.SelectArg;
import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.local.server.db.exception.DataAccessException;
import com.sankuai.sjst.local.server.db.exception.DatabaseAccessException;
import com.sankuai.sjst.rms.ls.common.db.dao.CommonDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderStaffDO;

import java.sql.SQLException;
import java.util.List;

/**
 * Rows of the staff serving an order.
 */
@Dao
public class OrderStaffDao extends CommonDao<OrderStaffDO, Long> {

    public List<OrderStaffDO> queryByOrderId(String orderId) throws DataAccessException {
        try {
            return query(getCommonDao().queryBuilder().where().eq("ORDER_ID", new SelectArg(orderId)));
        } catch (SQLException e) {
            throw new DatabaseAccessException("@queryByOrderId - OrderStaffDao error", e);
        }
    }
}
