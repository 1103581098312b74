/*
 * Serves table operations for one store (poiId): opening, sharing, transferring, merging,
 * cancelling and clearing tables, grouping tables into unions, binding tables to waiters, and
 * listing tables by area. Table and area configuration is read from TableConfigCacheService. Each
 * occupancy is a TableActivity row read and written through TableActivityDao, and its status is
 * compared against BUSY or FREE. Most multi-row writes run in a @Transactional method that returns
 * the changed activities; the public caller then hands their ids to ActivityEventService, so
 * nothing is posted when that method throws. A union group is a parent activity with parentId 0
 * plus member activities whose parentId is the parent's id, and the union methods take the store
 * id from MasterPosContext.
 */
package com.sankuai.sjst.rms.ls.table.service;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.local.server.db.transaction.Transactional;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.context.thrift.Context;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.table.cache.TableConfigCacheService;
import com.sankuai.sjst.rms.ls.table.common.OpenTableType;
import com.sankuai.sjst.rms.ls.table.common.TableStatus;
import com.sankuai.sjst.rms.ls.table.common.TableType;
import com.sankuai.sjst.rms.ls.table.db.dao.AreaDao;
import com.sankuai.sjst.rms.ls.table.db.dao.TableActivityDao;
import com.sankuai.sjst.rms.ls.table.db.dao.TableDao;
import com.sankuai.sjst.rms.ls.table.db.dao.WaiterTablesDao;
import com.sankuai.sjst.rms.ls.table.domain.Area;
import com.sankuai.sjst.rms.ls.table.domain.Table;
import com.sankuai.sjst.rms.ls.table.domain.TableActivity;
import com.sankuai.sjst.rms.ls.table.domain.WaiterTables;
import com.sankuai.sjst.rms.ls.table.helper.Asserts;
import com.sankuai.sjst.rms.ls.table.helper.TOTransfer;
import com.sankuai.sjst.rms.ls.table.model.AreaTO;
import com.sankuai.sjst.rms.ls.table.model.AreaTOList;
import com.sankuai.sjst.rms.ls.table.model.AreaTableList;
import com.sankuai.sjst.rms.ls.table.model.AreaTables;
import com.sankuai.sjst.rms.ls.table.model.OpenTableReq;
import com.sankuai.sjst.rms.ls.table.model.SimpleTableTO;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;
import com.sankuai.sjst.rms.ls.table.model.TableComboTOList;
import com.sankuai.sjst.rms.ls.table.model.TransferTableReq;
import com.sankuai.sjst.rms.ls.table.model.UnionItem;
import com.sankuai.sjst.rms.ls.table.model.UnionTableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;
import org.aspectj.lang.JoinPoint;

@Slf4j
@Log
@Service
@Singleton
public class TableServiceImpl implements TableService.Iface {
    /**
     * Upper bound on diners when opening a table. Merging and diner-count updates apply the same
     * bound of 99, written there as a literal.
     */
    public static final int MAX_CUSTOMER_COUNT = 99;
    /**
     * Cap on concurrent busy activities on one table when sharing. Sharing is refused once 6
     * already exist, so a table can hold 5 busy activities plus the new one, and never more than
     * 6.
     */
    public static final int SHARE_TABLE_MAX = 6;

    @Inject
    TableActivityDao activityDao;
    @Inject
    AreaDao areaDao;
    /**
     * Receives the ids of the activities changed by each write and is called after the change is
     * made.
     */
    @Inject
    ActivityEventService eventService;
    /**
     * Source of table and area configuration. Occupancy never comes from here; it always comes
     * from activityDao.
     */
    @Inject
    TableConfigCacheService tableConfigCacheService;
    @Inject
    TableDao tableDao;
    /**
     * Holds at most one binding record per waiter, looked up by waiter id.
     */
    @Inject
    WaiterTablesDao waiterTablesDao;

    @Inject
    public TableServiceImpl() {
    }

    /**
     * Looks up the activity by order id without checking its status, then resolves its table and
     * area from the cache. The area list for a single id is read at index 0, so the table's area
     * must be in the cache.
     */
    @Override
    public SimpleTableTO getActivityByOrderId(int poiId, String orderId) throws TException {
        TableActivity activity = activityDao.getByOrderId(poiId, orderId);
        Asserts.notNull(activity, ExceptionCode.TABLE_NOT_FOUND, "桌台不存在");
        Table table = tableConfigCacheService.getTableById(activity.getTableId());
        Area area = tableConfigCacheService.getAreaByIdList(Collections.singletonList(table.getAreaId())).get(0);
        return TOTransfer.formSimpleTableTO(activity, table, area);
    }

    /**
     * Frees the busy activities of the given orders and posts their ids. With a null or empty
     * order list nothing changes, an empty id list is still posted, and the result is true.
     */
    @Override
    public boolean clearTable(int poiId, List<String> orderIdList) throws TException {
        List<Integer> activityIds =  genActivityIds(clearTableWithTransactional(poiId, orderIdList));
        eventService.post(activityIds);
        return true;
    }

    /**
     * Frees the busy activities among orderIdList in one batch. At least one order must still be
     * busy, but not all of them. With three ids of which one is busy, only that one is freed and
     * no error is raised; with none busy, TABLE_NOT_FOUND is thrown.
     */
    @Transactional(moduleName = "table")
    public List<TableActivity> clearTableWithTransactional(int poiId, List<String> orderIdList) {
        List<TableActivity> activityList;
        if (CollectionUtils.isEmpty(orderIdList)) {
            activityList = Collections.emptyList();
        } else {
            activityList = activityDao.getByOrderIdListAndStatus(poiId, orderIdList, TableStatus.BUSY.getStatus());
            Asserts.isTrue(CollectionUtils.isNotEmpty(activityList), ExceptionCode.TABLE_NOT_FOUND, "清台桌台不存在，请重新选择");
            // TOTransfer marks the loaded activities free in memory, and batchUpdate then writes
            // all of them at once.
            TOTransfer.transferTable2Free(activityList);
            activityDao.batchUpdate(activityList);
        }
        return activityList;
    }

    /**
     * Collects activity ids in list order. A null or empty input gives an immutable empty list,
     * which eventService.post still receives.
     */
    private List<Integer> genActivityIds(List<TableActivity> activityList) {
        List<Integer> activityIds;
        if (CollectionUtils.isEmpty(activityList)) {
            activityIds = Collections.emptyList();
        } else {
            activityIds = new ArrayList<>();
            for (TableActivity tableActivity : activityList) {
                activityIds.add(tableActivity.getId());
            }
        }
        return activityIds;
    }

    /**
     * Moves an order to another table. activityIds is filled inside the transactional method and
     * posted only after it returns, so a failed check posts nothing.
     */
    @Override
    public TableComboTO transferTable(Context context, TransferTableReq req) throws TException {
        List<Integer> activityIds = new ArrayList<>();
        TableComboTO table = transferTableWithTransactional(context, req, activityIds);
        eventService.post(activityIds);

        return table;
    }

    /**
     * All checks run before any write: the origin must have a busy activity for the order, the
     * target must exist in the cache, and the target must have no busy activity. Only then is a
     * new ORIGIN activity added on the target and the old one freed. Moving an order to the table
     * it already occupies fails the busy check, because the origin activity itself is busy there.
     */
    @Transactional(moduleName = "table")
    public TableComboTO transferTableWithTransactional(Context context, TransferTableReq req, List<Integer> activityIds) throws TException {
        int poiId = context.getPoiId();
        TableActivity originActivity = validOriginTable(poiId, req);
        Table targetTable = validTargetTableExist(poiId, req);

        //校验目标桌台是否空闲
        validTargetTableStatus(poiId, req);

        // 转台
        TableComboTO combinedTO = openTable(TOTransfer.formOpenTableReq(req), originActivity, targetTable);

        //待转台开台项清除
        clearTableFromTransfer(context, originActivity);
        // The freed origin id is reported first, then the new target id.
        activityIds.add(originActivity.getId());
        activityIds.add(combinedTO.getActivityId());
        return combinedTO;
    }

    /**
     * Frees the origin after a transfer and clears its order id, so the order id stays only on the
     * new target activity. The modifier is the account id from the request context.
     */
    public boolean clearTableFromTransfer(Context context, TableActivity origin) throws TException {
        // 待转台开台项清除
        origin.setStatus(TableStatus.FREE.getStatus());
        origin.setOrderId(null);
        origin.setModifyTime(DateUtils.getTime());
        origin.setModifier(context.getAccountId());
        activityDao.update(origin);
        return true;
    }

    /**
     * 检验待转台是否存在
     */
    private TableActivity validOriginTable(int poiId, TransferTableReq req) {
        TableActivity activity = activityDao.getByOrderIdAndStatus(poiId, req.getOrderId(), TableStatus.BUSY.getStatus());
        Asserts.notNull(activity, ExceptionCode.TABLE_TRANSFER_SOURCE_NOT_FOUND, "待转桌台不存在，请重新选择");

        //桌台信息是否存在
        Table t = tableConfigCacheService.getTableById(activity.getTableId());
        Asserts.notNull(t, ExceptionCode.TABLE_TRANSFER_SOURCE_NOT_FOUND, "待转桌台不存在，请重新选择");
        return activity;
    }

