/*
 * Reads rota base rows through the ORMLite query builder of the inherited commonDao, filtering by
 * POI_ID combined with status, operator, device, establish type and time columns. Each method
 * builds its query, runs it, and on SQLException logs the error and returns null, or 0 for the
 * count. A null from a single-row lookup therefore covers both a missing row and a failed query.
 * Single-row lookups call queryForFirst after a descending sort, so they yield the newest or
 * highest match. queryRotaHistory and queryRotaHistoryCount apply the same filters, so the total
 * agrees with the paged list.
 */
package com.sankuai.sjst.rms.ls.rota.db.dao;

import com.j256.ormlite.stmt.Where;
import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.rms.ls.common.db.dao.CommonDao;
import com.sankuai.sjst.rms.ls.rota.common.enums.RotaStatusEnum;
import com.sankuai.sjst.rms.ls.rota.domain.RotaBaseDo;
import com.sankuai.sjst.rms.ls.rota.to.RotaHistoryReq;

import java.sql.SQLException;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

@Dao
@Slf4j
public class RotaBaseDao extends CommonDao<RotaBaseDo, Long> {
    /**
     * No ordering is applied, so if several rows share a ROTA_ID, which one comes back is not
     * fixed.
     */
    public RotaBaseDo queryByRotaId(String rotaId) {
        RotaBaseDo rotaBaseDo;
        try {
            rotaBaseDo = commonDao.queryBuilder()
                    .where()
                    .eq("ROTA_ID", rotaId)
                    .queryForFirst();
        } catch (SQLException e) {
            rotaBaseDo = null;
            log.error("queryLatestEstablishedRota fail", e);
        }
        return rotaBaseDo;
    }

    /**
     * Finds this operator's most recent rota on the same device and POI established strictly
     * before establishTime: with rows at 100 and 200 and establishTime 200, the row at 100 is
     * returned, because lt excludes equal times.
     */
    public RotaBaseDo queryLatestRota(int poiId, int operatorId, long establishTime, String deviceId) {
        RotaBaseDo rotaBaseDo;
        try {
            rotaBaseDo = commonDao.queryBuilder()
                    .orderBy("ROTA_ESTABLISH_TIME", false)
                    .where()
                    .eq("OPERATOR_ID", operatorId)
                    .and()
                    .lt("ROTA_ESTABLISH_TIME", establishTime)
                    .and()
                    .eq("DEVICE_ID", deviceId)
                    .and()
                    .eq("POI_ID", poiId)
                    .queryForFirst();
        } catch (SQLException e) {
            rotaBaseDo = null;
            log.error("queryLatestEstablishedRota fail", e);
        }
        return rotaBaseDo;
    }

    /**
     * Ignores status and time and returns the POI's row with the highest ROTA_NO, or null when the
     * POI has no rows.
     */
    public RotaBaseDo queryLatestEstablishedRotaForRotaNo(int poiId) {
        RotaBaseDo rotaBaseDo;
        try {
            rotaBaseDo = commonDao.queryBuilder()
                    .orderBy("ROTA_NO", false)
                    .where()
                    .eq("POI_ID", poiId)
                    .queryForFirst();
        } catch (SQLException e) {
            rotaBaseDo = null;
            log.error("queryLatestEstablishedRota fail", e);
        }
        return rotaBaseDo;
    }

    /**
     * Returns the latest FINISH rota of establish type 1 for the POI; a null deviceId drops the
     * device filter, so a rota from any device qualifies.
     */
    public RotaBaseDo queryLatestEstablishedRotaWithoutDefault(int poiId, Integer deviceId) {
        RotaBaseDo rotaBaseDo;
        try {
            Where<RotaBaseDo, Long> where = commonDao.queryBuilder()
                    .orderBy("ROTA_ESTABLISH_TIME", false)
                    .where()
                    .eq("ROTA_STATUS", RotaStatusEnum.FINISH.getCode())
                    .and()
                    .eq("POI_ID", poiId)
                    .and()
                    .eq("ROTA_ESTABLISH_TYPE", 1);
            // ORMLite's Where appends clauses in place, so the chain returned by and().eq need not
            // be reassigned before the query runs.
            if (deviceId != null) {
                where.and().eq("DEVICE_ID", deviceId);
            }
            rotaBaseDo = where.queryForFirst();
        } catch (SQLException e) {
            rotaBaseDo = null;
            log.error("queryLatestEstablishedRota fail", e);
        }
        return rotaBaseDo;
    }

