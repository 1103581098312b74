/*
 * Plugs table activity upload into the AbstractDataSyncTask framework. For an event, the row query
 * is narrowed to the activity ids the event carries; for the periodic run, it is narrowed to rows
 * in busy or free status. doUploadData sends the fetched rows through TableSyncService, first the
 * records and then the table statuses. It returns the rows when both steps succeed, and logs any
 * exception and returns an empty list otherwise. Download does nothing.
 */
package com.sankuai.sjst.rms.ls.table.sync;

import com.google.gson.Gson;
import com.j256.ormlite.stmt.Where;
import com.sankuai.sjst.ls.sync.AbstractDataSyncTask;
import com.sankuai.sjst.rms.ls.table.common.TableStatus;
import com.sankuai.sjst.rms.ls.table.domain.TableActivity;
import com.sankuai.sjst.rms.ls.table.service.TableSyncService;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 餐桌操作日志数据同步执行体
 */
@Slf4j
@Singleton
public class TableDataSyncTask extends AbstractDataSyncTask<TableDataSyncEvent, TableActivity> {

    @Inject
    TableSyncService tableSyncService;

    @Inject
    public TableDataSyncTask(){

    }

    @Override
    protected Map<String, Object> queryConditions(TableDataSyncEvent event) {
        return null;
    }

    @Override
    protected Where<TableActivity, ?> queryWhereWrapper(Where<TableActivity, ?> queryBuilder, TableDataSyncEvent event) throws SQLException {
        // "ID" is the column the event's id list is matched against, appended with AND to the base
        // conditions.
        return queryBuilder.and().in("ID", event.getActivityIdList());
    }

    @Override
    protected Where<TableActivity, ?> periodQueryWhereWrapper(Where<TableActivity, ?> queryBuilder) throws SQLException {
        // "STATUS" must be either busy or free; rows with any other status are left out of the
        // periodic upload.
        return queryBuilder.and().in("STATUS", new Object[]{TableStatus.BUSY.getStatus(), TableStatus.FREE.getStatus()});
    }

    @Override
    protected List<TableActivity> doUploadData(List<TableActivity> syncData) {
        try {
            // Records go first, then statuses; if the status step throws after the records were
            // sent, the batch is still returned as empty.
            tableSyncService.uploadTableActivityList(syncData);
            tableSyncService.uploadTableStatuLists(syncData);
            log.info("@doUploadData syncData = {}", new Gson().toJson(syncData));
        }catch (Exception e){
            log.warn("Failed to upload table activity", e);
            // An empty result tells the caller that nothing from this batch was uploaded.
            syncData = Collections.EMPTY_LIST;
        }

        return syncData;
    }

    @Override
    protected void doDownloadData() {

    }

}