    /**
     * Creates the target activity as an ORIGIN type with virtual number -1. It then copies
     * createdTime and orderId from the origin, so the occupancy keeps its start time and its order
     * across the move.
     */
    private TableComboTO openTable(OpenTableReq req, TableActivity origin, Table targetTable) {
        int type = TableType.ORIGIN.getType();
        TableActivity activity = TOTransfer.formOpenTableActivity(req, targetTable, type, -1);
        activity.setCreatedTime(origin.getCreatedTime());
        activity.setOrderId(origin.getOrderId());
        activityDao.add(activity);

        return TOTransfer.formTableComboTO(activity, targetTable);
    }

    /**
     * Any busy activity on the target blocks the transfer with TABLE_TRANSFER_TARGET_BUSY,
     * including a shared one that is not the table's first.
     */
    private void validTargetTableStatus(int poiId, TransferTableReq req) {
        // 实时获取此桌台是否处于忙碌的状态
        List<TableActivity> targetActivityList = activityDao.getByTableIdAndStatus(poiId, req.getTableId(), TableStatus.BUSY.getStatus());
        Asserts.isTrue(CollectionUtils.isEmpty(targetActivityList), ExceptionCode.TABLE_TRANSFER_TARGET_BUSY, "选择的目标桌台不处于空闲状态，不能进行转台");
    }

    /**
     * Checks only that the table is configured in the cache. Whether it is occupied is left to
     * validTargetTableStatus, which runs next.
     */
    private Table validTargetTableExist(int poiId, TransferTableReq req) {
        Table targetTable = tableConfigCacheService.getTableById(req.getTableId());
        Asserts.notNull(targetTable, ExceptionCode.TABLE_NOT_FOUND, "目标桌台不存在，请重新选择");
        return targetTable;
    }

    /**
     * Folds one order's table into another order's table. Both activity ids are posted after the
     * transactional merge returns.
     */
    @Override
    public TableComboTO mergeTable(Context context, String fromOrderId, String targetOrderId) throws TException {
        List<Integer> activityIds = new ArrayList<>();
        TableComboTO table = mergeTableWithTransactional(context, fromOrderId, targetOrderId, activityIds);
        eventService.post(activityIds);
        return table;
    }

    /**
     * Both orders must have busy activities and must be different. The source activity is set FREE
     * but keeps its order id, unlike a transfer, and the target gains the source's diners. For
     * example, a source with 4 diners and a target with 6 leave the target with 10.
     */
    @Transactional(moduleName = "table")
    public TableComboTO mergeTableWithTransactional(Context context, String fromOrderId, String targetOrderId, List<Integer> activityIds) throws TException {
        int poiId = context.getPoiId();
        //被合单台
        TableActivity fromTableActivity = activityDao.getByOrderIdAndStatus(poiId, fromOrderId, TableStatus.BUSY.getStatus());
        //目标台
        TableActivity targetTableActivity = activityDao.getByOrderIdAndStatus(poiId, targetOrderId, TableStatus.BUSY.getStatus());

        //参数校验
        validMergeTableParam(fromTableActivity, targetTableActivity);

        //释放待合台
        clearOriginTableFromMerge(context, fromTableActivity);

        //更新目标台用餐人数
        updateTargetTable(context, fromTableActivity, targetTableActivity);

        // Ids are reported source first, then target.
        activityIds.add(fromTableActivity.getId());
        activityIds.add(targetTableActivity.getId());
        return formMergeTableData(poiId, targetTableActivity);
    }

    /**
     * Builds the response from the updated target activity and its cached table.
     */
    private TableComboTO formMergeTableData(int poiId, TableActivity targetTableActivity) {
        Table table = tableConfigCacheService.getTableById(targetTableActivity.getTableId());
        return TOTransfer.formTableComboTO(targetTableActivity, table);
    }

    //更新目标台用餐人数
    private void updateTargetTable(Context context, TableActivity fromTableActivity, TableActivity targetTableActivity) {
        Asserts.isTrue(fromTableActivity.getCustomerCount() + targetTableActivity.getCustomerCount() <= 99, ExceptionCode.TABLE_MERGE_CUSTOMER_COUNT_ERROR, null);
        targetTableActivity.setCustomerCount(targetTableActivity.getCustomerCount() + fromTableActivity.getCustomerCount());
        targetTableActivity.setModifyTime(DateUtils.getTime());
        targetTableActivity.setModifier(context.getAccountId());
        activityDao.update(targetTableActivity);
    }

    //释放待合台
    private void clearOriginTableFromMerge(Context context, TableActivity fromTableActivity) throws TException {
        fromTableActivity.setStatus(TableStatus.FREE.getStatus());
        fromTableActivity.setModifyTime(DateUtils.getTime());
        fromTableActivity.setModifier(context.getAccountId());
        activityDao.update(fromTableActivity);
    }

    /**
     * The null checks come first because the identity check dereferences both activities. A
     * missing busy activity is reported as that table being free. Passing the same order twice
     * finds the same activity id and raises TABLE_MERGE_BY_MYSELF.
     */
    private void validMergeTableParam(TableActivity fromTableActivity, TableActivity targetTableActivity) {
        Asserts.notNull(fromTableActivity, ExceptionCode.TABLE_MERGE_ORIGIN_FREE, "被合单的桌台处于空闲状态,请重新选择");
        Asserts.notNull(targetTableActivity, ExceptionCode.TABLE_MERGE_TARGET_FREE, "目标桌台处于空闲状态,请重新选择");
        Asserts.isTrue(!fromTableActivity.getId().equals(targetTableActivity.getId()), ExceptionCode.TABLE_MERGE_BY_MYSELF, "不能并台到本桌台，请重新选择");
    }

    /**
     * Validates the open type, the diner count and the table, then either opens a fresh occupancy
     * or adds a shared one. Any code that OpenTableType.getByCode recognises other than OPEN_TABLE
     * takes the sharing path.
     */
    @Override
    public TableComboTO openTable(int poiId, OpenTableReq openTableReq, int openType) throws TException {
        Table table = validOpenTableParam(poiId, openTableReq, openType);

        TableComboTO combinedTO;
        if (openType == OpenTableType.OPEN_TABLE.getCode()) {
            combinedTO = openTable(poiId, openTableReq, table);
        } else {
            // 拼桌开台方式
            combinedTO = shareTable(poiId, openTableReq, table);
        }

        return combinedTO;
    }

    /**
     * Opens a table only when it has no busy activity at all. The new ORIGIN activity gets virtual
     * number -1. Its id is posted right after the add, so the DAO add must leave the id set on the
     * object.
     */
    private TableComboTO openTable(int poiId, OpenTableReq openTableReq, Table table) {
        //判断是否已经开过台
        long activityCount = activityDao.countByTableIdAndStatus(poiId, openTableReq.getTableId(), TableStatus.BUSY.getStatus());
        Asserts.isTrue(activityCount == 0, ExceptionCode.TABLE_OPEN_IS_BUSY, "开台桌台上有未结账订单,请重新选择");
        TableActivity activity = TOTransfer.formOpenTableActivity(openTableReq, table, TableType.ORIGIN.getType(), -1);
        activityDao.add(activity);
        eventService.post(Arrays.asList(activity.getId()));
        return TOTransfer.formTableComboTO(activity, table);
    }

    /**
     * 获取最大虚拟台号
     */
    private int getMaxVirtualNum(List<TableActivity> activityList) {
        int maxVirtualNum = -1;
        if (!CollectionUtils.isEmpty(activityList)) {
            for (TableActivity activity : activityList) {
                maxVirtualNum = activity.getVirtualNum() > maxVirtualNum ? activity.getVirtualNum() : maxVirtualNum;
            }
        }
        return maxVirtualNum;
    }

    /**
     * Sharing needs the table to already have between 1 and 5 busy activities. With none, the
     * table is treated as already settled (TABLE_CLEAN_ALREADY); with 6 or more, SHARE_TABLE_MAX
     * is hit. The current highest virtual number is passed to TOTransfer together with the SHARE
     * type to build the new activity.
     */
    private TableComboTO shareTable(int poiId, OpenTableReq openTableReq, Table table) {
        //首先来看该拼桌桌台上是否有未结账的订单，若有，则进行开台操作。这些行为可以校验是否有订单未结账
        List<TableActivity> activityList = activityDao.getByTableIdAndStatus
                (poiId, openTableReq.getTableId(), TableStatus.BUSY.getStatus());
        Asserts.isTrue(CollectionUtils.isNotEmpty(activityList), ExceptionCode.TABLE_CLEAN_ALREADY, "拼桌桌台上已经被结账，请重新选择开台操作");
        Asserts.isTrue(activityList.size() < SHARE_TABLE_MAX, ExceptionCode.TABLE_SHARE_MAX, "该桌台已到拼桌上限，请选择其他桌台");

        int maxVirtualNum = getMaxVirtualNum(activityList);
        TableActivity activity = TOTransfer.formOpenTableActivity(openTableReq, table, TableType.SHARE.getType(), maxVirtualNum);
        activityDao.add(activity);
        eventService.post(Arrays.asList(activity.getId()));
        return TOTransfer.formTableComboTO(activity, table);
    }

