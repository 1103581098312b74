/*
 * Looks up and deletes ODC_CONFIG rows by store id through the inherited commonDao, filtering on
 * the POI_ID column name kept in OdcConfig.Properties.
 */
package com.sankuai.sjst.rms.ls.odc.db.dao;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.rms.ls.common.db.dao.CommonDao;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.odc.domain.OdcConfig;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections.CollectionUtils;

@Dao
@Singleton
@Slf4j
public class OdcConfigDao extends CommonDao<OdcConfig, Integer> {

    public OdcConfig getByPoiId(Integer poiId) {
        try {
            // POI_ID is declared unique on the entity, so the list holds at most one row. No match
            // gives null rather than a default config, and any failure is logged and rethrown as
            // an RmsException with SYSTEM_ERROR.
            List<OdcConfig> list = commonDao.queryBuilder().where().eq(OdcConfig.Properties.POI_Id, poiId).query();
            return CollectionUtils.isEmpty(list) ? null : list.get(0);
        } catch (Exception e) {
            log.error("get config fail, poiId: {}", poiId, e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    /**
     * Unlike the lookup, a SQLException here is not caught and reaches the caller.
     */
    public void deleteByPoiId(Integer poiId) throws SQLException {
        DeleteBuilder<OdcConfig, Integer> deleteBuilder = commonDao.deleteBuilder();
        deleteBuilder.where()
                .eq(OdcConfig.Properties.POI_Id, poiId);
        deleteBuilder.delete();
    }
}
