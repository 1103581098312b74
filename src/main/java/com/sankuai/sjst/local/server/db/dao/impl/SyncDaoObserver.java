package com.sankuai.sjst.local.server.db.dao.impl;

import com.j256.ormlite.dao.Dao;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Watches the writes of a DAO whose rows are uploaded to the cloud: remembers when its table last
 * changed, so the upload knows there is new data.
 */
public class SyncDaoObserver implements Dao.DaoObserver {

    private static final Logger log = LoggerFactory.getLogger(SyncDaoObserver.class);

    private final GenericDao dao;
    private volatile long lastChangeTime;

    public SyncDaoObserver(GenericDao dao) {
        this.dao = dao;
    }

    @Override
    public void onChange() {
        lastChangeTime = System.currentTimeMillis();
        if (log.isDebugEnabled()) {
            log.debug("table {} changed, to be synchronized", dao.getTableName());
        }
    }

    public long getLastChangeTime() {
        return lastChangeTime;
    }
}
