/*
 * Queries and updates table activity rows, most of them filtered by POI_ID together with an order
 * id, table id, parent id, status or type. List finders return an immutable empty list when
 * nothing matches, and single-row finders return the first row or null. The single-order lookups
 * reuse the list queries with a one-element list. Large table-id lists are split into chunks of
 * MAX_SQL_NUM ids, with one query per chunk, and the results are concatenated. Failures are logged
 * and rethrown as RmsException with TABLE_SQL_ERROR, except in queryOldSynchronizedActivities,
 * which lets SQLException reach its caller.
 */
package com.sankuai.sjst.rms.ls.table.db.dao;

import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.rms.ls.common.db.dao.CommonDao;
import com.sankuai.sjst.local.server.db.entity.SyncFlagEnum;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.table.common.TableStatus;
import com.sankuai.sjst.rms.ls.table.common.TableType;
import com.sankuai.sjst.rms.ls.table.domain.TableActivity;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.eclipse.jetty.util.ajax.JSON;

import static com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode.TABLE_SQL_ERROR;

@Dao
@Slf4j
public class TableActivityDao extends CommonDao<TableActivity, Integer> {

    /**
     * 每次SQL带上的最大参数条数.
     */
    public static final int MAX_SQL_NUM = 500;

    public List<TableActivity> getByOrderIdList(Integer poiId, List<String> orderId) {
        try {
            // Matches any order id in the list within the POI, and returns every row for an order
            // id that has several.
            List<TableActivity> list = commonDao.queryBuilder()
                    .where().in("ORDER_ID",orderId).and().eq("POI_ID",poiId).query();
            if (CollectionUtils.isEmpty(list)) {
                return Collections.emptyList();
            } else {
                return list;
            }
        } catch (SQLException e) {
            log.error("getByOrderId fail, orderId={}", orderId, e);
            throw new RmsException(TABLE_SQL_ERROR);
        }
    }

    public List<TableActivity> getByOrderIdListAndStatus(Integer poiId, List<String> orderId, int status) {
        try {
            // Same query as getByOrderIdList, narrowed to rows in the given status.
            List<TableActivity> list = commonDao.queryBuilder().where().in("ORDER_ID",orderId).and().eq("POI_ID",
                    poiId).and().eq("STATUS",status).query();
            if (CollectionUtils.isEmpty(list)) {
                return Collections.emptyList();
            } else {
                return list;
            }
        } catch (SQLException e) {
            log.error("getByOrderId fail, orderId={}", orderId, e);
            throw new RmsException(TABLE_SQL_ERROR);
        }
    }



    public void add(TableActivity tableActivity) {
        // A null activity is skipped, so nothing is inserted and no error is raised.
        if(tableActivity!=null){
            try {
                commonDao.create(tableActivity);
            } catch (SQLException e) {
                log.error("add fail. tableActivity = {}",JSON.toString(tableActivity), e);
                throw new RmsException(TABLE_SQL_ERROR);
            }
        }
    }

    public void updateStatusByOrderId(Integer poiId, String orderId, Integer status) {
        try {
            UpdateBuilder updateBuilder = commonDao.updateBuilder();
            updateBuilder.updateColumnValue("STATUS", status);
            // Sets STATUS on every row of that order within the POI, not just one. Matching zero
            // rows is not an error.
            updateBuilder.where().eq("POI_ID",poiId).and().eq("ORDER_ID", orderId);
            updateBuilder.update();
        } catch (SQLException e) {
            log.error("updateStatusByOrderId fail. orderId = {}, status ={}", orderId,status, e);
            throw new RmsException(TABLE_SQL_ERROR);
        }
    }

    public List<TableActivity> getByTableIdAndStatus(Integer poiId, Long tableId, Integer status) {
        try {
            List<TableActivity> list = commonDao.queryBuilder().where().eq("TABLE_ID", tableId).and().eq("POI_ID",
                    poiId).and().eq("STATUS",status).query();
            if (CollectionUtils.isEmpty(list)) {
                return Collections.emptyList();
            } else {
                return list;
            }
        } catch (SQLException e) {
            log.error("selectByTableId fail, tableId={}", tableId, e);
            throw new RmsException(TABLE_SQL_ERROR);
        }
    }
    public TableActivity getByTableIdAndOrderIdWithStatus(Integer poiId,Long tableId,String orderId,Integer status){
        try {
            List<TableActivity> tableActivityList = commonDao.queryBuilder().where().eq("TABLE_ID", tableId).and().eq("POI_ID",
                    poiId).and().eq("ORDER_ID",orderId).and().eq("STATUS",status).query();
            if(CollectionUtils.isEmpty(tableActivityList)){
                return null;
            }
            // When several rows match all four conditions, only the first row the database returns
            // is used.
            return tableActivityList.get(0);
        } catch (SQLException e) {
            log.error("getByTableIdAndOrderIdWithStatus fail, tableId={}，orderId = {},status ={} ",tableId, orderId,status, e);
            throw new RmsException(TABLE_SQL_ERROR);
        }

    }

