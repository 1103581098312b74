/*
 * Upload task for rota bases, driven by RotaDataSyncEvent. It narrows the inherited query to the
 * event's rota ids and passes the matching records to RotaSyncService.uploadRota. It returns the
 * records it sent, or none when the upload throws. The download hook does nothing.
 */
package com.sankuai.sjst.rms.ls.rota.sync;

import com.j256.ormlite.stmt.Where;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.ls.sync.AbstractDataSyncTask;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;
import com.sankuai.sjst.rms.ls.rota.domain.RotaBaseDo;
import com.sankuai.sjst.rms.ls.rota.service.sync.RotaSyncService;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.eclipse.jetty.util.ajax.JSON;

/**
 * @File RotaDataSyncTask.java
 * @Package com.sankuai.sjst.rms.ls.rota.sync
 */
@Slf4j
@Singleton
public class RotaDataSyncTask extends AbstractDataSyncTask<RotaDataSyncEvent, RotaBaseDo> {

    @Inject
    RotaSyncService rotaSyncService;

    @Inject
    public RotaDataSyncTask() {
    }

    @Override
    protected Map<String, Object> queryConditions(RotaDataSyncEvent event) {
        // No condition map is supplied here; the row filter for this task is expressed in
        // queryWhereWrapper.
        return null;
    }

    @Override
    protected Where<RotaBaseDo, ?> queryWhereWrapper(Where<RotaBaseDo, ?> queryBuilder, RotaDataSyncEvent event)
            throws SQLException {
        // Appends AND ROTA_ID IN (event ids) to the where clause built so far, so only rows named
        // by the event are selected.
        return queryBuilder.and().in("ROTA_ID", event.getRotaIds());
    }

    /**
     * Returns the input list when uploadRota completes and an empty list when any exception is
     * caught, so the caller gets nothing back for a failed batch. Exceptions are never rethrown.
     */
    @Override
    protected List<RotaBaseDo> doUploadData(List<RotaBaseDo> syncData) {
        try {
            log.info("rota upload start:{}", JSON.toString(syncData));
            rotaSyncService.uploadRota(syncData);
        } catch (CloudTimeoutException e) {
            log.warn("@rota doUploadLoginData CloudTimeoutException,syncData :{}", GsonUtil.t2Json(syncData), e);
            syncData = Collections.emptyList();
        } catch (Exception e) {
            //其他异常情况
            log.error("@rota doUploadData error,syncData:{}", GsonUtil.t2Json(syncData), e);
            syncData = Collections.emptyList();
        }
        return syncData;
    }

    /**
     * Empty: this task performs no download.
     */
    @Override
    protected void doDownloadData() {
    }
}
