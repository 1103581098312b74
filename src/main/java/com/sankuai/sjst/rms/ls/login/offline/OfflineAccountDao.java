/*
 * Reads and deletes offline account rows in OFFLINE_ACCOUNT through the ORMLite builders of the
 * inherited common DAO. A lookup matches either on login type plus login value or on login value
 * alone, and each SQL failure is logged with the search values. Both queries turn failures into
 * RmsException with DB_ACCESS_FAIL, while the delete reports failure by returning false, so its
 * callers must check the result.
 */
package com.sankuai.sjst.rms.ls.login.offline;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.local.server.db.dao.impl.GenericDao;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 离线账号DAO
 */
@Slf4j
@Singleton
@Dao
public class OfflineAccountDao extends GenericDao<OfflineAccountDO, Long> {

    @Inject
    public OfflineAccountDao() {
    }

    /**
     * 根据登录类型和登录值查询账号
     * @param loginType 登录类型
     * @param loginValue 登录值
     * @return {@link OfflineAccountDO}
     */
    public OfflineAccountDO queryByTypeAndValue(Integer loginType, String loginValue) {
        // Any exception, including a null DAO, is logged and rethrown as a DB access failure, so callers
        // can tell a failure from no match.
        try {
            QueryBuilder queryBuilder = this.getCommonDao().queryBuilder();
            queryBuilder.where()
                    .eq(OfflineAccountDO.Properties.LOGIN_TYPE, loginType).and()
                    .eq(OfflineAccountDO.Properties.LOGIN_VALUE, loginValue);

            List<OfflineAccountDO> dos = queryBuilder.query();
            // When several rows share the type and value, the first one the database returns is
            // used; no match gives null.
            OfflineAccountDO accountDO = CollectionUtils.isEmpty(dos) ? null : dos.get(0);
            return accountDO;
        } catch (Exception e) {
            log.error("@OfflineAccountDao queryByTypeAndValue error, loginType={}, loginValue={}",
                    loginType, loginValue, e);
            throw new RmsException(ExceptionCode.DB_ACCESS_FAIL);
        }
    }

    /**
     * 根据登录类型和登录值删除账号
     * @param loginType 登录类型
     * @param loginValue 登录值
     * @return 是否删除成功
     */
    public boolean deleteByTypeAndValue(Integer loginType, String loginValue) {
        try {
            DeleteBuilder deleteBuilder = this.getCommonDao().deleteBuilder();
            deleteBuilder.where()
                    .eq(OfflineAccountDO.Properties.LOGIN_TYPE, loginType).and()
                    .eq(OfflineAccountDO.Properties.LOGIN_VALUE, loginValue);
            // The number of rows removed is ignored, so true means the statement ran, including
            // when no row matched.
            deleteBuilder.delete();
            return true;
        } catch (SQLException e) {
            log.error("@OfflineAccountDao deleteByTypeAndValue error, loginType={}, loginValue={}",
                    loginType, loginValue, e);
        }
        return false;
    }

    /**
     * 根据登录值查询账号
     * @param loginValue 登录值
     * @return {@link OfflineAccountDO}
     */
    public OfflineAccountDO queryByLogin(String loginValue) {
        try {
            // Matching on login value alone can hit rows of several login types, which is why the
            // row count is checked below.
            QueryBuilder queryBuilder = commonDao.queryBuilder();
            queryBuilder.where().
                    eq(OfflineAccountDO.Properties.LOGIN_VALUE, loginValue);

            List<OfflineAccountDO> dos = queryBuilder.query();
            if (CollectionUtils.isEmpty(dos)) {
                return null;
            }

            // Two or more rows are treated as a data error and thrown rather than picking one,
            // unlike queryByTypeAndValue.
            if (dos.size() != 1) {
                log.error("@OfflineAccountDao queryByLogin more than 1, loginValue={}", loginValue);
                throw new RmsException(ExceptionCode.DB_ACCESS_FAIL);
            }
            return dos.get(0);
        } catch (SQLException e) {
            log.error("@OfflineAccountDao queryByLogin error, loginValue={}", loginValue, e);
            throw new RmsException(ExceptionCode.DB_ACCESS_FAIL);
        }
    }
}