    public long countByTableIdAndStatus(Integer poiId, Long tableId, Integer status) {
        try {
            // Counts in the database with countOf instead of loading the rows.
            return commonDao.queryBuilder().where().eq("TABLE_ID", tableId).and().eq("POI_ID",
                    poiId).and().eq("STATUS",status).countOf();
        } catch (SQLException e) {
            log.error("countByTableIdAndStatus fail, tableId={}", tableId, e);
            throw new RmsException(TABLE_SQL_ERROR);
        }
    }

    public TableActivity getById(Integer id) {
        try {
            // Matches on ID alone, with no POI_ID condition.
            List<TableActivity> list = commonDao.queryBuilder().where().eq("ID",id).query();
            if (CollectionUtils.isEmpty(list)) {
                return null;
            } else {
                return list.get(0);
            }
        } catch (SQLException e) {
            log.error("getById fail, id={}", id, e);
            throw new RmsException(TABLE_SQL_ERROR);
        }
    }

    public List<TableActivity> getByTypeAndStatus(Integer poiId, int type, int status) {
        try {
            // All three conditions (POI, status and type) must match.
            List<TableActivity> list = commonDao.queryBuilder().where().eq("POI_ID",poiId).and().eq("STATUS", status)
                    .and().eq("TYPE",type).query();
            if (CollectionUtils.isEmpty(list)) {
                return Collections.emptyList();
            } else {
                return list;
            }
        } catch (SQLException e) {
            log.error("getByStatus fail, poiId={}, status ={}", poiId,status, e);
            throw new RmsException(TABLE_SQL_ERROR);
        }
    }

    public List<TableActivity> getByStatus(Integer poiId, int status) {
        try {
            List<TableActivity> list = commonDao.queryBuilder().where().eq("POI_ID",poiId).and().eq("STATUS", status).query();
            if (CollectionUtils.isEmpty(list)) {
                return Collections.emptyList();
            } else {
                return list;
            }
        } catch (SQLException e) {
            log.error("getByStatus fail, poiId={}, status ={}", poiId,status, e);
            throw new RmsException(TABLE_SQL_ERROR);
        }
    }

    /**
     * 从状态表中获取桌态ID的子集
     * @param parentIdList 母台ID列表
     * @return 子集合
     */
    public List<TableActivity> getByParentIdList(Integer poiId,List<Integer> parentIdList) {
        try {
            // Only BUSY rows are returned, whatever parent id they carry.
            List<TableActivity> list = commonDao.queryBuilder().where().eq("POI_ID",poiId).and().in("PARENT_ID",
                    parentIdList).and().eq("STATUS",TableStatus.BUSY.getStatus()).query();
            if (CollectionUtils.isEmpty(list)) {
                return Collections.emptyList();
            } else {
                return list;
            }
        } catch (SQLException e) {
            log.error("getByParentId fail, poiId={}, parentIdList ={}", poiId, parentIdList, e);
            throw new RmsException(TABLE_SQL_ERROR);
        }


    }

    public TableActivity getByOrderId(Integer poiId,String orderId) {
        // Wraps the order id in a one-element list so the same query and error handling apply. The
        // first row returned is used, or null when there is none.
        List<TableActivity> list = getByOrderIdList(poiId,Collections.singletonList(orderId));
        return CollectionUtils.isEmpty(list) ? null : list.get(0);
    }

    public TableActivity getByOrderIdAndStatus(Integer poiId,String orderId,int status) {
        // Same reuse as getByOrderId, limited to rows in the given status.
        List<TableActivity> list = getByOrderIdListAndStatus(poiId,Collections.singletonList(orderId),status);
        return CollectionUtils.isEmpty(list) ? null : list.get(0);
    }

