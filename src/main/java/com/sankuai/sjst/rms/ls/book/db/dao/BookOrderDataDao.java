/*
 * Reads and writes BOOK_ORDER_DATA rows through the ORMLite query builder inherited from
 * GenericDao. Checkout queries share commonSeekParam, which filters on store, business type and an
 * inclusive checkout window, with optional device, operator and source filters. The
 * reverse-checkout query runs in two steps. First it collects distinct order IDs that have a
 * reverse-checkout strike flag in the window; then it loads every version of those orders,
 * ascending by checkout time, without the time bound. The list helpers treat null bounds as no
 * condition and return an empty list for empty ID input.
 */
package com.sankuai.sjst.rms.ls.book.db.dao;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.local.server.db.dao.impl.GenericDao;
import com.sankuai.sjst.local.server.db.exception.Assert;
import com.sankuai.sjst.local.server.db.exception.DataAccessException;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.book.common.StrikeFlagEnum;
import com.sankuai.sjst.rms.ls.book.domain.BookOrderData;
import com.sankuai.sjst.rms.ls.book.pojo.BookOrderContext;
import com.sankuai.sjst.rms.ls.book.util.AssertUtil;
import com.sankuai.sjst.rms.ls.book.util.OrderOperateUtil;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

@Dao
@Slf4j
public class BookOrderDataDao extends GenericDao<BookOrderData, Long> {

    @Override
    public void batchSave(List<BookOrderData> bookOrderData) throws DataAccessException {
        // An empty list is rejected before any write; a SQLException from the batch is rethrown as
        // DataAccessException.
        Assert.notEmpty(bookOrderData, String.format("method: %s, input parameter: bookOrderData must not be null", "order batchSave"));
        try {
            super.batchSave(bookOrderData);
        } catch (SQLException e) {
            throw new DataAccessException("order batchSave failed", e);
        }
    }

    /**
     * Saves order rows pulled for sync, with the same all-or-none batch as batchSave.
     */
    public void batchSave4Sync(List<BookOrderData> bookOrderData) throws DataAccessException {
        Assert.notEmpty(bookOrderData, String.format("method: %s, input parameter: bookOrderData must not be null", "order batchSave"));
        // Runs the same emptiness check and then delegates, so the sync path writes the same way
        // batchSave does.
        batchSave(bookOrderData);
    }


    /**
     * 删除对应的结账订单信息
     * @param orderId
     * @param checkoutTime
     * @throws SQLException
     */
    public int deleteBookData(String orderId, Long checkoutTime) throws SQLException {
        // Column names are fixed, and only the two values are bound as parameters, with the
        // checkout time passed as its decimal string. Returns the count that executeRaw reports.
        String sql = String.format("delete from BOOK_ORDER_DATA where %s=? and %s=?", "ORDER_ID", "CHECKOUT_TIME");
        return commonDao.executeRaw(sql, orderId, String.valueOf(checkoutTime));
    }

    /**
     * 根据结账时间和订单ID查询账单数据
     * @param orderIds
     * @param checkoutTimes
     * @return
     * @throws SQLException
     */
    public List<BookOrderData> queryByOrderIdAndCheckoutTime(Set<String> orderIds, Set<Long> checkoutTimes)
        throws SQLException {
        // Both IN conditions are independent, so any pairing of a listed ID with a listed time
        // matches.
        return commonDao.queryBuilder()
            .where()
            .in("ORDER_ID", orderIds)
            .and()
            .in("CHECKOUT_TIME", checkoutTimes)
            .query();
    }

    /**
     * 根据结账时间和同步标记查询账单数据
     * @param checkoutTime
     * @return
     * @throws SQLException
     * @param checkoutTimeLimit
     */
    public List<BookOrderData> listByCheckoutTimeAndSyncFlag(Long checkoutTime, Integer syncFlag, Long checkoutTimeLimit)
        throws SQLException {
        // limit takes checkoutTimeLimit as a row count. Rows must be strictly earlier than
        // checkoutTime and are returned oldest first.
        return commonDao.queryBuilder()
            .orderBy("CHECKOUT_TIME", true)
            .limit(checkoutTimeLimit)
            .where()
            .lt("CHECKOUT_TIME", checkoutTime)
            .and()
            .eq("SYNC_FLAG", syncFlag)
            .query();
    }

    /**
     * 结账数据查询
     * @param orderContext
     * @return
     * @throws SQLException
     */
    public List<BookOrderData> queryCheckoutOrder(BookOrderContext orderContext) throws SQLException {
        // DISTINCT applies across all selected columns, so it removes only fully identical rows.
        QueryBuilder<BookOrderData, Long> queryBuilder = commonDao.queryBuilder().distinct();
        Where<BookOrderData, Long> where = commonSeekParam(queryBuilder, orderContext);
        return where.query();
    }

