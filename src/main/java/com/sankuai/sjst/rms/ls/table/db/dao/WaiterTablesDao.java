/*
 * Reads and writes waiter-to-table binding records. It looks a record up by waiter id, inserts or
 * updates it, and lists the POI's waiters whose bind type is BIND_ALL. Every method catches any
 * Exception, logs it (serializing the record to JSON where one is passed), and rethrows
 * RmsException with TABLE_SQL_ERROR.
 */
package com.sankuai.sjst.rms.ls.table.db.dao;

import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.local.server.db.dao.impl.GenericDao;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.table.constants.TableConstants;
import com.sankuai.sjst.rms.ls.table.domain.WaiterTables;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.eclipse.jetty.util.ajax.JSON;

import static com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode.TABLE_SQL_ERROR;

@Slf4j
@Dao
public class WaiterTablesDao extends GenericDao<WaiterTables,Integer> {

    public WaiterTables getTableByWaiter(Integer waiterId){
        try{
            // Filters on WAITER_ID only. When a waiter has several rows, the first one returned is
            // used, and null means there is no record.
            List<WaiterTables> waiterTables = commonDao.queryBuilder().where().eq("WAITER_ID",waiterId).query();
            if(CollectionUtils.isEmpty(waiterTables)){
                return null;
            }else{
                return waiterTables.get(0);
            }
        } catch (Exception e){
            log.error("getTableByWaiter fail, poiId={}", waiterId, e);
            throw new RmsException(TABLE_SQL_ERROR);
        }
    }

    public void updateTableByWaiter(WaiterTables waiterTable){
        try{
            // ORMLite updates the row identified by the entity's id field with the record's column
            // values.
            commonDao.update(waiterTable);
        }catch (Exception e){
            log.error("updateTableByWaiter fail, poiId={}", JSON.toString(waiterTable), e);
            throw new RmsException(TABLE_SQL_ERROR);
        }
    }

    @Override
    public void save(WaiterTables waiterTables) {
        try{
            commonDao.create(waiterTables);
        }catch(Exception e){
            log.error("save fail, poiId={}", JSON.toString(waiterTables), e);
            throw new RmsException(TABLE_SQL_ERROR);
        }
    }

    public List<WaiterTables> getWaiters4BindAllTables(Integer poiId) {
        try {
            // The query result is returned directly, without the empty-list substitution used by
            // the finders in the other DAOs.
            return commonDao.queryBuilder()
                    .where().eq("POI_ID",poiId).and()
                    .eq("BIND_TYPE",TableConstants.WaiterBingTypeEnum.BIND_ALL.getCode())
                    .query();
        } catch (Exception e){
            log.error("getWaiters4BindAllTables fail, poiId={}", poiId, e);
            throw new RmsException(TABLE_SQL_ERROR);
        }
    }
}
