/*
 * Deletes finished orders older than seven days through the order-base DAO, logging and swallowing
 * any SQLException so callers never see a failure.
 */
package com.sankuai.sjst.rms.ls.odc.service.impl;

import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.rms.ls.odc.db.dao.OdcOrderBaseDao;
import com.sankuai.sjst.rms.ls.odc.service.OdcClearService;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Service
@Slf4j
@Singleton
public class OdcClearServiceImpl implements OdcClearService {

    @Inject
    OdcOrderBaseDao odcOrderBaseDao;

    @Inject
    OdcClearServiceImpl() {
    }

    /**
     * 清理已完成的7天前的接单中心订单
     */
    @Override
    public void clearOverdueProcessedOrders() {
        try {
            // One day's length is taken as today's end time minus today's start time, and the
            // cutoff is now minus 7 times that span; for example, if the span is 86,400,000 ms the
            // cutoff falls 604,800,000 ms before now.
            long overdueFinishTime = DateUtils.getTime() - OVERDUE_DAYS * (DateUtils.getTodayEndTime() - DateUtils.getTodayStartTime());
            odcOrderBaseDao.deleteOverdueFinishOrders(overdueFinishTime);
        } catch (SQLException e) {
            log.error("delete overdue finish order fail", e);
        }
    }

    private static final int OVERDUE_DAYS = 7;

}