    /**
     * Lists every ON_DUTY rota for the POI, unordered. operatorId and deviceId filter only when
     * they are positive, so null or 0 means any. establishType filters whenever it is non-null,
     * including 0.
     */
    public List<RotaBaseDo> queryOnDutyShiftList(Integer operatorId, int poiId, Integer deviceId,
            Integer establishType) {
        List<RotaBaseDo> shiftList;
        try {
            Where<RotaBaseDo, Long> where = commonDao.queryBuilder()
                    .where()
                    .eq("ROTA_STATUS", RotaStatusEnum.ON_DUTY.getCode())
                    .and()
                    .eq("POI_ID", poiId);
            if (operatorId != null && operatorId > 0) {
                where.and().eq("OPERATOR_ID", operatorId);
            }
            if (deviceId != null && deviceId > 0) {
                where.and().eq("DEVICE_ID", deviceId);
            }
            if (establishType != null) {
                where.and().eq("ROTA_ESTABLISH_TYPE", establishType);
            }
            shiftList = where.query();
        } catch (SQLException e) {
            shiftList = null;
            log.error("queryOnDutyShiftList fail", e);
        }
        return shiftList;
    }

    /**
     * Pages FINISH rotas for the POI whose ROTA_TIME lies in the inclusive range startTime to
     * endTime, with the highest ROTA_NO first.
     */
    public List<RotaBaseDo> queryRotaHistory(RotaHistoryReq request, Integer poiId, Integer page, Integer pageSize) {
        List<RotaBaseDo> list;
        try {
            Where<RotaBaseDo, Long> where = commonDao.queryBuilder()
                    .orderBy("ROTA_NO", false)
                    .offset((long) ((page - 1) * pageSize))
                    .limit((long) pageSize)
                    .where()
                    .eq("ROTA_STATUS", RotaStatusEnum.FINISH.getCode())
                    .and()
                    .eq("POI_ID", poiId)
                    .and()
                    .ge("ROTA_TIME", request.getStartTime())
                    .and()
                    .le("ROTA_TIME", request.getEndTime());
            // An operator code of 0 means all operators.
            if (request.getOperatorCode() != 0) {
                where.and().eq("OPERATOR_ID", request.getOperatorCode());
            }
            list = where.query();
        } catch (SQLException e) {
            list = null;
            log.error("queryRotaHistory fail", e);
        }
        return list;
    }

    /**
     * Counts with the same filters as queryRotaHistory but without paging; the result is 0 both on
     * failure and when nothing matches.
     */
    public long queryRotaHistoryCount(RotaHistoryReq request, Integer poiId) {
        long count;
        try {
            Where<RotaBaseDo, Long> where = commonDao.queryBuilder()
                    .where()
                    .eq("ROTA_STATUS", RotaStatusEnum.FINISH.getCode())
                    .and()
                    .eq("POI_ID", poiId)
                    .and()
                    .ge("ROTA_TIME", request.getStartTime())
                    .and()
                    .le("ROTA_TIME", request.getEndTime());
            if (request.getOperatorCode() != 0) {
                where.and().eq("OPERATOR_ID", request.getOperatorCode());
            }
            count = where.countOf();
        } catch (SQLException e) {
            count = 0;
            log.error("queryRotaHistoryCount fail", e);
        }
        return count;
    }

    /**
     * Lists all rows of the given status for the POI, unordered; rotaStatusEnum must be non-null,
     * since its code is read while the query is built.
     */
    public List<RotaBaseDo> queryByStatus(Integer poiId, RotaStatusEnum rotaStatusEnum) {
        List<RotaBaseDo> list;
        try {
            list = commonDao.queryBuilder()
                    .where()
                    .eq("ROTA_STATUS", rotaStatusEnum.getCode())
                    .and()
                    .eq("POI_ID", poiId)
                    .query();
        } catch (SQLException e) {
            list = null;
            log.error("queryRotaHistoryCount fail", e);
        }
        return list;
    }
}
