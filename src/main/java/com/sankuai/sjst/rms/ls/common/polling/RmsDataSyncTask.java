/*
 * Base class for data sync tasks whose polling is gated on login. isPolling returns true only
 * while MasterPosContext reports a login, and all other sync behaviour comes from
 * AbstractDataSyncTask.
 */
package com.sankuai.sjst.rms.ls.common.polling;

import com.sankuai.sjst.local.server.db.entity.SyncBaseEntity;
import com.sankuai.sjst.ls.sync.AbstractDataSyncTask;
import com.sankuai.sjst.ls.sync.event.SyncEvent;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * RMS版(服务器调用)base_sync_task
 */
public abstract class RmsDataSyncTask<E extends SyncEvent, D extends SyncBaseEntity> extends AbstractDataSyncTask<E, D> {

    private static final Logger log = LoggerFactory.getLogger(RmsDataSyncTask.class);

    public boolean isPolling() {
        return MasterPosContext.isLogin();
    }

}
