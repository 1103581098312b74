/*
 * Deletes a store's old table-activity records that the DAO query returns for the FREE table
 * status, in small batches, and only when a positive store id and a login are present. The DAO
 * does both the selecting and the deleting, and the service keeps no state between calls.
 */
package com.sankuai.sjst.rms.ls.table.service;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.table.common.TableStatus;
import com.sankuai.sjst.rms.ls.table.db.dao.TableActivityDao;
import com.sankuai.sjst.rms.ls.table.domain.TableActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 操作记录清理服务
 *
 */
@Slf4j
@Singleton
public class ActivityClearService {
    /**
     * 保留7天的数据
     */
    private static final long KEEP_TIME = TimeUnit.DAYS.toMillis(7);
    /**
     * Only records whose table status is in this list are queried for deletion, and FREE is its
     * only entry.
     */
    private static final List<Integer> SHOULD_CLEAR_TABLE_STATUSES = Lists.newArrayList(TableStatus.FREE.getStatus());
    /**
     * 每批删除的数量
     */
    private static final int BATCH_SIZE = 5;
    /**
     * 每次清理的记录上限
     */
    private static final long LIMIT = 100;

    @Inject
    TableActivityDao activityDao;

    @Inject
    public ActivityClearService() {

    }

    /**
     * 清理已经同步的历史操作记录
     */
    public void clearOldSynchronizedActivities() {
        log.info("开始清理桌台记录");
        int poiId = MasterPosContext.getPoiId();
        // A non-positive store id or a logged-out context ends the call after the start log, with
        // no query and no deletion.
        if (poiId <= 0 || !MasterPosContext.isLogin()) {
            return;
        }
        try {
            // The cutoff is the start of today minus seven days, so every run on the same day uses
            // the same cutoff, whatever the hour.
            long statTime = DateUtils.getTodayStartTime() - KEEP_TIME;
            List<TableActivity> tableActivities = activityDao.queryOldSynchronizedActivities(poiId, statTime, SHOULD_CLEAR_TABLE_STATUSES, LIMIT);

            int pendingIndex = 0;
            int activityAmount = tableActivities.size();
            // With 12 records and BATCH_SIZE 5 the slices are [0,5), [5,10) and [10,12], which
            // makes three batchDelete calls; the min on end keeps the last slice inside the list.
            while (pendingIndex < activityAmount) {
                int end = Math.min(activityAmount, pendingIndex + BATCH_SIZE);
                List<TableActivity> pendingClearActivities = tableActivities.subList(pendingIndex, end);
                activityDao.batchDelete(pendingClearActivities);

                pendingIndex += BATCH_SIZE;
                // Lets other threads run between batches.
                Thread.yield();
            }
            if (activityAmount > 0) {
                log.info("清理了 {} 条历史桌台活动记录", activityAmount);
            }
        } catch (Exception e) {
            // Any failure is logged and swallowed, so the caller never sees it.
            log.error("清理历史桌台活动记录异常", e);
        }
    }
}