    /**
     * 反结账数据查询
     * @param orderContext
     * @return
     */
    public List<BookOrderData> queryDataReverse(BookOrderContext orderContext) throws SQLException {
        // Selects only ORDER_ID with DISTINCT, so dataList holds one object per order with just
        // the ID filled.
        QueryBuilder<BookOrderData, Long> prepareBuilder = getSingleOrderIdBuilder();
        Where<BookOrderData, Long> where03 = commonSeekParam(prepareBuilder, orderContext);
        // Narrows the window rows to those with the reverse-checkout strike flag.
        where03.and()
                .eq("STRIKE_FLAG", StrikeFlagEnum.ANTI_CHECKOUT.getCode());
        List<BookOrderData> dataList = where03.query();
        // Stops before the second query when no order in the window has a reverse-checkout row.
        AssertUtil.notEmpty(dataList, ExceptionCode.BOOK_DATA_COLLECT_PARAM_ILLEGAL);
        List<String> orderIds = OrderOperateUtil.filterOrderId(dataList);
        QueryBuilder<BookOrderData, Long> distinctBuilder= getReverseBuilder();
        // The second query drops the time window so that versions checked out before startTime
        // load too; handleReverseDetail needs them as its baseline.
        Where<BookOrderData, Long> where02 = commonSeekParamNoCheckoutTime(distinctBuilder, orderContext);
        where02.and()
                .in("ORDER_ID", orderIds);
        return where02.query();
    }

    /**
     * 按门店和结账时间查询账单数据, 按结账时间升序; 参数为空时不作为条件
     * @param poiId
     * @param startTime
     * @param endTime
     * @return
     * @throws SQLException
     */
    public List<BookOrderData> listByCheckoutTime(Integer poiId, Long startTime, Long endTime) throws SQLException {
        // isNotNull on ORDER_ID gives the WHERE an initial clause, so each optional condition
        // below can be joined with and().
        Where<BookOrderData, Long> where = commonDao.queryBuilder()
                .orderBy("CHECKOUT_TIME", true)
                .where()
                .isNotNull("ORDER_ID");
        if (poiId != null) {
            where.and().eq("POI_ID", poiId);
        }
        if (startTime != null) {
            where.and().ge("CHECKOUT_TIME", startTime);
        }
        if (endTime != null) {
            where.and().le("CHECKOUT_TIME", endTime);
        }
        return where.query();
    }

    /**
     * 根据订单ID查询账单数据(全部结账版本), 按结账时间升序
     * @param orderIds
     * @return
     * @throws SQLException
     */
    public List<BookOrderData> listByOrderIds(Collection<String> orderIds) throws SQLException {
        if (CollectionUtils.isEmpty(orderIds)) {
            // Skips the query when there are no IDs.
            return Collections.emptyList();
        }
        return commonDao.queryBuilder()
                .orderBy("CHECKOUT_TIME", true)
                .where()
                .in("ORDER_ID", orderIds)
                .query();
    }

    private Where<BookOrderData, Long> commonSeekParam(QueryBuilder<BookOrderData, Long> prepareBuilder, BookOrderContext orderContext) throws SQLException {
        // BETWEEN includes both ends, so rows at exactly startTime or endTime are returned.
        Where<BookOrderData, Long> where01 = prepareBuilder
                .where()
                .eq("POI_ID", orderContext.getPoiId())
                .and()
                .eq("BUSINESS_TYPE", orderContext.getBusinessType())
                .and()
                .between("CHECKOUT_TIME", orderContext.getStartTime(), orderContext.getEndTime());
        // A null or empty device ID adds no filter; the operator check below works the same way.
        if (StringUtils.isNotEmpty(orderContext.getDeviceId())) {
            where01.and()
                    .eq("DEVICE_ID", orderContext.getDeviceId());
        }
        if (StringUtils.isNotEmpty(orderContext.getOperatorId())) {
            where01.and()
                    .eq("OPERATOR_ID", orderContext.getOperatorId());
        }
        // Sources filter only when the collection is non-empty.
        if (CollectionUtils.isNotEmpty(orderContext.getSource())) {
            where01.and()
                    .in("SOURCE", orderContext.getSource());
        }
        return where01;
    }

    /**
     * Same store and business type filter, without the checkout window.
     */
    private Where<BookOrderData, Long> commonSeekParamNoCheckoutTime(QueryBuilder<BookOrderData, Long> builder, BookOrderContext orderContext) throws SQLException {
        Where<BookOrderData, Long> where = builder
                .where()
                .eq("POI_ID", orderContext.getPoiId())
                .and()
                .eq("BUSINESS_TYPE", orderContext.getBusinessType());
        return  where;
    }

    /**
     * BUILDER 按订单ID去重
     */
    private QueryBuilder<BookOrderData, Long> getSingleOrderIdBuilder() {
        // Only ORDER_ID is selected, so the other fields of the returned objects are not
        // populated.
        return commonDao.queryBuilder()
                .distinct().selectColumns(new String[]{"ORDER_ID"});
    }

    private QueryBuilder<BookOrderData, Long> getReverseBuilder() {
        // Ascending checkout order puts earlier versions of an order before later ones.
        return commonDao.queryBuilder()
                .orderBy("CHECKOUT_TIME", true);
    }

}
