/*
 * Reads and writes area rows scoped by POI_ID through the commonDao query, create and delete
 * builders. Lookups return an immutable empty list when nothing matches, and getAll also orders
 * the areas by rank. A SQL failure is logged with its inputs and rethrown as RmsException with
 * TABLE_SQL_ERROR, so callers handle a single exception type.
 */
package com.sankuai.sjst.rms.ls.table.db.dao;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.local.server.db.dao.impl.GenericDao;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.table.domain.Area;

import java.sql.SQLException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import static com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode.TABLE_SQL_ERROR;

@Slf4j
@Dao
public class AreaDao extends GenericDao<Area, Integer> {


    public List<Area> getAll(Integer poiId){
        try {
            List<Area> list = commonDao.queryBuilder().where().eq("POI_ID", poiId).query();
            if (CollectionUtils.isEmpty(list)) {
                return Collections.emptyList();
            } else {
                // Sorts in place by rank, ascending, so ranks 1, 3, 2 come back as 1, 2, 3. A null
                // rank throws inside the comparator, and the broad catch below reports it as
                // TABLE_SQL_ERROR.
                Collections.sort(list, new Comparator<Area>() {
                    @Override
                    public int compare(Area o1, Area o2) {
                        return o1.getRank().compareTo(o2.getRank());
                    }
                });
                return list;
            }
        }catch (Exception e){
            log.error("getAll fail, poiId={}", poiId, e);
            throw new RmsException(TABLE_SQL_ERROR);
        }
    }

    public List<Area> getByIdList(Integer poiId, List<Integer> areaList) {
        try {
            // Both conditions must hold, so an id from areaList that belongs to another POI is not
            // returned.
            List<Area> list = commonDao.queryBuilder().where().eq("POI_ID",poiId).and().in("ID", areaList).query();
            if (CollectionUtils.isEmpty(list)) {
                return Collections.emptyList();
            } else {
                return list;
            }
        } catch (SQLException e) {
            log.error("getByIdList fail, poiId={}, areaList={}", poiId, areaList, e);
            throw new RmsException(TABLE_SQL_ERROR);
        }
    }

    @Override
    public void batchSave(List<Area> areas){
        // A null or empty list does nothing, so no create call is made.
        if(!CollectionUtils.isEmpty(areas)) {
            try {
                commonDao.create(areas);
            } catch (SQLException e) {
                log.error("batchSave fail", e);
                throw new RmsException(TABLE_SQL_ERROR);
            }
        }
    }

    public void deleteAreas(Integer poiId) {
        try {
            DeleteBuilder deleteBuilder = commonDao.deleteBuilder();
            // Removes every area of the POI in one statement. Matching zero rows is not an error.
            deleteBuilder.where().eq("POI_ID",poiId);
            deleteBuilder.delete();
        } catch (SQLException e) {
            log.error("deleteAreas fail。poiId={}",poiId, e);
            throw new RmsException(TABLE_SQL_ERROR);
        }
    }


}
