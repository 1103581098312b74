package com.sankuai.sjst.rms.ls.order.db.dao;

import com.j256.ormlite.stmt.SelectArg;
import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.local.server.db.exception.DataAccessException;
import com.sankuai.sjst.local.server.db.exception.DatabaseAccessException;
import com.sankuai.sjst.rms.ls.common.db.dao.CommonDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderPayDO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rows of ORDER_PAY: the payments and refunds of an order.
 */
@Dao
public class OrderPayDao extends CommonDao<OrderPayDO, Long> {

    public List<OrderPayDO> queryByOrderId(String orderId) throws DataAccessException {
        try {
            return query(getCommonDao().queryBuilder().where().eq(OrderPayDO.Properties.OrderId, new SelectArg(orderId)));
        } catch (SQLException e) {
            throw new DatabaseAccessException("@queryByOrderId - OrderPayDao error", e);
        }
    }

    public List<OrderPayDO> queryByIdList(List<Long> ids) throws DataAccessException {
        if (ids == null || ids.isEmpty()) {
            return Collections.emptyList();
        }
        try {
            return query(getCommonDao().queryBuilder().where().in(OrderPayDO.Properties.Id, ids));
        } catch (SQLException e) {
            throw new DatabaseAccessException("@queryByIdList - OrderPayDao error", e);
        }
    }

    /**
     * The payments of the order made with one of the pay types.
     */
    public List<OrderPayDO> queryByOrderIdAndPayType(String orderId, List<Integer> payTypes)
            throws DataAccessException {
        if (payTypes == null || payTypes.isEmpty()) {
            return Collections.emptyList();
        }
        try {
            return query(getCommonDao().queryBuilder().where().eq(OrderPayDO.Properties.OrderId, new SelectArg(orderId))
                    .and().in(OrderPayDO.Properties.PayType, payTypes));
        } catch (SQLException e) {
            throw new DatabaseAccessException("@queryByOrderIdAndPayType - OrderPayDao error", e);
        }
    }

    /**
     * The payments of the order made with one of the pay types and in one of the statuses.
     */
    public List<OrderPayDO> queryByOrderIdAndPayTypeAndStatus(String orderId, List<Integer> payTypes,
            List<Integer> statuses) throws DataAccessException {
        if (payTypes == null || payTypes.isEmpty() || statuses == null || statuses.isEmpty()) {
            return Collections.emptyList();
        }
        try {
            return query(getCommonDao().queryBuilder().where().eq(OrderPayDO.Properties.OrderId, new SelectArg(orderId))
                    .and().in(OrderPayDO.Properties.PayType, payTypes)
                    .and().in(OrderPayDO.Properties.Status, statuses));
        } catch (SQLException e) {
            throw new DatabaseAccessException("@queryByOrderIdAndPayTypeAndStatus - OrderPayDao error", e);
        }
    }

    public List<OrderPayDO> queryByOrderIdAndTradeNo(String orderId, String tradeNo) throws DataAccessException {
        try {
            return query(getCommonDao().queryBuilder().where().eq(OrderPayDO.Properties.OrderId, new SelectArg(orderId))
                    .and().eq(OrderPayDO.Properties.TradeNo, new SelectArg(tradeNo)));
        } catch (SQLException e) {
            throw new DatabaseAccessException("@queryByOrderIdAndTradeNo - OrderPayDao error", e);
        }
    }

    public List<OrderPayDO> queryByOrderIdAndTradeNoAndStatus(String orderId, String tradeNo, Integer status)
            throws DataAccessException {
        try {
            return query(getCommonDao().queryBuilder().where().eq(OrderPayDO.Properties.OrderId, new SelectArg(orderId))
                    .and().eq(OrderPayDO.Properties.TradeNo, new SelectArg(tradeNo))
                    .and().eq(OrderPayDO.Properties.Status, status));
        } catch (SQLException e) {
            throw new DatabaseAccessException("@queryByOrderIdAndTradeNoAndStatus - OrderPayDao error", e);
        }
    }

    /**
     * The refund rows with one of the refund numbers.
     */
    public List<OrderPayDO> queryRefundByRefundNoList(List<String> refundNos) throws DataAccessException {
        if (refundNos == null || refundNos.isEmpty()) {
            return Collections.emptyList();
        }
        List<SelectArg> refundNoArgs = new ArrayList<>(refundNos.size());
        for (String refundNo : refundNos) {
            refundNoArgs.add(new SelectArg(refundNo));
        }
        try {
            return query(getCommonDao().queryBuilder().where().in(OrderPayDO.Properties.RefundNo, refundNoArgs));
        } catch (SQLException e) {
            throw new DatabaseAccessException("@queryRefundByRefundNoList - OrderPayDao error", e);
        }
    }
}
