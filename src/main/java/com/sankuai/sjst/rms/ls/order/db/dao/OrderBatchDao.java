package com.sankuai.sjst.rms.ls.order.db.dao;

import com.j256.ormlite.stmt.SelectArg;
import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.local.server.db.exception.DataAccessException;
import com.sankuai.sjst.local.server.db.exception.DatabaseAccessException;
import com.sankuai.sjst.rms.ls.common.db.dao.CommonDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderBatchDO;

import java.sql.SQLException;
import java.util.List;

/**
 * Rows of ORDER_BATCH: the batches (rounds of ordering) of an order.
 */
@Dao
public class OrderBatchDao extends CommonDao<OrderBatchDO, Long> {

    public List<OrderBatchDO> queryByOrderId(String orderId) throws DataAccessException {
        try {
            return query(getCommonDao().queryBuilder().where().eq("ORDER_ID", new SelectArg(orderId)));
        } catch (SQLException e) {
            throw new DatabaseAccessException("@queryByOrderId - OrderBatchDao error", e);
        }
    }
}
