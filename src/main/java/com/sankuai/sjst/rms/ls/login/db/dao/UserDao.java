/*
 * Looks up, saves and deletes user records through the inherited commonDao, and every query and
 * delete is filtered by POI. Lookups by account ID treat duplicates as an error, while lookups by
 * login or token take the first match. Database failures are logged and rethrown as RmsException
 * with DB_ACCESS_FAIL. Lookups that find nothing return null or an empty list.
 */
package com.sankuai.sjst.rms.ls.login.db.dao;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.db.dao.CommonDao;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.login.domain.UserDO;
import com.sankuai.sjst.rms.ls.login.enums.UserType;

import java.sql.SQLException;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Singleton
@Dao
@Slf4j
public class UserDao extends CommonDao<UserDO, Long> {

    /**
     * No-argument constructor used for injection; commonDao comes from CommonDao.
     */
    @Inject
    public UserDao() {
    }

    /**
     * Fixes the user type to STAFF, so users of other types with the same account ID are not
     * returned.
     */
    public UserDO queryByAccountId(Integer accountId, Integer poiId) {
        return queryByAccountId(accountId, UserType.STAFF.getType(), poiId);
    }

    public UserDO queryByAccountId(Integer accountId, Integer type, Integer poiId) {
        try {
            QueryBuilder<UserDO, Long> queryBuilder = commonDao.queryBuilder();
            Where<UserDO, Long> where = queryBuilder.where();
            where.eq("ACCOUNT_ID", accountId).and().eq("TYPE", type).and().eq("POI_ID", poiId);
            List<UserDO> results = queryBuilder.query();
            // Account, type and POI together must identify one user: none gives null, and two or
            // more are logged and raised as DB_ACCESS_FAIL.
            if (CollectionUtils.isEmpty(results)) {
                return null;
            }
            if (results.size() > 1) {
                log.error("@queryByAccountId more than 1 result, accountId={}, result={}", accountId, results);
                throw new RmsException(ExceptionCode.DB_ACCESS_FAIL);
            }

            return results.get(0);
        } catch (SQLException e) {
            log.error("@queryByAccountId error, accountId={}", accountId, e);
            throw new RmsException(ExceptionCode.DB_ACCESS_FAIL);
        }
    }

    public UserDO queryByLogin(String login, Integer poiId) {
        try {
            QueryBuilder<UserDO, Long> queryBuilder = commonDao.queryBuilder();
            Where<UserDO, Long> where = queryBuilder.where();
            where.eq("LOGIN", login).and().eq("POI_ID", poiId);
            List<UserDO> results = queryBuilder.query();
            // Duplicate logins are not checked. With several matches, the first row the database
            // returns is used, and no ordering is set.
            if (CollectionUtils.isEmpty(results)) {
                return null;
            }

            return results.get(0);
        } catch (SQLException e) {
            log.error("@queryByLogin error, login={}", login, e);
            throw new RmsException(ExceptionCode.DB_ACCESS_FAIL);
        }
    }

    /**
     * 根据ID集合批量查询用户
     */
    public List<UserDO> queryByAccountIds(Set<Integer> accountIds, Integer poiId) {
        try {
            // An empty set returns EMPTY_LIST at once, which avoids a query with an empty IN list.
            if (CollectionUtils.isEmpty(accountIds)) {
                return CollectionUtils.EMPTY_LIST;
            }
            QueryBuilder<UserDO, Long> queryBuilder = commonDao.queryBuilder();
            // IN matches any of the IDs. IDs with no user in the POI are left out, so the result
            // can be shorter than the set.
            Where<UserDO, Long> where = queryBuilder.where();
            where.in("ACCOUNT_ID", accountIds).and().eq("POI_ID", poiId);
            return queryBuilder.query();
        } catch (SQLException e) {
            log.error("@queryByAccountIds error, accountIds={}", accountIds, e);
            throw new RmsException(ExceptionCode.DB_ACCESS_FAIL);
        }
    }

    /**
     * 根据登录名删除
     */
    public int deleteByLogin(String login, Integer poiId) {
        try {
            DeleteBuilder<UserDO, Long> deleteBuilder = commonDao.deleteBuilder();
            deleteBuilder.where().eq("LOGIN", login).and().eq("POI_ID", poiId);
            // Returns the number of rows removed, which is 0 when no user in the POI has that
            // login.
            return deleteBuilder.delete();
        } catch (SQLException e) {
            log.error("@deleteByLogin error, login={}", login, e);
            throw new RmsException(ExceptionCode.DB_ACCESS_FAIL);
        }
    }

    public int deleteByToken(String userToken, Integer poiId) {
        try {
            // Deletes every user in the POI holding this token and returns the count; 0 means none
            // matched.
            DeleteBuilder<UserDO, Long> deleteBuilder = getCommonDao().deleteBuilder();
            deleteBuilder.where().eq("TOKEN", userToken).and().eq("POI_ID", poiId);
            return deleteBuilder.delete();
        } catch (SQLException e) {
            log.error("@deleteByToken error", e);
            throw new RmsException(ExceptionCode.DB_ACCESS_FAIL);
        }
    }

    @Override
    public int saveOrUpdate(UserDO userDO) {
        try {
            // The entity's ID alone decides between insert and update, so no POI filter applies
            // here. Returns the rows changed.
            return commonDao.createOrUpdate(userDO).getNumLinesChanged();
        } catch (SQLException e) {
            log.error("@saveOrUpdate error", e);
            throw new RmsException(ExceptionCode.DB_ACCESS_FAIL);
        }
    }

    @Override
    public int update(UserDO userDO) {
        try {
            // Updates the row with the entity's ID and returns 0 if no row has that ID.
            return commonDao.update(userDO);
        } catch (SQLException e) {
            log.error("@update error", e);
            throw new RmsException(ExceptionCode.DB_ACCESS_FAIL);
        }
    }

    public UserDO queryByToken(String token, Integer poiId) {
        try {
            QueryBuilder<UserDO, Long> queryBuilder = commonDao.queryBuilder();
            Where<UserDO, Long> where = queryBuilder.where();
            where.eq("TOKEN", token).and().eq("POI_ID", poiId);
            List<UserDO> results = queryBuilder.query();
            if (CollectionUtils.isEmpty(results)) {
                return null;
            }

            // Like queryByLogin, this takes the first of possibly several rows. It catches any
            // Exception, not only SQLException, and turns it into DB_ACCESS_FAIL.
            return results.get(0);
        } catch (Exception e) {
            log.error("@queryByToken error", e);
            throw new RmsException(ExceptionCode.DB_ACCESS_FAIL);
        }
    }
}
