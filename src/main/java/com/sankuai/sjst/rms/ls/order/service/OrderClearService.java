package com.sankuai.sjst.rms.ls.order.service;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.sankuai.sjst.local.server.db.entity.SyncFlagEnum;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.rms.ls.common.db.dao.CommonDao;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderBaseDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderBatchDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDiscountDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderGoodsDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderLogDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderPayDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderServiceFeeDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderStaffDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderThirdDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderBaseDO;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * Removes old orders from the local database once the cloud has them: orders that are closed
 * (settled, charged back or cancelled), uploaded (SYNC_FLAG SYNCHRONIZED) and placed more than
 * KEEP_DAYS days ago, with every row of theirs in the order tables.
 */
@Slf4j
@Singleton
public class OrderClearService {

    /**
     * Days a closed order stays on the local server after it was placed.
     */
    static final int KEEP_DAYS = 7;

    /**
     * Orders removed per batch, so that one IN list stays small.
     */
    static final int BATCH_SIZE = 200;

    private static final String ORDER_ID = "ORDER_ID";

    @Inject
    OrderBaseDao orderBaseDao;
    @Inject
    OrderGoodsDao orderGoodsDao;
    @Inject
    OrderPayDao orderPayDao;
    @Inject
    OrderDiscountDao orderDiscountDao;
    @Inject
    OrderStaffDao orderStaffDao;
    @Inject
    OrderServiceFeeDao orderServiceFeeDao;
    @Inject
    OrderBatchDao orderBatchDao;
    @Inject
    OrderThirdDao orderThirdDao;
    @Inject
    OrderLogDao orderLogDao;

    @Inject
    public OrderClearService() {
    }

    /**
     * Runs from a scheduled task: failures are logged and never thrown, so later runs go on.
     */
    public void clearOldSynchronizedOrders() {
        long before = DateUtils.getTime() - TimeUnit.DAYS.toMillis(KEEP_DAYS);
        int cleared = 0;
        try {
            List<String> orderIds;
            while (!(orderIds = queryOldSynchronizedOrderIds(before)).isEmpty()) {
                clearOrders(orderIds);
                cleared += orderIds.size();
            }
            log.info("clearOldSynchronizedOrders finished, before={}, cleared={}", before, cleared);
        } catch (Exception e) {
            log.error("clearOldSynchronizedOrders failed, before={}, cleared={}", before, cleared, e);
        }
    }

    private List<String> queryOldSynchronizedOrderIds(long before) throws SQLException {
        List<OrderBaseDO> bases = orderBaseDao.query(orderBaseDao.getCommonDao().queryBuilder()
                .limit((long) BATCH_SIZE)
                .where().in(OrderBaseDO.Properties.Status, OrderStatusEnum.SETTLED.getStatus(),
                        OrderStatusEnum.CHARGE_BACK.getStatus(), OrderStatusEnum.CANCELED.getStatus())
                .and().eq("SYNC_FLAG", SyncFlagEnum.SYNCHRONIZED.getValue())
                .and().lt(OrderBaseDO.Properties.OrderTime, before));
        List<String> orderIds = new ArrayList<>(bases.size());
        for (OrderBaseDO base : bases) {
            orderIds.add(base.getOrderId());
        }
        return orderIds;
    }

    /**
     * The parts go first and the bases last, so an interrupted run is picked up again by the next.
     */
    private void clearOrders(List<String> orderIds) throws SQLException {
        delete(orderGoodsDao, orderIds);
        delete(orderPayDao, orderIds);
        delete(orderDiscountDao, orderIds);
        delete(orderStaffDao, orderIds);
        delete(orderServiceFeeDao, orderIds);
        delete(orderBatchDao, orderIds);
        delete(orderThirdDao, orderIds);
        delete(orderLogDao, orderIds);
        delete(orderBaseDao, orderIds);
    }

    private static <T, ID extends Serializable> void delete(CommonDao<T, ID> dao, List<String> orderIds) throws SQLException {
        DeleteBuilder<T, ID> deleteBuilder = dao.getCommonDao().deleteBuilder();
        dao.delete(deleteBuilder, deleteBuilder.where().in(ORDER_ID, orderIds));
    }
}
