/*
 * Plugs book orders into the shared data sync task: it narrows row queries to unsynchronized
 * orders and hands upload batches to BookDataSyncService. Download is a no-op here, since cloud
 * downloads run from BookDataContextListener on first login.
 */
package com.sankuai.sjst.rms.ls.book.sync;

import com.j256.ormlite.stmt.Where;
import com.sankuai.sjst.local.server.db.entity.SyncFlagEnum;
import com.sankuai.sjst.ls.sync.AbstractDataSyncTask;
import com.sankuai.sjst.rms.ls.book.domain.BookOrderData;
import com.sankuai.sjst.rms.ls.book.service.BookDataSyncService;
import com.sankuai.sjst.rms.ls.book.util.GsonUtil;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Singleton
@Slf4j
public class BookDataSyncTask extends AbstractDataSyncTask<BookDataSyncEvent, BookOrderData> {

    @Inject
    BookDataSyncService bookDataSyncService;

    @Inject
    public BookDataSyncTask() {
    }

    @Override
    protected void doDownloadData() {
    }

    @Override
    protected Where<BookOrderData, ?> queryWhereWrapper(Where<BookOrderData, ?> wrapper, BookDataSyncEvent event) throws SQLException {
        // Selects unsynchronized rows whose order ID is in the event's ID set and whose checkout
        // time is in its time set. The two IN lists are independent, so a row with a listed ID and
        // any listed time matches.
        return wrapper.and()
                .in("ORDER_ID", event.orderIdSet)
                .and()
                .in("CHECKOUT_TIME", event.checkoutTimeSet)
                .and()
                .eq("SYNC_FLAG", SyncFlagEnum.NO_SYNCHRONIZED.getValue());
    }

    @Override
    protected Where<BookOrderData, ?> periodQueryWhereWrapper(Where<BookOrderData, ?> wrapper) throws SQLException {
        // The periodic query takes every row still marked NO_SYNCHRONIZED, without ID or time
        // limits.
        return wrapper.and()
                .eq("SYNC_FLAG", SyncFlagEnum.NO_SYNCHRONIZED.getValue());
    }

    @Override
    protected List<BookOrderData> doUploadData(List<BookOrderData> data) {
        // Returns the input list when uploadBookData completes, and an empty list when it throws,
        // including the RuntimeException for a null response or an affected-row mismatch.
        List<BookOrderData> ret = data;
        try {
            bookDataSyncService.uploadBookData(ret);
            log.info("@doUploadData syncBookData = {}", GsonUtil.toJson(ret));
        } catch (Exception e) {
            log.warn("Failed to upload book data", e);
            ret = Collections.emptyList();
        }
        return ret;
    }

    @Override
    protected Map<String, Object> queryConditions(BookDataSyncEvent event) {
        return null;
    }
}
