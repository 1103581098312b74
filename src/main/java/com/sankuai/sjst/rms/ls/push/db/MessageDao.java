/*
 * Gives the push module read access to stored MessageRecord rows keyed by their String message id,
 * and is created as a singleton through injection.
 */
package com.sankuai.sjst.rms.ls.push.db;

import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.db.dao.CommonDao;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
@Dao
public class MessageDao extends CommonDao<MessageRecord, String> {
    private static final Logger log = LoggerFactory.getLogger(MessageDao.class);

    @Inject
    public MessageDao() {

    }
    @Override
    public List<MessageRecord> queryAll() {
        // A SQLException is logged and swallowed, so callers get an empty list both when the table
        // has no rows and when the query fails, and cannot tell the two apart.
        try {
            return commonDao.queryForAll();
        } catch (SQLException e) {
            log.error("queryAll error", e);
        }
        return CollectionUtils.EMPTY_LIST;
    }
}
