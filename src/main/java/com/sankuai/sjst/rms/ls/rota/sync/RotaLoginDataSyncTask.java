/*
 * Upload task for rota login records, driven by RotaLoginDataSyncEvent. It limits the query to the
 * event's ids and hands the matching records to RotaSyncService.uploadRotaLogin. It returns the
 * records it sent, or an empty list if the upload throws. It never downloads.
 */
package com.sankuai.sjst.rms.ls.rota.sync;

import com.j256.ormlite.stmt.Where;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.ls.sync.AbstractDataSyncTask;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;
import com.sankuai.sjst.rms.ls.rota.domain.RotaLoginInfoDo;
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
 * @File RotaLoginDataSyncTask.java
 * @Package com.sankuai.sjst.rms.ls.rota.sync
 */
@Slf4j
@Singleton
public class RotaLoginDataSyncTask extends AbstractDataSyncTask<RotaLoginDataSyncEvent, RotaLoginInfoDo> {

    @Inject
    RotaSyncService rotaSyncService;

    @Inject
    public RotaLoginDataSyncTask() {
    }

    @Override
    protected Map<String, Object> queryConditions(RotaLoginDataSyncEvent event) {
        // No condition map is supplied; filtering is done only in queryWhereWrapper.
        return null;
    }

    @Override
    protected Where<RotaLoginInfoDo, ?> queryWhereWrapper(Where<RotaLoginInfoDo, ?> queryBuilder, RotaLoginDataSyncEvent event)
            throws SQLException {
        // Appends AND _id IN (event ids); these ids are Longs, unlike the string rota ids used by
        // the rota base task.
        return queryBuilder.and().in("_id", event.getIds());
    }

    /**
     * Both catch branches replace the result with an empty list, so the caller cannot tell a
     * timeout from any other failure. Only the log level differs: warn for a timeout, error for
     * everything else.
     */
    @Override
    protected List<RotaLoginInfoDo> doUploadData(List<RotaLoginInfoDo> syncData) {
        try {
            log.info("rota upload login start:{}", JSON.toString(syncData));
            rotaSyncService.uploadRotaLogin(syncData);
        } catch (CloudTimeoutException e) {
            log.warn("@rota doUploadLoginData CloudTimeoutException,syncData :{}", GsonUtil.t2Json(syncData), e);
            syncData = Collections.emptyList();
        } catch (Exception e) {
            //其他异常情况
            log.error("@rota doUploadLoginData error,syncData :{}", GsonUtil.t2Json(syncData), e);
            syncData = Collections.emptyList();
        }
        return syncData;
    }

    @Override
    protected void doDownloadData() {
    }
}