    /**
     * Checks run in the order type, diner count, then table existence, so an unknown type is
     * reported before a bad count. Diners must be in the range 1 to 99: both 0 and 100 raise
     * TABLE_OPEN_CUSTOMER_COUNT.
     */
    private Table validOpenTableParam(int poiId, OpenTableReq openTableReq, int openType) {
        //校验开台类型
        OpenTableType openTableType = OpenTableType.getByCode(openType);
        if (openTableType == null) {
            throw new RmsException(ExceptionCode.GENERAL_TABLE_EXCEPTION);
        }

        //校验用餐人数
        if (openTableReq.getCustomerCount() < 1 || openTableReq.getCustomerCount() > MAX_CUSTOMER_COUNT) {
            throw new RmsException(ExceptionCode.TABLE_OPEN_CUSTOMER_COUNT);
        }

        //校验台是否存在
        Table table = tableConfigCacheService.getTableById(openTableReq.getTableId());
        if(table == null){
            throw new RmsException(ExceptionCode.TABLE_NOT_FOUND);
        }
        return table;
    }

    /**
     * Sets one activity FREE by its id and posts that id. The activity's order id and diner count
     * are left as they were.
     */
    @Override
    public boolean cancelTable(Context context, int activityId) throws TException {
        TableActivity activity = validCancelParam(context.getPoiId(), activityId);

        activity.setStatus(TableStatus.FREE.getStatus());
        activity.setModifyTime(DateUtils.getTime());
        activity.setModifier(context.getAccountId());
        activityDao.update(activity);
        eventService.post(Arrays.asList(activity.getId()));
        return true;
    }

    /**
     * Looks the activity up by id only. A missing row and an already free row raise different
     * codes, so repeating a cancel reports TABLE_CLEAN_ALREADY.
     */
    private TableActivity validCancelParam(int poiId, int activityId) {
        TableActivity activity = activityDao.getById(activityId);
        if(activity==null){
            throw new RmsException(ExceptionCode.TABLE_NOT_FOUND.getCode(),"撤台桌台不存在，请重新选择");
        }
        if(activity.isFree()){
            throw new RmsException(ExceptionCode.TABLE_CLEAN_ALREADY.getCode(),"该桌台已被撤台，请不要重复操作");
        }
        return activity;
    }

    /**
     * 获取门店下的所有区域
     */
    @Override
    public AreaTOList getAreaList(int poiId) throws TException {
        List<Area> areas = tableConfigCacheService.getAreaAll(poiId);
        AreaTOList list = new AreaTOList();
        list.setAreaTOs(TOTransfer.formAreaTOList(areas));
        return list;
    }

    /**
     * 根据区域 获取集合
     */
    @Override
    public AreaTableList getAreaTables(int poiId, List<Integer> areaIds) throws TException {
        AreaTableList areaTables = new AreaTableList();
        List<Area> areas = getAreaList(poiId, areaIds);
        // setAreaTables returns its own AreaTableList, so its result is returned directly.
        return CollectionUtils.isEmpty(areas)?areaTables.setAreaTables(TOTransfer.formAreaTables(areas)):
                buildAllAreaTableList(getTableList(poiId, areaIds), areas, activityDao.getByStatus(poiId, TableStatus.BUSY.getStatus()));
    }

    /**
     * Keeps one entry per area in the order of the areas list, including areas with no tables, and
     * may then append the union area. An idle table yields one combo; a table with several busy
     * activities, such as a shared one, yields one combo per activity.
     */
    private AreaTableList buildAllAreaTableList(List<Table> tables, List<Area> areas, List<TableActivity> activities) {
        AreaTableList areaTableList = new AreaTableList();
        if(CollectionUtils.isEmpty(areas)){
            areaTableList.setAreaTables(Collections.emptyList());
        }else{
            List<AreaTables> areaTablesList = new LinkedList<>();
            Map<Long, List<TableActivity>> tableIdActivityMap = genTableIdActivityMap(activities);
            Map<Integer, List<Table>> areaIdTablesMap = buildAreaIdTablesMap(tables);
            for (Area area : areas) {
                areaTablesList.add(buildAreaTables(area, areaIdTablesMap, tableIdActivityMap));
            }
            fillUnionItem(activities, areaTablesList);
            areaTableList = new AreaTableList();
            areaTableList.setAreaTables(areaTablesList);
        }
        return areaTableList;
    }

    /**
     * Appends the union area at the end when at least one busy activity has the UNION type. The
     * scan stops at the first match.
     */
    private void fillUnionItem(List<TableActivity> activities, List<AreaTables> areaTablesList) {
        if(CollectionUtils.isEmpty(activities)){
            return;
        }
        Boolean hasUnion = false;
        for (TableActivity activitiy:activities) {
            if(TableType.UNION.equals(TableType.getByType(activitiy.getType()))){
                hasUnion =true;
                break;
            }
        }
        if(hasUnion){
            areaTablesList.add(buildUnionArea());
        }
    }

    /**
     * Builds the union area entry with the fixed id -2 and rank 1. Its table list is always empty.
     */
    private AreaTables buildUnionArea() {
        AreaTO areaTO = new AreaTO();
        areaTO.setId(-2);
        areaTO.setName("联台区");
        areaTO.setRank(1);
        AreaTables areaTables = new AreaTables();
        areaTables.setArea(areaTO);
        areaTables.setTableComboTOList(Collections.emptyList());
        return areaTables;
    }

    /**
     * Finds the area's tables by area id and each table's busy activities by table id. An area
     * with no tables gets an immutable empty list.
     */
    private AreaTables buildAreaTables(Area area, Map<Integer,List<Table>> areaIdTablesMap, Map<Long, List<TableActivity>> tableIdActivityMap) {
        AreaTables areaTables = new AreaTables();
        areaTables.setArea(TOTransfer.formAreaTO(area));
        List<Table> tmpList = areaIdTablesMap.get(area.getId());
        if(CollectionUtils.isEmpty(tmpList)){
            areaTables.setTableComboTOList(Collections.emptyList());
        }else {
            List<TableComboTO> comboList = new LinkedList<>();
            for (Table table:tmpList){
                List<TableActivity> tmpActList = tableIdActivityMap.get(table.getId());
                if(CollectionUtils.isEmpty(tmpActList)) {
                    comboList.add(TOTransfer.formTableComboTO(table));
                }else {
                    // 有可能有拼桌
                    comboList.addAll(TOTransfer.formTableComboTOList(tmpActList, table));
                }
            }
            areaTables.setTableComboTOList(comboList);
        }
        return areaTables;
    }

    /**
     * Groups tables by area id and keeps each area's tables in input order. For example, tables A
     * (area 1), B (area 2) and C (area 1) give 1→[A, C] and 2→[B].
     */
    private Map<Integer, List<Table>> buildAreaIdTablesMap(List<Table> tables) {
        Map<Integer, List<Table>> ret;
        if(CollectionUtils.isEmpty(tables)){
            ret = Collections.emptyMap();
        }else{
           ret = new HashMap<>();
           for (Table table:tables){
               List<Table> tmpTableList = ret.get(table.getAreaId());
               if(CollectionUtils.isEmpty(tmpTableList)){
                   ret.put(table.getAreaId(), Lists.newArrayList(table));
               }else{
                   tmpTableList.add(table);
               }
           }
        }
        return ret;
    }

    /**
     * Used for a waiter's bound tables. Unlike buildAllAreaTableList, only areas with at least one
     * bound table appear, and the area order follows HashMap iteration, not the areas list. Each
     * table goes to TOTransfer with its busy activities, and that list is null for an idle table.
     */
    private AreaTableList buildAreaTableList(List<Table> tables, List<Area> areas, List<TableActivity> activities) {
        Map<Long, List<TableActivity>> tableIdActivityMap = genTableIdActivityMap(activities);
        Map<Integer,Area> areaIdAreaMap = genAreaIdAreaMap(areas);
        Map<Integer, List<TableComboTO>> areaIdComboMap = new HashMap<>();
        for(Table table:tables){
            List<TableActivity> tmpActList = tableIdActivityMap.get(table.getId());
            List<TableComboTO> tmpComboList = areaIdComboMap.get(table.getAreaId());
            // An empty list already stored for the area is treated like a missing one and
            // replaced, rather than appended to.
            if(CollectionUtils.isEmpty(tmpComboList)){
                areaIdComboMap.put(table.getAreaId(),TOTransfer.formTableComboTOList(tmpActList, table));
            }else{
                tmpComboList.addAll(TOTransfer.formTableComboTOList(tmpActList, table));
            }
        }

        List<AreaTables> areaTablesList = new ArrayList<>();
        for (Map.Entry<Integer,List<TableComboTO>> entry: areaIdComboMap.entrySet()){
            AreaTables areaTables = new AreaTables();
            areaTables.setArea(TOTransfer.formAreaTO(areaIdAreaMap.get(entry.getKey())));
            areaTables.setTableComboTOList(entry.getValue());
            areaTablesList.add(areaTables);
        }
        AreaTableList list = new AreaTableList();
        list.setAreaTables(areaTablesList);
        return list;
    }

