/*
 * Reads, inserts and deletes table rows, mostly scoped by POI_ID, through the commonDao query,
 * create and delete builders. List finders return an immutable empty list when nothing matches,
 * and single-row finders return the first row or null. Each SQLException is logged and rethrown as
 * RmsException with TABLE_SQL_ERROR, so callers see a single failure type. batchSave skips empty
 * input, and deleteTables removes every table of a POI in one statement.
 */
package com.sankuai.sjst.rms.ls.table.db.dao;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.local.server.db.dao.impl.GenericDao;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.table.domain.Table;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import static com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode.TABLE_SQL_ERROR;

@Slf4j
@Dao
public class TableDao extends GenericDao<Table, Integer> {


    public Table getById(Integer poiId, Long id) {
        try {
            // Matches on ID alone. The poiId argument takes no part in the query or in the log
            // message.
            List<Table> list =commonDao.queryBuilder().where().eq("ID",id).query();
            return CollectionUtils.isEmpty(list)? null : list.get(0);
        } catch (SQLException e) {
            log.error("getById fail, id={}", id, e);
            throw new RmsException(TABLE_SQL_ERROR);
        }
    }

    public List<Table> getAll(Integer poiId) {
        try {
            List<Table> list = commonDao.queryBuilder().where().eq("POI_ID",poiId).query();
            if(CollectionUtils.isEmpty(list)){
                return Collections.emptyList();
            }else{
                return list;
            }
        } catch (SQLException e) {

            log.error("getAll fail, poiId={}", poiId, e);
            throw new RmsException(TABLE_SQL_ERROR);
        }
    }




    public List<Table> getByAreaIdList(Integer poiId, List<Integer> areaList) {
        try {
            // Returns the tables of every listed area in the POI, in whatever order the database
            // gives.
            List<Table> list = commonDao.queryBuilder().where().eq("POI_ID",poiId).and().in("AREA_ID", areaList).query();
            if (CollectionUtils.isEmpty(list)) {
                return Collections.emptyList();
            } else {
                return list;
            }
        } catch (SQLException e) {
            log.error("getByAreaIdList fail, poiId={}", poiId, e);
            throw new RmsException(TABLE_SQL_ERROR);
        }
    }


    public List<Table> getByTabldIdList(Integer poiId, List<Long> ids) {
        try {
            // The POI_ID condition excludes ids that belong to another POI.
            List<Table> list = commonDao.queryBuilder().where().eq("POI_ID",poiId).and().in("ID", ids).query();
            if (CollectionUtils.isEmpty(list)) {
                return Collections.emptyList();
            } else {
                return list;
            }
        } catch (SQLException e) {
            log.error("getByTabldIdList fail, poiId={}", poiId, e);
            throw new RmsException(TABLE_SQL_ERROR);
        }
    }

    @Override
    public void batchSave(List<Table> tables){
        // Null or empty input inserts nothing and raises no error.
        if(!CollectionUtils.isEmpty(tables)) {
            try {
                commonDao.create(tables);
            } catch (SQLException e) {
                log.error("batchSave fail", e);
                throw new RmsException(TABLE_SQL_ERROR);
            }
        }
    }

    public void deleteTables(Integer poiId) {
        try {
            DeleteBuilder deleteBuilder = commonDao.deleteBuilder();
            // Every table row of the POI is deleted. Zero matches is not an error.
            deleteBuilder.where().eq("POI_ID",poiId);
            deleteBuilder.delete();
        } catch (SQLException e) {
            log.error("deleteTables fail", e);
            throw new RmsException(TABLE_SQL_ERROR);
        }
    }

    public Table getByTableNo(Integer poiId, Integer tableNo) {
        try {
            List<Table> list = commonDao.queryBuilder().where().eq("POI_ID",poiId).and().eq("NO",tableNo).query();
            if (CollectionUtils.isEmpty(list)) {
                return null;
            } else {
                // If several tables share the number within the POI, only the first row the
                // database returns is used.
                return list.get(0);
            }
        } catch (SQLException e) {
            log.error("getByTableNo fail, tableNo={}", tableNo, e);
            throw new RmsException(TABLE_SQL_ERROR);
        }
    }
}
