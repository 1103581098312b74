/*
 * Reads login records through the inherited commonDao's ORMLite query builder, keyed by POI_ID and
 * LOGIN_TIME. Two methods look only at rows with IS_MASTER_DEVICE 1, while one looks at a single
 * device whatever its master flag. Every method sorts by LOGIN_TIME descending, so lists run
 * newest first and single lookups pick the newest match. On SQLException each method logs and
 * returns null, so a null single result can also mean no match.
 */
package com.sankuai.sjst.rms.ls.rota.db.dao;

import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.rms.ls.common.db.dao.CommonDao;
import com.sankuai.sjst.rms.ls.rota.domain.RotaLoginInfoDo;

import java.sql.SQLException;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

@Dao
@Slf4j
public class RotaLoginInfoDao extends CommonDao<RotaLoginInfoDo, Long> {

    /**
     * Both bounds are exclusive: with startTime 100 and endTime 200, logins at exactly 100 or 200
     * are left out, while one at 150 is kept.
     */
    public List<RotaLoginInfoDo> queryLoginInfo(int poiId, long startTime, long endTime) {
        List<RotaLoginInfoDo> list;
        try {
            list = commonDao.queryBuilder()
                    .orderBy("LOGIN_TIME", false)
                    .where()
                    .eq("IS_MASTER_DEVICE", 1)
                    .and()
                    .eq("POI_ID", poiId)
                    .and()
                    .gt("LOGIN_TIME", startTime)
                    .and()
                    .lt("LOGIN_TIME", endTime)
                    .query();
        } catch (SQLException e) {
            list = null;
            log.error("queryLoginInfo fail", e);
        }
        return list;
    }

    /**
     * Returns the newest master-device login strictly before loginTime, or null when none exists.
     */
    public RotaLoginInfoDo queryLatestMasterLoginInfo(int poiId, long loginTime) {
        RotaLoginInfoDo result;
        try {
            result = commonDao.queryBuilder()
                    .orderBy("LOGIN_TIME", false)
                    .where()
                    .eq("IS_MASTER_DEVICE", 1)
                    .and()
                    .eq("POI_ID", poiId)
                    .and()
                    .lt("LOGIN_TIME", loginTime)
                    .queryForFirst();
        } catch (SQLException e) {
            result = null;
            log.error("queryLatestMasterLoginInfo fail", e);
        }

        return result;
    }

    /**
     * Like the master lookup, but limited to one deviceId and not filtered on the master flag.
     */
    public RotaLoginInfoDo queryLatestLoginInfo(int poiId, long loginTime, int deviceId) {
        RotaLoginInfoDo result;
        try {
            result = commonDao.queryBuilder()
                    .orderBy("LOGIN_TIME", false)
                    .where()
                    .eq("POI_ID", poiId)
                    .and()
                    .lt("LOGIN_TIME", loginTime)
                    .and()
                    .eq("DEVICE_ID", deviceId)
                    .queryForFirst();
        } catch (SQLException e) {
            result = null;
            log.error("queryLatestLoginInfo fail", e);
        }
        return result;
    }

}