    /**
     * A null or empty areaIds means all of the store's areas. Otherwise the areas are fetched by
     * id and poiId plays no part.
     */
    private List<Area> getAreaList(int poiId, List<Integer> areaIds) {
        return CollectionUtils.isEmpty(areaIds)?tableConfigCacheService.getAreaAll(poiId):tableConfigCacheService.getAreaByIdList(areaIds);
    }

    /**
     * Same rule as the area lookup: no ids means every table of the store; otherwise the tables
     * are fetched by area id.
     */
    private List<Table> getTableList(int poiId, List<Integer> areaIds) {
        return CollectionUtils.isEmpty(areaIds) ? tableConfigCacheService.getTableAll(poiId) : tableConfigCacheService.getTableByAreaId(areaIds);
    }

    /**
     * Overwrites the diner count of the order's activity in place. This path sets no modify time
     * or modifier and posts no event.
     */
    @Override
    public void updateCustomerCount(int poiId, String orderId, int customerCount) throws TException {
        TableActivity activity = validUpdateCustomerCntParam(poiId, orderId, customerCount);
        activity.setCustomerCount(customerCount);
        activityDao.update(activity);
    }

    /**
     * The count must be in the range 1 to 99, and the order's activity must exist and not be free.
     * Both activity failures report TABLE_NOT_FOUND with no message.
     */
    private TableActivity validUpdateCustomerCntParam(int poiId, String orderId, int customerCount) {
        Asserts.isTrue(customerCount>0 && customerCount<=99, ExceptionCode.TABLE_OPEN_CUSTOMER_COUNT, null);
        TableActivity activity = activityDao.getByOrderId(poiId, orderId);
        Asserts.notNull(activity, ExceptionCode.TABLE_NOT_FOUND, null);
        Asserts.isTrue(!activity.isFree(), ExceptionCode.TABLE_NOT_FOUND, null);
        return activity;
    }

    /**
     * 绑定员工台位 同先清后绑一样
     */
    @Override
    public void bindWaiterTables(int poiId, int waiterId, int bindType, List<Long> tableIdList) throws TException {
        // Keeps one record per waiter. An existing record has its table list, bind type, modifier
        // and modify time replaced; otherwise a new record is saved with creator and created time.
        // The lookup uses the waiter id alone, so an existing record keeps its stored poiId. The
        // modifier always comes from MasterPosContext, not from an argument.
        WaiterTables waiterTables = waiterTablesDao.getTableByWaiter(waiterId);
        long currentTime = DateUtils.getTime();
        if(waiterTables != null) {
            waiterTables.setTableIdListString(StringUtils.join(tableIdList));
            waiterTables.setModifyTime(currentTime);
            waiterTables.setBindType(bindType);
            waiterTables.setModifier(MasterPosContext.getAccountId());
            waiterTablesDao.updateTableByWaiter(waiterTables);
        } else {
            WaiterTables tables = new WaiterTables();
            tables.setWaiterId(waiterId);
            tables.setPoiId(poiId);
            tables.setTableIdListString(StringUtils.join(tableIdList));
            tables.setModifyTime(currentTime);
            tables.setBindType(bindType);
            tables.setModifier(MasterPosContext.getAccountId());
            tables.setCreatedTime(currentTime);
            tables.setCreator(MasterPosContext.getAccountId());
            waiterTablesDao.save(tables);
        }
    }

    /**
     * Parses the comma-separated ids stored for a waiter. Null or blank text gives an empty list,
     * and a single bad element discards the whole list. For example, "1,2,3" gives [1, 2, 3], but
     * "1, 2" and "1,,3" log an error and give an empty list, because Long.parseLong rejects spaces
     * and empty text.
     */
    private List<Long> parseTableIdList(String tableIdListString){
        List<Long> ret = null;
        try {
            if (tableIdListString == null || "".equals(tableIdListString.trim())) {
                ret = new ArrayList<>();
            } else {
                String[] tmp = tableIdListString.split(",");
                ret = new ArrayList<>();
                for (String i : tmp) {
                    ret.add(Long.parseLong(i));
                }
            }
        }catch (Exception e){
            log.error("parseTableIdList error, tableIdListString = {}", tableIdListString, e);
            ret = new ArrayList<>();
        }
        return ret;
    }

    @Override
    public AreaTableList getWaiterTables(int poiId, int waiterId) throws TException {
        AreaTableList result = new AreaTableList();

        WaiterTables waiterTables = waiterTablesDao.getTableByWaiter(waiterId); //查询出对应员工的绑台信息
        List<Table> tableList = null;
        List<Area> areas = null;
        List<TableActivity> activities = null;
        if(waiterTables != null && !CollectionUtils.isEmpty(parseTableIdList(waiterTables.getTableIdListString()))){
            List<Long> tableIdList = parseTableIdList(waiterTables.getTableIdListString());
            tableList = tableConfigCacheService.getTableByIdList(tableIdList);
            areas = tableConfigCacheService.getAreaAll(poiId);
            activities = activityDao.getByStatus(poiId, TableStatus.BUSY.getStatus());
            result = getAreaTableList4Waiter(tableList, areas, activities);
        } else {
            result.setAreaTables(Collections.emptyList());
        }
        return result;
    }

    /**
     * Falls back to an empty area list when either the tables or the store's areas are missing. As
     * a result, buildAreaTableList is only called with non-empty tables and areas.
     */
    private AreaTableList getAreaTableList4Waiter(List<Table> tables, List<Area> areas, List<TableActivity> activities) {
        if(!CollectionUtils.isEmpty(tables) && !CollectionUtils.isEmpty(areas)) {
            AreaTableList list =  buildAreaTableList(tables, areas, activities);
            return list;
        }
        AreaTableList result = new AreaTableList();
        result.setAreaTables(Collections.emptyList());
        return result;
    }

    /**
     * Groups activities by table id in input order. Null or empty input gives an immutable empty
     * map, which callers only read.
     */
    private Map<Long, List<TableActivity>> genTableIdActivityMap(List<TableActivity> activityList) {
        Map<Long, List<TableActivity>> tableIdActivityMap;
        if(CollectionUtils.isEmpty(activityList)){
            tableIdActivityMap = Collections.emptyMap();
        }else {
            tableIdActivityMap = new HashMap<>();
            for (TableActivity activity : activityList) {
                List<TableActivity> tmpList = tableIdActivityMap.get(activity.getTableId());
                if (CollectionUtils.isEmpty(tmpList)) {
                    tableIdActivityMap.put(activity.getTableId(), Lists.newArrayList(activity));
                } else {
                    tmpList.add(activity);
                }
            }
        }
        return tableIdActivityMap;
    }

    /**
     * Indexes tables by id; if an id appears twice, the later table wins.
     */
    private Map<Long,Table> genTableIdMap(List<Table> tableList){
        Map<Long,Table> tableIdMap;
        if(CollectionUtils.isEmpty(tableList)){
            tableIdMap = Collections.emptyMap();
        }else {
            tableIdMap = new HashMap<>();
            for(Table tmp:tableList){
                tableIdMap.put(tmp.getId(), tmp);
            }
        }
        return tableIdMap;
    }

    @Override
    public TableComboTOList getActivityByTableId(int poiId, List<Long> tableIds) throws TException {
        TableComboTOList chaoList = new TableComboTOList();
        if(CollectionUtils.isEmpty(tableIds)){
            chaoList.setTableComboTOs(Collections.emptyList());
        }else{
            List<TableActivity> tableActivityList = activityDao.getByTableIdList(poiId, tableIds);
            if(CollectionUtils.isEmpty(tableActivityList)){
                chaoList.setTableComboTOs(Collections.emptyList());
            }else{
                List<Table> tableList = tableConfigCacheService.getTableByIdList(tableIds);
                Map<Long, Table> tablemap = genTableIdMap(tableList);
                chaoList.setTableComboTOs(TOTransfer.formTableComboTOList(tableActivityList, tablemap));
            }
        }
        return chaoList;
    }

    @Override
    public TableComboTOList listBusyTables(int poiId) throws TException {
        List<TableActivity> tableActivities = activityDao.getByStatus(poiId, TableStatus.BUSY.getStatus());
        List<TableComboTO> tableComboList = TOTransfer.formTableComboTOList(tableActivities);
        TableComboTOList list = new TableComboTOList();
        list.setTableComboTOs(tableComboList);
        return list;
    }

    @Override
    public long getTableIdByNo(int poiId, int tableNo) throws TException {
        Table t = tableDao.getByTableNo(poiId, tableNo);
        if (t==null) {
            return -1;
        } else {
            return t.getId();
        }
    }