    public List<TableActivity> getByTableIdList(Integer poiId,List<Long> tableIdList) {
        try {
            List<TableActivity> resultList = new ArrayList<>();
            Where where = commonDao.queryBuilder().where();
            // The chunk count is size / MAX_SQL_NUM + 1. For 1200 ids that gives 3 queries,
            // covering indexes 0-499, 500-999 and 1000-1199, with the last chunk ending at the
            // list size.
            int sqlNum = tableIdList.size() / MAX_SQL_NUM + 1;
            List<Long> subList = new ArrayList<>(MAX_SQL_NUM);
            for (int j = 0; j < sqlNum; j++) {
                // The same buffer serves every chunk, so it is cleared before the next slice of
                // tableIdList is copied into it.
                subList.clear();
                int onStart = j * MAX_SQL_NUM;
                int onEnd = j + 1 == sqlNum ? tableIdList.size() : (j + 1) * MAX_SQL_NUM;
                subList.addAll(tableIdList.subList(onStart, onEnd));
                where = commonDao.queryBuilder().where();
                // Each chunk builds a fresh where clause, so conditions from the previous chunk do
                // not pile up. Only BUSY rows are kept.
                List<TableActivity> list = where.in("TABLE_ID",subList).and().eq("POI_ID",poiId).and().eq("STATUS",TableStatus.BUSY.getStatus()).query();
                // Results are appended in chunk order, with no deduplication.
                resultList.addAll(list);
            }
            return resultList;
        } catch (Exception e) {
            log.error("getByTableIdList fail, tableIdList={}", tableIdList, e);
            throw new RmsException(TABLE_SQL_ERROR);
        }
    }

    public List<TableActivity> getByTableIdListAndStatus(Integer poiId,List<Long> tableIdList,Integer status) {
        try {
            List<TableActivity> resultList = new ArrayList<>();
            Where where = commonDao.queryBuilder().where();
            // Same chunking as getByTableIdList, but filtered by the caller's status instead of
            // BUSY.
            int sqlNum = tableIdList.size() / MAX_SQL_NUM + 1;
            List<Long> subList = new ArrayList<>(MAX_SQL_NUM);
            for (int j = 0; j < sqlNum; j++) {
                subList.clear();
                int onStart = j * MAX_SQL_NUM;
                int onEnd = j + 1 == sqlNum ? tableIdList.size() : (j + 1) * MAX_SQL_NUM;
                subList.addAll(tableIdList.subList(onStart, onEnd));
                where = commonDao.queryBuilder().where();
                List<TableActivity> list = where.eq("STATUS",status).and().in("TABLE_ID",subList).and().eq("POI_ID",poiId).query();
                resultList.addAll(list);
            }
            return resultList;
        } catch (Exception e) {
            log.error("getByTableIdListAndStatus fail, tableIdList={}", tableIdList, e);
            throw new RmsException(TABLE_SQL_ERROR);
        }
    }


    /**
     * 查询所在组并台中，最大的虚拟平台
     */
    public Integer getMaxUnionNum(Integer poiId) {
        try {
            // Only BUSY rows of UNION type in the POI take part.
            List<TableActivity> list = commonDao.queryBuilder().where().eq("POI_ID",poiId).and().eq("STATUS", TableStatus.BUSY.getStatus())
                    .and().eq("TYPE",TableType.UNION.getType()).query();
            return getMaxUnionNumFromList(list);
        } catch (SQLException e) {
            log.error("getMaxUnionNum fail, poiId={}, status ={}", poiId,e);
            throw new RmsException(TABLE_SQL_ERROR);
        }
    }


    /**
     * Returns the largest non-null virtual number, or 0 when the list is empty or every value is
     * null. For 2, null and 5 it returns 5. Values of 0 or below never replace the starting 0.
     */
    private Integer getMaxUnionNumFromList(List<TableActivity> tableActivityList) {
        Integer maxUnionNum = 0;
        if (CollectionUtils.isEmpty(tableActivityList)) {
            maxUnionNum = 0;
        } else {
            for (TableActivity tableActivity : tableActivityList) {
                if (tableActivity.getVirtualNum() != null && tableActivity.getVirtualNum() > maxUnionNum) {
                    maxUnionNum = tableActivity.getVirtualNum();
                }
            }
        }
        return maxUnionNum;
    }

    /**
     * Returns the synchronized rows of the POI whose MODIFY_TIME is strictly before syncTargetTime
     * and whose status is in onStatus, with dbVersion passed as the row limit. SQLException is
     * thrown as is, without being wrapped.
     */
    public List<TableActivity> queryOldSynchronizedActivities(int poiId, long syncTargetTime, List<Integer> onStatus, long dbVersion) throws SQLException {
        List<TableActivity> list = commonDao.queryBuilder().limit(dbVersion).where().eq("POI_ID", poiId)
                .and().eq("SYNC_FLAG", SyncFlagEnum.SYNCHRONIZED.getValue())
                .and().lt("MODIFY_TIME", syncTargetTime).and().in("STATUS",onStatus).query();
        return list;
    }



}
