package com.sankuai.sjst.rms.ls.order.db.dao;

import com.j256.ormlite.stmt.SelectArg;
import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.local.server.db.exception.DataAccessException;
import com.sankuai.sjst.local.server.db.exception.DatabaseAccessException;
import com.sankuai.sjst.rms.ls.common.db.dao.CommonDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderGoodsDO;

import java.sql.SQLException;
import java.util.List;

/**
 * Rows of ORDER_GOODS: the dishes of an order.
 */
@Dao
public class OrderGoodsDao extends CommonDao<OrderGoodsDO, Long> {

    public List<OrderGoodsDO> queryByOrderId(String orderId) throws DataAccessException {
        try {
            return query(getCommonDao().queryBuilder().where().eq(OrderGoodsDO.Properties.OrderId, new SelectArg(orderId)));
        } catch (SQLException e) {
            throw new DatabaseAccessException("@queryByOrderId - OrderGoodsDao error", e);
        }
    }

    /**
     * The goods of the order whose parent goods number is parentNo (e.g. the items of a combo).
     */
    public List<OrderGoodsDO> queryByOrderIdAndNo(String orderId, String parentNo) throws DataAccessException {
        try {
            return query(getCommonDao().queryBuilder().where().eq(OrderGoodsDO.Properties.OrderId, new SelectArg(orderId))
                    .and().eq(OrderGoodsDO.Properties.ParentNo, new SelectArg(parentNo)));
        } catch (SQLException e) {
            throw new DatabaseAccessException("@queryByOrderIdAndNo - OrderGoodsDao error", e);
        }
    }
}