    @Override
    public List<TableComboTO> getBusyActivity(int poiId, long tableId) throws TException {
        List<TableActivity> activity = activityDao.getByTableIdAndStatus(poiId, tableId, TableStatus.BUSY.getStatus());
        List<TableComboTO> tableComboList = TOTransfer.formTableComboTOList(activity);
        return tableComboList;
    }

    @Override
    public AreaTableList getTableConfigs4Waiter(int poiId) throws TException {
        AreaTableList list = tableConfigCacheService.getAreaTablesConfigs(poiId);
        return list;
    }

    @Override
    public AreaTableList getFreeTables(int poiId) throws TException {
        AreaTableList areaTableList = new AreaTableList();
        List<Area> areas = getAreaList(poiId, null);
        if(CollectionUtils.isEmpty(areas)){
            return areaTableList.setAreaTables(TOTransfer.formAreaTables(areas));
        }
        // Union parents are dropped before grouping, so only activities tied to a table can mark
        // that table busy.
        Map<Integer,List<TableComboTO>> areaIdComboListMap = genAreaIdTableComListMap(getTableList(poiId, null),
                getTableIdActiListMap(activityDao.getByStatus(poiId, TableStatus.BUSY.getStatus())));
        Map<Integer,Area> areaMap = genAreaIdAreaMap(areas);
        for (Map.Entry<Integer,List<TableComboTO>> entry: areaIdComboListMap.entrySet()){
            AreaTables areaTables = new AreaTables();
            areaTables.setArea(TOTransfer.formAreaTO(areaMap.get(entry.getKey())));
            areaTables.setTableComboTOList(entry.getValue());
            areaTableList.addToAreaTables(areaTables);
        }
        return areaTableList;
    }

    /**
     * Skips any table with at least one busy activity. For example, in area 5, table 1 (busy) plus
     * tables 2 and 3 give 5→[2, 3].
     */
    private Map<Integer, List<TableComboTO>> genAreaIdTableComListMap(List<Table> tables, Map<Long, List<TableActivity>> tableIdActivityMap) {
        Map<Integer,List<TableComboTO>> areaIdComboListMap = new HashMap<>();
        for(Table table:tables){
            if(CollectionUtils.isNotEmpty(tableIdActivityMap.get(table.getId()))){
                continue;
            }

            List<TableComboTO> tmpList =areaIdComboListMap.get(table.getAreaId());
            if(CollectionUtils.isEmpty(tmpList)){
                areaIdComboListMap.put(table.getAreaId(), Lists.newArrayList(TOTransfer.formTableComboTO(table)));
            }else {
                tmpList.add(TOTransfer.formTableComboTO(table));
            }
        }
        return areaIdComboListMap;
    }

    /**
     * Indexes areas by id; if an id appears twice, the later area wins.
     */
    private Map<Integer, Area> genAreaIdAreaMap(List<Area> areas) {
        Map<Integer, Area> areaIdAreaMap;
        if(CollectionUtils.isEmpty(areas)){
            areaIdAreaMap = Collections.emptyMap();
        }else {
            areaIdAreaMap = new HashMap<>();
            for(Area tmp:areas){
                areaIdAreaMap.put(tmp.getId(), tmp);
            }
        }
        return areaIdAreaMap;
    }

    @Override
    public UnionTableList getUnionTables(int poiId) throws TException {
        UnionTableList unionTableList = new UnionTableList();
        List<TableActivity> activities = activityDao.getByTypeAndStatus(poiId, TableType.UNION.getType(), TableStatus.BUSY.getStatus());
        if(CollectionUtils.isEmpty(activities)){
            unionTableList.setTableComboTOList(Collections.emptyList());
        }else{
            Map<Long,Table> idTableMap = getIdTableMap(tableConfigCacheService.getTableAll(poiId));
            List<TableActivity> parentList= buildUnionParent(activities);
            // removeAll needs the DAO's list to be modifiable, and the removal depends on how
            // TableActivity defines equality.
            activities.removeAll(parentList);
            unionTableList.setTableComboTOList(buildUnionItemList(parentList, getParentIdActiListMap(activities), idTableMap));
        }
        return unionTableList;
    }

    /**
     * Keeps the parents' order. For a parent with no busy member, the map lookup misses and
     * TOTransfer receives null for the sub items.
     */
    private List<UnionItem> buildUnionItemList(List<TableActivity> parentList, Map<Integer, List<TableActivity>> parentIdActiListMap, Map<Long, Table> idTableMap) {
        List<UnionItem> unionItemList =new ArrayList<>();
        for(TableActivity parent:parentList){
            UnionItem item = new UnionItem();
            item.setParentItem(TOTransfer.formUnionParentTableComboTO(parent));
            item.setSubItems(TOTransfer.formTableComboTOList(parentIdActiListMap.get(parent.getId()),idTableMap));
            unionItemList.add(item);
        }
        return unionItemList;
    }

    @Override
    public UnionItem unionTables(String parentOrderId, List<OpenTableReq> unionTableReqList) throws TException {
        UnionItem unionItem = null;
        if(CollectionUtils.isEmpty(unionTableReqList)){
            return unionItem;
        }

        // 校验父订单
        TableActivity parentActivity = activityDao.getByOrderId(MasterPosContext.getPoiId(), parentOrderId);
        // The assertion passes only when no activity holds parentOrderId, so reusing an existing
        // order as the parent raises TABLE_UNION_FAILURE.
        Asserts.isTrue(parentActivity == null, ExceptionCode.TABLE_UNION_FAILURE, null);

        //校验tableId是否删除 以及用餐人数，订单id
        LinkedHashMap<Long, String> tableOrderIdMap = new LinkedHashMap<>();

        // Both maps keep request order by table id. A table listed twice keeps its last order id
        // and diner count.
        LinkedHashMap<Long, Integer> tableIdCountMap = new LinkedHashMap<>();
        Map<Long, Table> tableIdMap = validUnionWithCustomerCntAndDeleted(unionTableReqList, tableOrderIdMap, tableIdCountMap);

        // 校验TableId 最新orderId
        List<TableComboTO> tableComboList = getActivityByTableId(MasterPosContext.getPoiId(),new ArrayList<>(tableOrderIdMap.keySet())).getTableComboTOs();
        // Tables whose stored order id is non-empty must match the request and are collected in
        // needUpdateTableIdList; all other tables will get new activities.
        Map<Long, String> dbTableOrderIdMap = buildTableIdOrderIdMapFromDB(tableComboList);
        ArrayList<Long> needUpdateTableIdList = new ArrayList<>();
        validUnionWithOrderIdEquals(tableOrderIdMap, dbTableOrderIdMap, needUpdateTableIdList);

        // Posts the ids of the new and converted member activities; the parent's id is not among
        // them.
        List<TableActivity> unionItems = handleUnionTables(parentOrderId, tableOrderIdMap, tableIdCountMap, tableIdMap, needUpdateTableIdList);
        eventService.post(genActivityIds(unionItems));
        unionItem = getUnionItemByParentOrderId(parentOrderId);

        return unionItem;
    }

    /**
     * Saves a new union parent whose virtual number is the store's current max union number plus
     * one, then gives every member that number and the parent's id. Tables in
     * needUpdateTableIdList have their first busy activity converted in place; every other table
     * gets a new BUSY UNION activity carrying the request's order id. For example, a max of 3
     * gives the parent and all members number 4. The result lists new rows, then converted ones,
     * and leaves out the parent.
     */
    @Transactional(moduleName = "table")
    public List<TableActivity> handleUnionTables(String parentOrderId, Map<Long, String> tableOrderIdMap, Map<Long, Integer> tableIdCountMap, Map<Long, Table> tableIdMap, List<Long> needUpdateTableIdList){
        //生成父订单项
        Integer maxUnionNum = activityDao.getMaxUnionNum(MasterPosContext.getPoiId());
        TableActivity unionParentTable = saveUnionParentActivity(maxUnionNum, parentOrderId);

        List<TableActivity> activityList = activityDao.getByTableIdListAndStatus(MasterPosContext.getPoiId(), needUpdateTableIdList, TableStatus.BUSY.getStatus());
        Map<Long, List<TableActivity>> tableIdActivityMap = genTableIdActivityMap(activityList);
        List<TableActivity> newActivityList = new ArrayList<>();
        List<TableActivity> updateActivityList = new ArrayList<>();
        for(Map.Entry<Long,String> entry: tableOrderIdMap.entrySet()){
            long now = DateUtils.getTime();
            if(needUpdateTableIdList.contains(entry.getKey())){
                // Only the table's first busy activity is converted. Its createdTime is reset to
                // now, so the occupancy's start time becomes the time of the union.
                TableActivity currentTableActi = tableIdActivityMap.get(entry.getKey()).get(0);
                currentTableActi.setType(TableType.UNION.getType());
                currentTableActi.setVirtualNum(maxUnionNum + 1);
                currentTableActi.setCreatedTime(now);
                currentTableActi.setModifyTime(now);
                currentTableActi.setParentId(unionParentTable.getId());
                currentTableActi.setCustomerCount(tableIdCountMap.get(entry.getKey()));
                updateActivityList.add(currentTableActi);
                continue;
            }
            TableActivity unionTable = new TableActivity();
            unionTable.setType(TableType.UNION.getType());
            unionTable.setTableId(entry.getKey());
            unionTable.setParentId(unionParentTable.getId());
            // The area comes from the cached table already confirmed by
            // validUnionWithCustomerCntAndDeleted.
            unionTable.setAreaId(tableIdMap.get(entry.getKey()).getAreaId());
            unionTable.setStatus(TableStatus.BUSY.getStatus());
            unionTable.setVirtualNum(maxUnionNum + 1);
            unionTable.setModifyTime(now);
            unionTable.setCreatedTime(now);
            unionTable.setPoiId(unionParentTable.getPoiId());
            unionTable.setOrderId(entry.getValue());
            newActivityList.add(unionTable);
            unionTable.setCustomerCount(tableIdCountMap.get(entry.getKey()));
        }

        // New rows are saved before converted rows are updated, and the returned list follows the
        // same order.
        List<TableActivity> resultList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(newActivityList)){
            activityDao.batchSave(newActivityList);
            resultList.addAll(newActivityList);
        }
        if(CollectionUtils.isNotEmpty(updateActivityList)){
            activityDao.batchUpdate(updateActivityList);
            resultList.addAll(updateActivityList);
        }

