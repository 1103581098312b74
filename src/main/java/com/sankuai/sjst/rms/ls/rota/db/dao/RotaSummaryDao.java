/*
 * Fetches rota summary rows through their ROTA_PK_ID link, either for a batch of ids or for one,
 * using the inherited commonDao's ORMLite query builder and returning null after logging any
 * SQLException.
 */
package com.sankuai.sjst.rms.ls.rota.db.dao;

import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.rms.ls.common.db.dao.CommonDao;
import com.sankuai.sjst.rms.ls.rota.domain.RotaSummaryDo;

import java.sql.SQLException;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

@Dao
@Slf4j
public class RotaSummaryDao extends CommonDao<RotaSummaryDo, Long> {
    /**
     * Rows come back in no set order, so callers pairing summaries with base rows must match on
     * ROTA_PK_ID rather than on position.
     */
    public List<RotaSummaryDo> queryByRotaPkIds(List<Long> rotaPkIds) {
        List<RotaSummaryDo> list;
        try {
            list = commonDao.queryBuilder()
                    .where()
                    .in("ROTA_PK_ID", rotaPkIds)
                    .query();
        } catch (SQLException e) {
            list = null;
            log.error("queryByRotaPkIds fail", e);
        }
        return list;
    }

    /**
     * If several summaries share one rotaPkId, only the first row the database returns is used.
     */
    public RotaSummaryDo queryByRotaPkId(Long rotaPkId) {
        RotaSummaryDo result;
        try {
            result = commonDao.queryBuilder()
                    .where()
                    .eq("ROTA_PK_ID", rotaPkId)
                    .queryForFirst();
        } catch (SQLException e) {
            result = null;
            log.error("queryByRotaPkId fail", e);
        }
        return result;
    }
}
