/*
 * Turns a batch of table activity records into two cloud uploads: the records themselves as one
 * JSON list, and a display status for each table the batch touches. For the status upload,
 * uploadTableStatuLists takes the store id from the first record and collects the batch's table
 * ids. It loads those tables' activity rows that match the busy status, groups them by table id,
 * and maps each table's group to a status code: no rows gives free, more than one gives shared,
 * and exactly one gives union or ordinary busy depending on its type. Each upload calls get() on
 * the CloudApi result before returning, and the three fields are filled by injection after
 * construction.
 */
package com.sankuai.sjst.rms.ls.table.service;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;
import com.sankuai.sjst.rms.ls.table.common.TableStatus;
import com.sankuai.sjst.rms.ls.table.common.TableType;
import com.sankuai.sjst.rms.ls.table.constants.TableConstants.RmsTableStatusEnum;
import com.sankuai.sjst.rms.ls.table.db.dao.TableActivityDao;
import com.sankuai.sjst.rms.ls.table.db.dao.TableDao;
import com.sankuai.sjst.rms.ls.table.domain.TableActivity;
import com.sankuai.sjst.rms.ls.table.domain.TableShowStatus;
import com.sankuai.sjst.rms.ls.table.helper.TOTransfer;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 餐桌数据同步服务，供TableDataSyncTask数据进行上传云端使用
 */
@Singleton
public class TableSyncService {
    /**
     * Package-private so TableSyncService_MembersInjector in the same package can assign it
     * directly after construction.
     */
    @Inject
    TableDao tableDao;
    @Inject
    TableActivityDao activityDao;
    @Inject
    CloudApi cloudApi;

    /**
     * Takes no arguments; every dependency arrives by field injection, so the fields stay null
     * until injectMembers has run.
     */
    @Inject
    public TableSyncService() {
    }

    /**
     * 上传本次需要同步的餐桌操作日志数据
     * @param tableActivities 待上传的餐桌操作日志list
     * @throws SQLException
     * @throws CloudTimeoutException
     * @throws CloudBusinessException
     */
    public void uploadTableActivityList(List<TableActivity> tableActivities)
            throws SQLException, CloudTimeoutException, CloudBusinessException {
        // An empty batch returns without contacting the cloud.
        if(CollectionUtils.isEmpty(tableActivities)){
            return;
        }
        // The whole batch goes as one JSON array in a single call, and get() is called on the
        // result before the method returns.
        cloudApi.uploadTableActivityList(GsonUtil.getGson().toJson(tableActivities)).get();
    }

    /**
     * 上传餐桌展示状态数据(只需要上传本次同步数据中的相关餐桌)
     * @param tableActivities 包括本次同步数据涉及的所有餐桌ID
     * @throws SQLException
     * @throws CloudTimeoutException
     * @throws CloudBusinessException
     */
    public void uploadTableStatuLists(List<TableActivity> tableActivities)
            throws SQLException, CloudTimeoutException, CloudBusinessException {

        if(CollectionUtils.isEmpty(tableActivities)){
            return;
        }

        // Every record in the batch is taken to belong to the same store; this one poiId drives
        // both the query and every status row.
        Integer poiId = tableActivities.get(0).getPoiId();
        List<Long> tableIds = TOTransfer.buildTableIdsFromTableActivities(tableActivities);

        // Only rows in the busy status are fetched, so a table with no busy rows gets no map entry
        // and is later reported as free.
        Map<Long, List<TableActivity>> map = genTableIdActivityList(
                activityDao.getByTableIdListAndStatus(poiId, tableIds, TableStatus.BUSY.getStatus()));

        // One status row is built for each id in tableIds, in the same order.
        List<TableShowStatus> tableShowStatuList = genTableShowStatusList(poiId, tableIds, map);
        cloudApi.uploadTablesStatus(GsonUtil.getGson().toJson(tableShowStatuList)).get();

    }

    /**
     * 生成餐桌展示状态推送数据
     * @param poiId
     * @param tableIds 本次同步数据表涉及餐桌ID列表
     * @param tableIdActivityMap 餐桌ID & 该餐桌占用状态的操作日志
     * @return 对应的餐桌展示状态可推送云端数据列表
     */
    private List<TableShowStatus> genTableShowStatusList(Integer poiId, List<Long> tableIds, Map<Long, List<TableActivity>> tableIdActivityMap) {

        List<TableShowStatus> tableShowStatuList = new ArrayList<>();

        for(Long id: tableIds){
            TableShowStatus tableShowStatus = new TableShowStatus();
            tableShowStatus.setPoiId(poiId);
            tableShowStatus.setTableId(id);
            // map.get returns null for a table with no busy rows, and getStatusEnum treats that as
            // FREE.
            tableShowStatus.setStatus(getStatusEnum(tableIdActivityMap.get(id)).getCode());
            // The sync time is read separately for each row.
            tableShowStatus.setSyncTime(DateUtils.getTime());
            tableShowStatuList.add(tableShowStatus);
        }

        return tableShowStatuList;
    }

    /**
     * 获取餐桌ID去重列表
     * @param tableActivities
     * @return
     */
    private List<Long> genTableIdList(List<TableActivity> tableActivities) {
        // The HashSet drops repeated ids, so input ids 5, 3, 5 give two elements; the returned
        // order follows hash iteration, not input order.
        Set<Long> tableIdSet = new HashSet<>();
        for(TableActivity tableActivity: tableActivities){
            tableIdSet.add(tableActivity.getTableId());
        }

        return new ArrayList<>(tableIdSet);
    }

    /**
     * 根据List<TableActivity>构建
     * @param table2Activities
     * @return Map<餐桌ID，该餐桌的操作list>
     */
    private Map<Long, List<TableActivity>> genTableIdActivityList(List<TableActivity> table2Activities) {
        final Map<Long, List<TableActivity>> resultMap;
        // Empty input returns the shared immutable empty map; the only caller shown just reads
        // from it.
        if(CollectionUtils.isEmpty(table2Activities)){
            resultMap = Collections.EMPTY_MAP;
        }else {
            resultMap = new HashMap<>();
            for(TableActivity tableActivity : table2Activities){
                // The first row for a table starts a new mutable list, and later rows append in
                // query order: rows for tables 7, 7, 9 give {7: [a, b], 9: [c]}.
                List<TableActivity> tableActivities = resultMap.get(tableActivity.getTableId());
                if(CollectionUtils.isEmpty(tableActivities)){
                    resultMap.put(tableActivity.getTableId(), Lists.newArrayList(tableActivity));
                }else {
                    tableActivities.add(tableActivity);
                }
            }
        }

        return resultMap;
    }


    /**
     * 根据餐桌关联的有效的餐桌操作数据,获取餐桌展示状态
     * @param activityList
     * @return
     */
    private RmsTableStatusEnum getStatusEnum(List<TableActivity> activityList){
        final RmsTableStatusEnum result;
        if(CollectionUtils.isEmpty(activityList)){
            result = RmsTableStatusEnum.FREE;
        }else if(activityList.size() > 1){
            result = RmsTableStatusEnum.SHARE_STATUS;
        }else {
            TableActivity tableActivity = activityList.get(0);
            // A single row is union only when its type matches TableType.UNION; every other type
            // counts as ordinary busy.
            result = TableType.UNION.getType() == tableActivity.getType().intValue()
                    ? RmsTableStatusEnum.UNION_STATUS : RmsTableStatusEnum.BUSY_COMMON;
        }

        return result;
    }

}
