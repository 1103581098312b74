/*
 * Deletes book order records that are already synchronized and whose checkout time is more than
 * seven days old, working in small pages. clearOldSynchronizedBookOrders computes one cutoff and
 * calls clearOnePageOldBookOrders repeatedly. Each call fetches up to BATCH_SIZE matching rows
 * through BookDataDao and deletes them one by one, retrying each row. A run stops when a page
 * comes back empty or the running total reaches DEAL_LIMIT. An exception ends the run and is only
 * logged.
 */
package com.sankuai.sjst.rms.ls.book.service;

import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.sjst.local.server.db.entity.SyncFlagEnum;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.book.db.dao.BookDataDao;
import com.sankuai.sjst.rms.ls.book.domain.BookOrderData;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Singleton
@Slf4j
public class BookDataClearService {

    /**
     * 保存时长，固定7天，这里的时长为毫秒值
     */
    private static final long KEEP_TIME = TimeUnit.DAYS.toMillis(7);

    /**
     * 每个批次处理的数量
     */
    private static final long BATCH_SIZE = 5;

    /**
     * 每轮次删除100条退出循环
     */
    private static final long DEAL_LIMIT = 100L;

    /**
     * 删除数据出现异常，最大重试次数
     */
    private static final int MAX_RETRY_TIMES = 3;

    @Inject
    BookDataDao bookDataDao;

    @Inject
    public BookDataClearService() {
    }

    /**
     * 清理老数据
     */
    public void clearOldSynchronizedBookOrders() {
        //1、防止未绑定和未登录的商家操作
        if (MasterPosContext.getPoiId() <= 0 || !MasterPosContext.isLogin()) {
            // Skips devices that are unbound (poiId zero or negative) or logged out, so nothing is
            // queried or deleted for them.
            return;
        }

        int deletedCount = 0;
        // 清理截止时间
        final long deadline = DateUtils.unixTimeInMills() - KEEP_TIME;
        try {
            while (true) {
                // The limit is checked only after a whole page, so a run whose total reaches 96 to
                // 99 can overshoot 100 by up to one page.
                final int deletedInBatch = clearOnePageOldBookOrders(deadline);
                deletedCount += deletedInBatch;
                // 让出时间片, 让其他线程有机会执行.
                Thread.yield();
                // 本批次无删除或达到单轮上限时退出.
                if (deletedInBatch <= 0 || deletedCount >= DEAL_LIMIT) {
                    break;
                }
            }
        } catch (Exception e) {
            // Reached when a row has failed all its retries or the listing query throws; rows
            // deleted in earlier pages stay deleted, and the logged total counts only completed
            // pages.
            log.error("清理历史BookOrderData失败", e);
        }
        log.info("清理了 {} 条历史BookOrderData", deletedCount);
    }

    /**
     * 清理一页结账时间早于截止时间的已同步数据
     */
    private int clearOnePageOldBookOrders(long deadline) throws SQLException {
        int syncFlag = SyncFlagEnum.SYNCHRONIZED.getValue();
        // Each successful page removes its rows, so the next query with the same cutoff returns
        // the next oldest batch without needing an offset.
        List<BookOrderData> list = bookDataDao.listByCheckoutTimeAndSyncFlag(deadline, syncFlag, BATCH_SIZE);

        if (CollectionUtils.isEmpty(list)) {
            return 0;
        }

        for (BookOrderData bookOrderData : list) {
            //对单条数据进行删除处理
            int retryTimes = 0;
            // Up to MAX_RETRY_TIMES attempts per row: two failures followed by a success moves on
            // to the next row, while a third failure rethrows and aborts the page.
            while (retryTimes < MAX_RETRY_TIMES) {
                try {
                    bookDataDao.deleteBookData(bookOrderData.getOrderId(), bookOrderData.getCheckoutTime());
                    break;
                } catch (Exception e) {
                    retryTimes++;
                    log.error("clearOnePageOldBookOrders db err。orderId={},checkoutTime={},retryTimes={},error={}",
                            bookOrderData.getOrderId(), bookOrderData.getCheckoutTime(), retryTimes, e);
                    if (retryTimes >= MAX_RETRY_TIMES) {
                        //超过最大重试次数，直接抛出异常
                        throw e;
                    }
                }
            }

        }
        // Returns the page size, not a separate success count; any row that fails three times
        // throws first, so reaching here means every listed row was deleted.
        return list.size();
    }


}
