package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderLastNumbersDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderLastNumbersDO;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 订单号、流水号: hands out the store's order numbers (date + 4-digit daily number) and
 * fast-food pickup serial numbers (4 digits). The last numbers of the store are kept in
 * ORDER_LAST_NUMBERS; both restart at 0001 on a new day, and after 9999.
 */
@Singleton
public class OrderNoService {

    private static final int MAX_NUMBER = 9999;

    @Inject
    OrderLastNumbersDao orderLastNumbersDao;

    @Inject
    public OrderNoService() {
    }

    /**
     * 下一个订单号, e.g. 202612120001.
     */
    public synchronized String getNextOrderNo() {
        try {
            OrderLastNumbersDO last = loadLastNumbers();
            long now = DateUtils.getTime();
            int next = nextNumber(last.getOrderNo(), last.getOrderNoCreatedTime());
            String tail = String.format("%04d", next);
            last.setOrderNo(tail);
            last.setOrderNoCreatedTime(now);
            orderLastNumbersDao.saveOrUpdate(last);
            return DateUtils.format("yyyyMMdd", new Date(now)) + tail;
        } catch (SQLException e) {
            throw new IllegalStateException("order number cannot be generated", e);
        }
    }

    /**
     * 下一个取餐流水号, e.g. 0001.
     */
    public synchronized String getNextPickUpNo() {
        try {
            OrderLastNumbersDO last = loadLastNumbers();
            int next = nextNumber(last.getOrderSerialNumber(), last.getOrderSerialNumberCreatedTime());
            String serial = String.format("%04d", next);
            last.setOrderSerialNumber(serial);
            last.setOrderSerialNumberCreatedTime(DateUtils.getTime());
            orderLastNumbersDao.saveOrUpdate(last);
            return serial;
        } catch (SQLException e) {
            throw new IllegalStateException("pickup number cannot be generated", e);
        }
    }

    private OrderLastNumbersDO loadLastNumbers() throws SQLException {
        int poiId = MasterPosContext.getPoiId();
        List<OrderLastNumbersDO> rows = orderLastNumbersDao.query(orderLastNumbersDao.getCommonDao().queryBuilder()
                .where().eq(OrderLastNumbersDO.Properties.PoiId, poiId));
        return rows == null || rows.isEmpty() ? OrderLastNumbersDO.getNewInstance(poiId) : rows.get(0);
    }

    /**
     * The number after the last one; 1 when the last was handed out before today, is unreadable,
     * or was the highest.
     */
    private static int nextNumber(String last, Long lastCreatedTime) {
        if (last == null || lastCreatedTime == null || lastCreatedTime < DateUtils.getTodayStartTime()) {
            return 1;
        }
        int value;
        try {
            value = Integer.parseInt(last.trim());
        } catch (NumberFormatException e) {
            return 1;
        }
        return value >= MAX_NUMBER || value < 0 ? 1 : value + 1;
    }
}
