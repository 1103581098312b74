/*
 * Stores linked-version configuration rows keyed by terminal, with a lookup, a full wipe and a
 * batch insert through the inherited commonDao. Failed reads and inserts are logged and swallowed,
 * while a failed wipe is rethrown unchecked.
 */
package com.sankuai.sjst.rms.ls.login.db.dao;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.local.server.db.dao.impl.GenericDao;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.login.domain.LinkedVersionConfig;

import java.sql.SQLException;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

/**
 * 联动版本配置信息表Dao
 *
 */
@Dao
@Slf4j
public class LinkedVersionConfigDao extends GenericDao<LinkedVersionConfig, Integer> {

    /**
     * 按终端获取配置
     *
     * @return 配置
     */
    public LinkedVersionConfig getByKey(Integer terminal) {
        try {
            QueryBuilder<LinkedVersionConfig, Integer> queryBuilder = commonDao.queryBuilder();
            Where<LinkedVersionConfig, Integer> where = queryBuilder.where();
            where.eq("TERMINAL", terminal);
            // queryForFirst yields the first matching row or null. Any exception also gives null,
            // so callers cannot tell a missing row from a failed read.
            return queryBuilder.queryForFirst();
        } catch (Exception e) {
            log.error("@LinkedVersionConfigDao getAll fail", e);
            return null;
        }
    }

    /**
     * 全部删除
     */
    public void deleteAll() {
        try {
            // The delete builder has no where clause, so every row is removed.
            DeleteBuilder<LinkedVersionConfig, Integer> deleteBuilder = commonDao.deleteBuilder();
            deleteBuilder.delete();
        } catch (Exception e) {
            log.error("@LinkedVersionConfigDao getAll fail", e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public void batchSave(List<LinkedVersionConfig> objects) {
        // Empty input returns without a database call.
        if (CollectionUtils.isEmpty(objects)) {
            return;
        }
        try {
            // Inserts the whole list in one call. An SQLException is only logged, so the caller is
            // not told that rows may be missing.
            commonDao.create(objects);
        } catch (SQLException e) {
            log.error("@LinkedVersionConfigDao batchSave fail", e);
        }
    }
}
