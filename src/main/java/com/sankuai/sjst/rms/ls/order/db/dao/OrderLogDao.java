package com.sankuai.sjst.rms.ls.order.db.dao;

import com.j256.ormlite.stmt.SelectArg;
import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.local.server.db.entity.BaseEntity;
import com.sankuai.sjst.local.server.db.exception.DataAccessException;
import com.sankuai.sjst.local.server.db.exception.DatabaseAccessException;
import com.sankuai.sjst.rms.ls.common.db.dao.CommonDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderLogDO;

import java.sql.SQLException;
import java.util.List;

/**
 * Rows of ORDER_LOG: the operations done on an order.
 */
@Dao
public class OrderLogDao extends CommonDao<OrderLogDO, String> {

    /**
     * The logs of this type of the order, oldest first.
     */
    public List<OrderLogDO> queryByOrderIdAndType(String orderId, Integer type) throws DataAccessException {
        try {
            return query(getCommonDao().queryBuilder().orderBy(BaseEntity.Properties.CREATED_TIME, true).where()
                    .eq(OrderLogDO.Properties.OrderId, new SelectArg(orderId)).and().eq(OrderLogDO.Properties.Type, type));
        } catch (SQLException e) {
            throw new DatabaseAccessException("@queryByOrderIdAndType - OrderLogDao error", e);
        }
    }

    /**
     * All logs of the order, oldest first.
     */
    public List<OrderLogDO> queryByOrderId(String orderId) throws DataAccessException {
        try {
            return query(getCommonDao().queryBuilder().orderBy(BaseEntity.Properties.CREATED_TIME, true).where()
                    .eq(OrderLogDO.Properties.OrderId, new SelectArg(orderId)));
        } catch (SQLException e) {
            throw new DatabaseAccessException("@queryByOrderId - OrderLogDao error", e);
        }
    }
}