        return resultList;
    }

    /**
     * Fills the two maps owned by the caller from the request and returns the cached tables by id.
     * Each diner count must be above zero; no upper bound is applied here. Every requested table
     * must be in the cache, otherwise TABLE_DELETED_ALREADY is raised.
     */
    private Map<Long, Table> validUnionWithCustomerCntAndDeleted(List<OpenTableReq> unionTableReqList,
                                                                 Map<Long, String> tableOrderIdMap, Map<Long, Integer> tableIdCountMap) {
        Map<Long,Table> tableIdMap;
        /*  1. 要判断新增单是否有用餐人数
            2. 参与联台的桌台是否已被删除
        */

        if(CollectionUtils.isEmpty(unionTableReqList)) {
            tableIdMap = Collections.emptyMap();
        } else {
            for(OpenTableReq req :unionTableReqList) {
                Asserts.isTrue(req.getCustomerCount()>0, ExceptionCode.TABLE_CUSTOMER_COUNT_ILLEGAL, null);
                tableOrderIdMap.put(req.getTableId(), req.getOrderId());
                tableIdCountMap.put(req.getTableId(), req.getCustomerCount());
            }

            tableIdMap = genTableIdMap(tableConfigCacheService.getTableByIdList(new ArrayList<>(tableOrderIdMap.keySet())));
            for (Long tableId :tableOrderIdMap.keySet()) {
                Asserts.notNull(tableIdMap.get(tableId), ExceptionCode.TABLE_DELETED_ALREADY, null);
            }
        }
        return tableIdMap;
    }

    @Override
    public UnionItem getUnionItemByParentOrderId(String parentOrderId) {
        Integer poiId = MasterPosContext.getPoiId();
        TableActivity parentActivity = activityDao.getByOrderId(poiId, parentOrderId);
        Asserts.notNull(parentActivity, ExceptionCode.TABLE_NOT_FOUND, null);

        UnionItem unionItem = new UnionItem();
        unionItem.setParentItem(TOTransfer.formUnionParentTableComboTO(parentActivity));
        List<TableActivity> activityList =activityDao.getByParentIdList(poiId, Lists.newArrayList(parentActivity.getId()));
        unionItem.setSubItems(TOTransfer.formTableComboTOList(activityList, getIdTableMap(tableConfigCacheService.getTableAll(poiId))));
        return unionItem;
    }

    @Override
    public boolean validTableId(int poiId, long tableId) throws TException {
        Table table = tableConfigCacheService.getTableById(tableId);
        return table == null?false:true;
    }

    /**
     * Maps each table id to its current order id from the combos. When a table has several
     * activities, the last one in the list wins.
     */
    private Map<Long, String> buildTableIdOrderIdMapFromDB(List<TableComboTO> tableComboList) {
        Map<Long, String> dbTableOrderIdMap;
        if(CollectionUtils.isEmpty(tableComboList)) {
            dbTableOrderIdMap = Collections.emptyMap();
        } else {
            dbTableOrderIdMap = new HashMap<>();
            for (TableComboTO to:tableComboList) {
                dbTableOrderIdMap.put(to.getTableId(), to.getOrderId());
            }
        }
        return dbTableOrderIdMap;
    }

    @Override
    public void updateUnion(int parentId, List<OpenTableReq> openTableReqList) throws TException {
        TableActivity unionParent = activityDao.getById(parentId);
        // The parent must exist and be BUSY; either failure raises UNION_AREA_NOT_FOUND.
        Asserts.isTrue(unionParent != null && TableStatus.BUSY.getStatus().equals(unionParent.getStatus()), ExceptionCode.UNION_AREA_NOT_FOUND, null);

        List<Long> tableIds = TOTransfer.buildTableIdsFromOpenTableReqList(openTableReqList);
        Map<Long,TableActivity> requestTableIdMap = buildRequestTableIdMap(unionParent, openTableReqList, TOTransfer.buliTableIdMapFromTableList(tableConfigCacheService.getTableByIdList(tableIds)));
        List<TableActivity> busyActivity = activityDao.getByTableIdListAndStatus(MasterPosContext.getPoiId(), new ArrayList<>(requestTableIdMap.keySet()), TableStatus.BUSY.getStatus());
        Map<Long, List<TableActivity>> tableIdActivityMap = genTableIdActivityMap(busyActivity);
        // Current members are read by parent id, with no status passed here.
        List<TableActivity> dbExistActivity = activityDao.getByParentIdList(MasterPosContext.getPoiId(), Lists.newArrayList(parentId));
        Map<Long,TableActivity> existTableIdMap = buildExistTableIdMap(dbExistActivity);
        List<TableActivity> resultActivityList = handleUpdateUnion(unionParent, requestTableIdMap, existTableIdMap, tableIdActivityMap);
        eventService.post(genActivityIds(resultActivityList));
    }

    @Transactional(moduleName = "table")
    public List<TableActivity> handleUpdateUnion(TableActivity unionParent, Map<Long,TableActivity> requestTableIdMap, Map<Long,TableActivity> existTableIdMap, Map<Long, List<TableActivity>> tableIdActivityMap) {
        List<TableActivity> newAddUnionActivityList = new ArrayList<>();
        List<TableActivity> updatedAddUnionActivityList = new ArrayList<>();
        for (Map.Entry<Long,TableActivity> reqEntry :requestTableIdMap.entrySet()) {
            TableActivity existActi = existTableIdMap.get(reqEntry.getKey());
            if(existActi == null) {
                handleNewAdd2Union(unionParent, reqEntry, tableIdActivityMap, newAddUnionActivityList, updatedAddUnionActivityList);
            } else {
                TableActivity newAct = reqEntry.getValue();
                fillActivityId(newAct, existActi);
                updatedAddUnionActivityList.add(newAct);
                // Removal only happens for a key that was found, so existTableIdMap is then a
                // HashMap and the immutable empty map is never modified. What remains afterwards
                // are the members no longer requested.
                existTableIdMap.remove(reqEntry.getKey());
            }
        }

        // Members left out of the request are converted back to normal by TOTransfer and written
        // in the same batch update.
        updatedAddUnionActivityList.addAll(TOTransfer.transfer2NormalFromUnion(new ArrayList<>(existTableIdMap.values())));

        List<TableActivity> resultActivityList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(newAddUnionActivityList)){
            activityDao.batchSave(newAddUnionActivityList);
            resultActivityList.addAll(newAddUnionActivityList);
        }

        if(CollectionUtils.isNotEmpty(updatedAddUnionActivityList)) {
            activityDao.batchUpdate(updatedAddUnionActivityList);
            resultActivityList.addAll(updatedAddUnionActivityList);
        }

        return resultActivityList;
    }

    /**
     * Gives the rebuilt activity the stored row's id, so the batch update writes to that row
     * instead of needing a new one.
     */
    private void fillActivityId(TableActivity newAct, TableActivity existActi) {
        newAct.setId(existActi.getId());
    }

    /**
     * A table with no busy activity gets the prebuilt activity as a new row. A table that is
     * already open has its first busy activity converted by TOTransfer and updated instead.
     */
    private void handleNewAdd2Union(TableActivity unionParent, Map.Entry<Long, TableActivity> reqEntry, Map<Long, List<TableActivity>> tableIdActivityMap, List<TableActivity> newAddUnionActivityList, List<TableActivity> updatedAddUnionActivityList) {
        List<TableActivity> currentTableList = tableIdActivityMap.get(reqEntry.getKey());

        if(CollectionUtils.isEmpty(currentTableList)) { //原来没开台
            newAddUnionActivityList.add(reqEntry.getValue());
        } else {    //原来已开台
            updatedAddUnionActivityList.add(TOTransfer.transfer2UnionFromNormal(unionParent, currentTableList.get(0), reqEntry.getValue()));
        }
    }

    /**
     * Indexes current members by table id; a second member on the same table replaces the first.
     */
    private Map<Long, TableActivity> buildExistTableIdMap(List<TableActivity> dbExistActivity) {
        Map<Long, TableActivity> existTableIdMap;
        if(CollectionUtils.isEmpty(dbExistActivity)) {
            existTableIdMap = Collections.emptyMap();
        } else {
            existTableIdMap = new HashMap<>();
            for (TableActivity exist :dbExistActivity) {
                existTableIdMap.put(exist.getTableId(), exist);
            }
        }
        return existTableIdMap;
    }

    /**
     * A table requested twice keeps its last request. The cached table given to TOTransfer is null
     * when the id is not in the cache.
     */
    private Map<Long, TableActivity> buildRequestTableIdMap(TableActivity unionParent, List<OpenTableReq> openTableReqList, Map<Long,Table> idTableMap) {
        Map<Long,TableActivity> requestTableIdMap;
        if(CollectionUtils.isEmpty(openTableReqList)) {
            requestTableIdMap = Collections.emptyMap();
        } else {
            requestTableIdMap = new HashMap<>();
            for (OpenTableReq req: openTableReqList) {
                requestTableIdMap.put(req.getTableId(), TOTransfer.formOpenUnionTableActivity(unionParent, req, idTableMap.get(req.getTableId())));
            }
        }
        return requestTableIdMap;
    }

    @Override
    public void cancelUnion(int parentId, List<OpenTableReq> openTableReqList) throws TException {
        List<TableActivity> activityList = cancelUnionWithTransactional(parentId, openTableReqList);
        if(CollectionUtils.isNotEmpty(activityList)) {
            eventService.post(genActivityIds(activityList));
        }
    }

    @Transactional(moduleName = "table")
    public List<TableActivity> cancelUnionWithTransactional(int parentId, List<OpenTableReq> openTableReqList) {
        TableActivity parentActivity = activityDao.getById(parentId);
        Asserts.notNull(parentActivity, ExceptionCode.UNION_AREA_NOT_FOUND, null);

        parentActivity.setStatus(TableStatus.FREE.getStatus());
        activityDao.update(parentActivity);
        //构建原始状态的单台，直接update原来的联台活动项
        List<TableActivity> actiList = activityDao.getByParentIdList(MasterPosContext.getPoiId(), Lists.newArrayList(parentId));
        List<TableActivity> updateActiList =buildNewUnionTables(actiList, openTableReqList);
        if(CollectionUtils.isNotEmpty(updateActiList)) {
            activityDao.batchUpdate(updateActiList);
        }
        return updateActiList;
    }

    @Override
    public TableComboTO getTableComboByOrderId(int poiId, String orderId) throws TException {
        TableActivity activity = activityDao.getByOrderId(poiId, orderId);
        Asserts.notNull(activity, ExceptionCode.TABLE_NOT_FOUND, null);
        return TOTransfer.formTableComboTO(activity);
    }

    @Override
    public void clearUnion(int parentId) throws TException {
        List<TableActivity> activityList = clearUnionWithTransactional(parentId);
        eventService.post(genActivityIds(activityList));
    }

    @Transactional(moduleName = "table")
    public List<TableActivity> clearUnionWithTransactional(int parentId) {
        TableActivity parent = activityDao.getById(parentId);
        Asserts.notNull(parent, ExceptionCode.UNION_AREA_NOT_FOUND, null);
        List<TableActivity> activityList = new ArrayList<>();
        if(TableStatus.BUSY.getStatus().equals(parent.getStatus())) {
            activityList.add(parent);
        }
        activityList.addAll(activityDao.getByParentIdList(MasterPosContext.getPoiId(), Lists.newArrayList(parentId)));

        if(CollectionUtils.isNotEmpty(activityList)) {
            TOTransfer.transferTable2Free(activityList);
            activityDao.batchUpdate(activityList);
        }
        return activityList;
    }

    @Override
    public TableComboTOList getTableByTableIds(int poiId, List<Long> tableIds) throws TException {
        TableComboTOList tableComboTOList = new TableComboTOList();
        tableComboTOList.setTableComboTOs(TOTransfer.formTableComboListFromTable(tableConfigCacheService.getTableByIdList(tableIds)));
        return tableComboTOList;
    }

    @Override
    public Map<Long, Integer> getAreasByTableIds(int poiId, List<Long> tableIds) throws TException {
        Map<Long,Integer> areaMap;
        if(CollectionUtils.isEmpty(tableIds)){
            areaMap =Collections.emptyMap();
        }else{
            Map<Long, Table> tableIdMap = genTableIdMap(tableConfigCacheService.getTableByIdList(tableIds));
            areaMap = new LinkedHashMap<>();
            for(Long tableId: tableIds){
                areaMap.put(tableId, tableIdMap.get(tableId).getAreaId());
            }
        }
        return areaMap;
    }

    /**
     * Restores members to plain tables: parentId 0, virtualNum 0, type ORIGIN, with the order id
     * and diner count from the matching request, leaving status unchanged. The type must become
     * ORIGIN here, because a UNION row with parentId 0 would otherwise be taken for a union parent
     * by buildUnionParent.
     */
    private List<TableActivity> buildNewUnionTables(List<TableActivity> updateActiList, List<OpenTableReq> openTableReqList) {
        List<TableActivity> ret;
        if(CollectionUtils.isEmpty(updateActiList)){
            ret = Collections.emptyList();
        }else{
            ret = new ArrayList<>();
            Map<Long, OpenTableReq> openTableReqMap = buildTableIdOpenReqMap(openTableReqList);
            OpenTableReq tmpReq;
            for (TableActivity activity:updateActiList){
                tmpReq = openTableReqMap.get(activity.getTableId());
                Asserts.notNull(tmpReq, ExceptionCode.UNION_AREA_NOT_FOUND, null);
                Asserts.isTrue(TableType.UNION.getType() == activity.getType(), ExceptionCode.UNION_AREA_NOT_FOUND, null);

                activity.setCustomerCount(tmpReq.getCustomerCount());
                activity.setOrderId(tmpReq.getOrderId());
                activity.setModifyTime(DateUtils.getTime());
                activity.setParentId(0);
                activity.setType(TableType.ORIGIN.getType());
                activity.setVirtualNum(0);
                ret.add(activity);
            }
        }
        return ret;
    }

    /**
     * Indexes requests by table id; a table requested twice keeps the last request.
     */
    private Map<Long, OpenTableReq> buildTableIdOpenReqMap(List<OpenTableReq> openTableReqList) {
        Map<Long, OpenTableReq> tableIdCountMap;
        if(CollectionUtils.isEmpty(openTableReqList)){
            tableIdCountMap = Collections.emptyMap();
        }else {
            tableIdCountMap = new HashMap<>();
            for(OpenTableReq req:openTableReqList){
                tableIdCountMap.put(req.getTableId(), req);
            }
        }
        return tableIdCountMap;
    }

    /**
     * Maps table id to diner count from the requests, keeping the last count for a repeated table
     * and no particular order.
     */
    private Map<Long, Integer> buildTableIdCountMap(List<OpenTableReq> unionTableReqList) {
        Map<Long, Integer> tableIdCountMap;
        if(CollectionUtils.isEmpty(unionTableReqList)){
            tableIdCountMap = Collections.emptyMap();
        }else {
            tableIdCountMap = new HashMap<>();
            for(OpenTableReq req:unionTableReqList){
                tableIdCountMap.put(req.getTableId(), req.getCustomerCount());
            }
        }
        return tableIdCountMap;
    }

    /**
     * Maps table id to order id in request order, using a LinkedHashMap; a repeated table keeps
     * the last order id.
     */
    private Map<Long, String> buildTableIdOrderIdMap(List<OpenTableReq> unionTableReqList) {
        Map<Long, String> tableOrderIdMap;
        if(CollectionUtils.isEmpty(unionTableReqList)){
            tableOrderIdMap = Collections.emptyMap();
        }else {
            tableOrderIdMap = new LinkedHashMap<>();
            for(OpenTableReq req:unionTableReqList){
                tableOrderIdMap.put(req.getTableId(), req.getOrderId());
            }
        }
        return tableOrderIdMap;
    }

    /**
     * The parent is not tied to a table: tableId is -1, and parentId 0 is how buildUnionParent
     * recognises it. Members read unionParent.getId() and getPoiId() after this call, so save must
     * leave the id set on the object.
     */
    private TableActivity saveUnionParentActivity(Integer maxUnionNum, String parentOrderId) {
        TableActivity unionParent =new TableActivity();
        unionParent.setType(TableType.UNION.getType());
        unionParent.setTableId(-1L);
        unionParent.setParentId(0);
        unionParent.setVirtualNum(maxUnionNum + 1);
        unionParent.setStatus(TableStatus.BUSY.getStatus());
        unionParent.setOrderId(parentOrderId);
        long now = DateUtils.getTime();
        unionParent.setModifyTime(now);
        unionParent.setCreatedTime(now);
        unionParent.setPoiId(MasterPosContext.getPoiId());
        activityDao.save(unionParent);
        return unionParent;
    }

    /**
     * 只要有单子已经changed,则请求失败
     */
    private void validUnionWithOrderIdEquals(Map<Long, String> tableOrderIdMap, Map<Long, String> dbTableOrderIdMap, List<Long> needUpdateTableIdList) {
        if(CollectionUtils.isEmpty(dbTableOrderIdMap)) {
            return;
        } else {
            for (Map.Entry<Long, String> requestEntry :dbTableOrderIdMap.entrySet()) {
                if(StringUtils.isEmpty(dbTableOrderIdMap.get(requestEntry.getKey()))) {
                    continue;
                }
                Asserts.isTrue(requestEntry.getValue().equals(tableOrderIdMap.get(requestEntry.getKey())), ExceptionCode.TABLE_BUSY_WHEN_UNION, null);
                needUpdateTableIdList.add(requestEntry.getKey());
            }
        }
    }

    /**
     * Picks the activities with parentId 0, keeping input order.
     */
    private List<TableActivity> buildUnionParent(List<TableActivity> activities) {
        List<TableActivity> parentActivityList;
        if(CollectionUtils.isEmpty(activities)){
            parentActivityList = Collections.emptyList();
        }else{
            parentActivityList = new ArrayList<>();
            for(TableActivity activity:activities){
                if(activity.getParentId()==0){
                    parentActivityList.add(activity);
                }
            }
        }
        return parentActivityList;
    }

    /**
     * Groups members by parentId. The keys are Integer, matching the parent.getId() lookups in
     * buildUnionItemList.
     */
    private Map<Integer, List<TableActivity>> getParentIdActiListMap(List<TableActivity> activities) {
        Map<Integer, List<TableActivity>> parentIdActiListMap;
        if(CollectionUtils.isEmpty(activities)){
            parentIdActiListMap =Collections.emptyMap();
        }else{
            parentIdActiListMap = new HashMap<>();
            for(TableActivity activity:activities){
                List<TableActivity> tmpActiList = parentIdActiListMap.get(activity.getParentId());
                if(CollectionUtils.isEmpty(tmpActiList)){
                    parentIdActiListMap.put(activity.getParentId(), Lists.newArrayList(activity));
                }else{
                    tmpActiList.add(activity);
                }
            }
        }
        return parentIdActiListMap;
    }

    /**
     * Indexes tables by id; if an id appears twice, the later table wins.
     */
    private Map<Long, Table> getIdTableMap(List<Table> tableAll) {
        Map<Long, Table> idTableMap;
        if(CollectionUtils.isEmpty(tableAll)){
            idTableMap = Collections.emptyMap();
        }else{
            idTableMap = new HashMap<>();
            for(Table table:tableAll){
                idTableMap.put(table.getId(), table);
            }
        }
        return idTableMap;
    }

    /**
     * Works like genTableIdActivityMap but skips activities reported as union parents, which are
     * saved with tableId -1 rather than a real table.
     */
    private Map<Long, List<TableActivity>> getTableIdActiListMap(List<TableActivity> activities) {
        Map<Long, List<TableActivity>> tableIdActiListMap;
        if(CollectionUtils.isEmpty(activities)){
            tableIdActiListMap =Collections.emptyMap();
        }else{
            tableIdActiListMap = new HashMap<>();
            for(TableActivity activity:activities){
                if(activity.isUnionParentActivity()){
                    continue;
                }
                List<TableActivity> tmpActiList = tableIdActiListMap.get(activity.getTableId());
                if(CollectionUtils.isEmpty(tmpActiList)){
                    tableIdActiListMap.put(activity.getTableId(), Lists.newArrayList(activity));
                }else{
                    tmpActiList.add(activity);
                }
            }
        }
        return tableIdActiListMap;
    }

    /*
     * Bodies of the transactional methods as the woven closures (TableServiceImpl$AjcClosure*) run
     * them: the even-numbered form takes the calling and the target service, the next one only the
     * service. Both run the method on that service.
     */
    static final List clearTableWithTransactional_aroundBody0(TableServiceImpl ajc$this, TableServiceImpl target, int poiId, List orderIdList, JoinPoint point) {
        // Runs the method on target; the point argument is not read.
        return target.clearTableWithTransactional(poiId, orderIdList);
    }

    static final List clearTableWithTransactional_aroundBody2(TableServiceImpl ajc$this, int poiId, List orderIdList, JoinPoint point) {
        // Same body as the form above, but run on ajc$this rather than a separate target.
        return ajc$this.clearTableWithTransactional(poiId, orderIdList);
    }

    static final List handleUnionTables_aroundBody12(TableServiceImpl ajc$this, TableServiceImpl target, String parentOrderId, Map tableOrderIdMap, Map tableIdCountMap, Map tableIdMap, List needUpdateTableIdList, JoinPoint point) {
        // The raw Map and List arguments are passed straight through to the typed parameters of
        // handleUnionTables.
        return target.handleUnionTables(parentOrderId, tableOrderIdMap, tableIdCountMap, tableIdMap, needUpdateTableIdList);
    }

    static final List handleUnionTables_aroundBody26(TableServiceImpl ajc$this, String parentOrderId, Map tableOrderIdMap, Map tableIdCountMap, Map tableIdMap, List needUpdateTableIdList, JoinPoint point) {
        return ajc$this.handleUnionTables(parentOrderId, tableOrderIdMap, tableIdCountMap, tableIdMap, needUpdateTableIdList);
    }

    static final List handleUpdateUnion_aroundBody14(TableServiceImpl ajc$this, TableServiceImpl target, TableActivity unionParent, Map requestTableIdMap, Map existTableIdMap, Map tableIdActivityMap, JoinPoint point) {
        // Runs handleUpdateUnion on target with the four maps in the same order as its parameters.
        return target.handleUpdateUnion(unionParent, requestTableIdMap, existTableIdMap, tableIdActivityMap);
    }

    static final List handleUpdateUnion_aroundBody16(TableServiceImpl ajc$this, TableActivity unionParent, Map requestTableIdMap, Map existTableIdMap, Map tableIdActivityMap, JoinPoint point) {
        return ajc$this.handleUpdateUnion(unionParent, requestTableIdMap, existTableIdMap, tableIdActivityMap);
    }

    static final List cancelUnionWithTransactional_aroundBody18(TableServiceImpl ajc$this, TableServiceImpl target, int parentId, List openTableReqList, JoinPoint point) {
        // Runs cancelUnionWithTransactional on target and returns its restored member list.
        return target.cancelUnionWithTransactional(parentId, openTableReqList);
    }

    static final List cancelUnionWithTransactional_aroundBody20(TableServiceImpl ajc$this, int parentId, List openTableReqList, JoinPoint point) {
        return ajc$this.cancelUnionWithTransactional(parentId, openTableReqList);
    }

    static final List clearUnionWithTransactional_aroundBody22(TableServiceImpl ajc$this, TableServiceImpl target, int parentId, JoinPoint point) {
        // Runs clearUnionWithTransactional on target and returns the freed activities.
        return target.clearUnionWithTransactional(parentId);
    }

    static final List clearUnionWithTransactional_aroundBody24(TableServiceImpl ajc$this, int parentId, JoinPoint point) {
        return ajc$this.clearUnionWithTransactional(parentId);
    }

    static final TableComboTO transferTableWithTransactional_aroundBody4(TableServiceImpl ajc$this, TableServiceImpl target, Context context, TransferTableReq req, List activityIds, JoinPoint point) throws TException {
        // Passes the caller's activityIds list through, so the ids added inside the transactional
        // method reach transferTable.
        return target.transferTableWithTransactional(context, req, activityIds);
    }

    static final TableComboTO transferTableWithTransactional_aroundBody6(TableServiceImpl ajc$this, Context context, TransferTableReq req, List activityIds, JoinPoint point) throws TException {
        return ajc$this.transferTableWithTransactional(context, req, activityIds);
    }

    static final TableComboTO mergeTableWithTransactional_aroundBody8(TableServiceImpl ajc$this, TableServiceImpl target, Context context, String fromOrderId, String targetOrderId, List activityIds, JoinPoint point) throws TException {
        // Passes the caller's activityIds list through, so mergeTable can post the ids collected
        // during the merge.
        return target.mergeTableWithTransactional(context, fromOrderId, targetOrderId, activityIds);
    }

    static final TableComboTO mergeTableWithTransactional_aroundBody10(TableServiceImpl ajc$this, Context context, String fromOrderId, String targetOrderId, List activityIds, JoinPoint point) throws TException {
        return ajc$this.mergeTableWithTransactional(context, fromOrderId, targetOrderId, activityIds);
    }
}
