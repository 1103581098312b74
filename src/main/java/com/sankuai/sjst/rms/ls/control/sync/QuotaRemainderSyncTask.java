/*
 * Upload-only sync task for QuotaRemainder rows, keyed by a QuotaRemainderSyncEvent.
 * queryWhereWrapper narrows a row query to the event's POI id, and doUploadData sends records
 * through ControlSyncService. Downloading does nothing.
 */
package com.sankuai.sjst.rms.ls.control.sync;

import com.j256.ormlite.stmt.Where;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.ls.sync.AbstractDataSyncTask;
import com.sankuai.sjst.rms.ls.control.domain.QuotaRemainder;
import com.sankuai.sjst.rms.ls.control.service.ControlSyncService;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Singleton
public class QuotaRemainderSyncTask extends AbstractDataSyncTask<QuotaRemainderSyncEvent, QuotaRemainder> {

    @Inject
    ControlSyncService controlSyncService;

    @Inject
    public QuotaRemainderSyncTask() {
        super();
    }

    @Override
    protected Where<QuotaRemainder, ?> queryWhereWrapper(Where<QuotaRemainder, ?> wrapper,
                                                         QuotaRemainderSyncEvent syncEvent) throws SQLException {
        // Joined with AND, so any conditions already in the wrapper still apply besides the POI_ID
        // match.
        return wrapper.and().eq("POI_ID", syncEvent.getPoiId());
    }

    @Override
    protected List<QuotaRemainder> doUploadData(List<QuotaRemainder> list) {
        // A null or empty batch returns an empty list at once, without calling the service.
        if (CollectionUtils.isEmpty(list)) {
            return Collections.emptyList();
        }
        try {
            // Only the first row of the batch is sent, yet the whole list is returned on success;
            // for example, with three rows, one upload is made and all three are returned.
            controlSyncService.uploadQuotaRemainder(list.get(0));
        } catch (Exception e) {
            // Any exception is logged and turned into an empty result instead of being rethrown.
            log.error("Failed to upload quotaRemainder", e);
            return Collections.emptyList();
        }
        return list;
    }

    @Override
    protected void doDownloadData() {
        // upload only, nothing to download
    }

    @Override
    protected Map<String, Object> queryConditions(QuotaRemainderSyncEvent syncEvent) {
        // No condition map is supplied; this task filters only through queryWhereWrapper.
        return null;
    }
}
