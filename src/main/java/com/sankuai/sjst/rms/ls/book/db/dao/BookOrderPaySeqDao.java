/*
 * Reads and writes BOOK_ORDER_PAY_SEQ rows with the ORMLite builder from GenericDao. Unlike the
 * order DAO, batchSave does nothing for an empty list. Its shared filter covers store, the
 * inclusive checkout window, a SOURCE IN list that is always applied, and an optional operator,
 * with no business type or device condition. The listing methods return an empty list for empty
 * input and treat null time bounds as no condition.
 */
package com.sankuai.sjst.rms.ls.book.db.dao;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.local.server.db.dao.impl.GenericDao;
import com.sankuai.sjst.local.server.db.exception.DataAccessException;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.book.domain.BookOrderPaySeq;
import com.sankuai.sjst.rms.ls.book.pojo.BookOrderContext;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

@Dao
@Slf4j
public class BookOrderPaySeqDao extends GenericDao<BookOrderPaySeq, Long> {

    @Override
    public void batchSave(List<BookOrderPaySeq> bookOrderData) throws DataAccessException {
        // Empty input is a no-op, so orders without payments can be saved through saveBookData.
        if (CollectionUtils.isNotEmpty(bookOrderData)) {
            try {
                super.batchSave(bookOrderData);
            } catch (SQLException e) {
                throw new DataAccessException("pay seq batchSave failed", e);
            }
        }
    }

    /**
     * 删除对应的结账订单支付流水
     * @param orderId
     * @param checkoutTime
     * @throws SQLException
     */
    public int deleteBookData(String orderId, Long checkoutTime) throws SQLException {
        // Removes only the pay rows of one checkout version; the checkout time is bound as its
        // decimal string.
        String sql = String.format("delete from BOOK_ORDER_PAY_SEQ where %s=? and %s=?", "ORDER_ID", "CHECKOUT_TIME");
        return commonDao.executeRaw(sql, orderId, String.valueOf(checkoutTime));
    }

    public List<BookOrderPaySeq> queryOrderPayDetail(BookOrderContext context, List<String> orderIds) throws SQLException {
        QueryBuilder<BookOrderPaySeq, Long> queryBuilder = commonDao.queryBuilder();
        // Order IDs are added on top of the shared filter; BookDataDao calls this only with a
        // non-empty list.
        Where<BookOrderPaySeq, Long> where = commonSeekParam(queryBuilder, context);
        where.and()
                .in("ORDER_ID", orderIds);
        return where.query();
    }

    public List<BookOrderPaySeq> queryPayByOrderId(Integer poiId, String orderId) throws SQLException {
        QueryBuilder<BookOrderPaySeq, Long> queryBuilder = commonDao.queryBuilder();
        // No checkout time condition, so pay rows of every checkout version of the order are
        // returned, with no ordering applied.
        return queryBuilder
                .where()
                .eq("POI_ID", poiId)
                .and()
                .eq("ORDER_ID", orderId)
                .query();
    }

    /**
     * 根据结账时间和订单ID查询支付流水
     * @param orderIds
     * @param checkoutTimes
     * @return
     * @throws SQLException
     */
    public List<BookOrderPaySeq> queryPayByOrderIdAndCheckoutTime(Set<String> orderIds, Set<Long> checkoutTimes)
        throws SQLException {
        // The two IN lists are independent, as in the order DAO's matching query.
        return commonDao.queryBuilder()
            .where()
            .in("ORDER_ID", orderIds)
            .and()
            .in("CHECKOUT_TIME", checkoutTimes)
            .query();
    }

    /**
     * 按结账时间查询支付流水, 按结账时间升序; 边界为空时不作为条件
     * @param startTime
     * @param endTime
     * @return
     * @throws SQLException
     */
    public List<BookOrderPaySeq> listByCheckoutTime(Long startTime, Long endTime) throws SQLException {
        // No store filter here; isNotNull on ORDER_ID anchors the optional bounds that follow.
        Where<BookOrderPaySeq, Long> where = commonDao.queryBuilder()
                .orderBy("CHECKOUT_TIME", true)
                .where()
                .isNotNull("ORDER_ID");
        if (startTime != null) {
            where.and().ge("CHECKOUT_TIME", startTime);
        }
        if (endTime != null) {
            where.and().le("CHECKOUT_TIME", endTime);
        }
        return where.query();
    }

    /**
     * 根据订单ID查询支付流水
     * @param orderIds
     * @return
     * @throws SQLException
     */
    public List<BookOrderPaySeq> listByOrderIds(Collection<String> orderIds) throws SQLException {
        if (CollectionUtils.isEmpty(orderIds)) {
            return Collections.emptyList();
        }
        // Sorted by checkout time ascending.
        return commonDao.queryBuilder()
                .orderBy("CHECKOUT_TIME", true)
                .where()
                .in("ORDER_ID", orderIds)
                .query();
    }

    /**
     * 根据流水号查询支付流水(退单流水的流水号为退单ID)
     * @param seqNos
     * @return
     * @throws SQLException
     */
    public List<BookOrderPaySeq> listBySeqNos(Collection<String> seqNos) throws SQLException {
        if (CollectionUtils.isEmpty(seqNos)) {
            return Collections.emptyList();
        }
        // No ordering is applied, unlike listByOrderIds.
        return commonDao.queryBuilder()
                .where()
                .in("SEQ_NO", seqNos)
                .query();
    }

    private Where<BookOrderPaySeq, Long> commonSeekParam(QueryBuilder<BookOrderPaySeq, Long> prepareBuilder, BookOrderContext context) throws SQLException {
        // SOURCE IN is always added here, whereas the order DAO adds it only for a non-empty list.
        Where<BookOrderPaySeq, Long> where = prepareBuilder
                .where()
                .eq("POI_ID", context.getPoiId())
                .and()
                .between("CHECKOUT_TIME", context.getStartTime(), context.getEndTime())
                .and()
                .in("SOURCE", context.getSource());
        // A null or empty operator ID adds no filter.
        if (StringUtils.isNotEmpty(context.getOperatorId())) {
            where.and()
                    .eq("OPERATOR_ID", context.getOperatorId());
        }
        return where;
    }
}
