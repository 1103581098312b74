/*
 * Process-wide static cache of the table page's areas and tables, built from server AreaTables
 * lists. loadAreas rebuilds it from scratch. It converts each TableComboTO to a TableTO and folds
 * entries sharing a table id into one parent holding them as sub-tables. It then sorts by rank and
 * fills an area-to-tables map, a flat area-then-tables display list and a lookup by table base id.
 * Single-table refreshes go through getTableTOFromLS, whose result comes back via
 * TableLoadConsumer and updateTableTOFromLS into putTableTO. getTableByOrderId and
 * getAreaByTableId read these caches, and the latter memoises its answers per table id.
 */
package com.sankuai.ng.mobile.table;

import android.annotation.SuppressLint;

import com.sankuai.ng.business.table.common.bean.AreaVO;
import com.sankuai.ng.business.table.common.bean.BaseTableObject;
import com.sankuai.ng.business.table.common.bean.TableShowStatus;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.business.table.common.utils.TableUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.tablemodel.model.TableModelImpl;
import com.sankuai.sjst.rms.ls.table.common.SpecialTypeEnum;
import com.sankuai.sjst.rms.ls.table.model.AreaTO;
import com.sankuai.sjst.rms.ls.table.model.AreaTables;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;
import com.sankuai.sjst.rms.ls.table.model.TableComboTOList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TableDataRepository {

    private static final String TAG = "TableDataRepository";
    private static final int INITIAL_RANK = 0;
    /**
     * Area to its rank-sorted tables. It is filled only by loadAreas, and getAreaByTableId scans
     * it when its memo misses.
     */
    private static Map<AreaVO, List<TableTO>> areaTableMap = new ConcurrentHashMap<>();
    /**
     * Latest TableTO per table base id, where a table with several orders is a parent whose
     * sub-tables hold them. It is written by loadAreas, putTableTO and updateLocalTableMap.
     */
    private static Map<Long, TableTO> allTablesByBaseId = new ConcurrentHashMap<>();
    /**
     * Each area followed by its tables in rank order. The copy-on-write list lets containsTable
     * iterate while a rebuild runs elsewhere.
     */
    private static List<BaseTableObject> displayItems = new CopyOnWriteArrayList<>();
    /**
     * Memo of getAreaByTableId answers. SparseArray has no locking of its own, so it is only
     * touched inside synchronized methods.
     */
    private static android.util.SparseArray<AreaVO> areaByTableId = new android.util.SparseArray<>();
    private static final Comparator<TableTO> TABLE_RANK_COMPARATOR = new Comparator<TableTO>() {
        @Override
        public int compare(TableTO o1, TableTO o2) {
            // Ascending rank by subtraction. For example, ranks 3 and 1 give 2, which places the
            // rank-1 table first.
            return o1.getRank() - o2.getRank();
        }
    };
    public static final Comparator<TableComboTO> COMBO_RANK_COMPARATOR = new Comparator<TableComboTO>() {
        @Override
        public int compare(TableComboTO comboTO1, TableComboTO comboTO2) {
            return comboTO1.rank - comboTO2.rank;
        }
    };
    public static final Comparator<AreaTables> AREA_RANK_COMPARATOR = new Comparator<AreaTables>() {
        @Override
        public int compare(AreaTables o1, AreaTables o2) {
            return o1.area.rank - o2.area.rank;
        }
    };

    private TableDataRepository() {
    }

    /**
     * 区域与餐桌的扁平展示数据
     */
    public static List<BaseTableObject> getDisplayItems() {
        return displayItems;
    }


    /**
     * 根据参数 tableBaseId,orderId 从缓存获取 tableTO 对象
     */
    public static TableTO getTableByOrderId(long tableBaseId, String orderId) {
        // Resolves the cached entry for the base id to one order. A plain table matches only if
        // its own order id equals orderId. A combined table returns the first sub-table with that
        // order id. For example, base id 5 holding orders A and B, queried with B, returns the B
        // sub-table. Every miss logs and returns null.
        LogHelper.info(TAG, "getTableTO参数：tableBaseId: " + tableBaseId + " orderId=" + orderId);
        TableTO tableTO = null;
        tableTO = allTablesByBaseId.get(tableBaseId);

        if (tableTO == null) {
            LogHelper.error(TAG, "当前本地缓存下未查找tableTO");
            return null;
        }
        //非拼台
        if (CollectionUtils.isEmpty(tableTO.getSubTables())) {
            if (tableTO.getOrderId() != null && tableTO.getOrderId().equals(orderId)) {
                return tableTO;
            } else {
                LogHelper.error(TAG, "查找到的tableTO与orderId不匹配 || tableTO下的orderId为null");
                return null;
            }
        }
        //拼台
        for (TableTO temp : tableTO.getSubTables()) {
            if (temp.getOrderId() != null && temp.getOrderId().equals(orderId))
                return temp;
        }
        LogHelper.error(TAG, "拼桌桌台下未查询到orderId对应的tableTO");

        return null;
    }

    /**
     * 更新本地缓存中的数据
     */
    public static void updateLocalTableMap(TableTO tableTO) {
        if (tableTO == null) {
            LogHelper.error(TAG, "updateLocalTableMap传入参数tableTO为null");
            return;
        }
        // Merges a newly opened order into the cached table, and ignores tables not already
        // cached. There are three cases: a combined table gains another sub-table, a FREE table is
        // replaced outright, and otherwise the existing order and the new one become sub-tables of
        // a new parent.
        long tableBaseId = tableTO.getTableBaseId();
        TableTO tableTOByTableBaseId = allTablesByBaseId.get(tableBaseId);
        if (tableTOByTableBaseId == null) {
            LogHelper.error(TAG, "从本地缓存map中获取的tableTO为null");
            return;
        }
        //拼台 直接操作subTables
        if (!CollectionUtils.isEmpty(tableTOByTableBaseId.getSubTables())) {
            // Appended at the end without re-sorting by rank, unlike the order produced by
            // loadAreas.
            tableTOByTableBaseId.getSubTables().add(tableTO);
        } else {
            // 没有拼台
            // 情况一：没有拼台 && 原台处于空闲（未点单）状态 更新map中的value对象
            if (tableTOByTableBaseId.getStatus() == TableShowStatus.FREE) {
                allTablesByBaseId.put(tableBaseId, tableTO);
                return;
            }
            // 情况二：没有拼台 && 原台点单后与第二桌进行拼台
            TableTO tableTO1 = new TableTO();
            tableTO1.setTableBaseId(tableBaseId);
            tableTO1.setRank(tableTOByTableBaseId.getRank());

            List<TableTO> tableTOS = new ArrayList<>();
            tableTOS.add(tableTOByTableBaseId);
            tableTOS.add(tableTO);

            tableTO1.setSubTables(tableTOS);
            //更新map中的对象
            allTablesByBaseId.put(tableBaseId, tableTO1);
        }

    }

    /**
     * 更新 所有餐桌的缓存对象
     * 根据 tableBaseId 插入 或者 更新 指定的 tableTO对象
     */
    public static void putTableTO(long tableBaseId, TableTO tableTO) {
        // Null tables are rejected here because ConcurrentHashMap does not accept null values.
        if (tableTO == null) {
            LogHelper.error(TAG, "传入的tableTo为null --tableBaseId= " + tableBaseId);
            return;
        }
        try {
            allTablesByBaseId.put(tableBaseId, tableTO);
        } catch (Exception e) {
            LogHelper.error(TAG, "更新 mAllTablesForSearch 失败: ", e);
        }
    }

    public static boolean containsTable(int tableId) {
        // Scans the flat display list only, not the base-id map, so tables stored later through
        // putTableTO are not seen. The int id is widened to compare with the long base id.
        if (!CollectionUtils.isEmpty(displayItems)) {
            for (BaseTableObject item : displayItems) {
                if (item instanceof TableTO && ((TableTO) item).getTableBaseId() == tableId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Empties all four caches together under the class lock. loadAreas calls this first so each
     * load starts from nothing.
     */
    public static synchronized void clearAll() {
        areaTableMap.clear();
        displayItems.clear();
        areaByTableId.clear();
        allTablesByBaseId.clear();
    }

    /**
     * 加载全部区域数据
     */
    public static synchronized List<BaseTableObject> loadAreas(List<AreaTables> areaTablesList) {
        //清空缓存
        clearAll();
        // With empty input the caches stay cleared and a fresh list is returned instead of
        // displayItems.
        if (CollectionUtils.isEmpty(areaTablesList)) {
            return new ArrayList<>();
        }
        //遍历所有的区域
        for (AreaTables at : areaTablesList) {
            // The area value object copies only id, name and rank from the server area.
            AreaTO beforeTransform = at.area;
            AreaVO vo = new AreaVO();
            vo.setId(beforeTransform.getId());
            vo.setName(beforeTransform.getName());
            vo.setRank(beforeTransform.rank);
            //当前 区域下的餐桌
            List<TableComboTO> tos = at.tableComboTOList;
            //当前 区域下的TableTO 对象
            List<TableTO> tableList = new ArrayList<>();
            //以 tableId 为 key，将多桌点单合并为一桌点单
            LinkedHashMap<Integer, List<TableTO>> groupByTableIdMap = new LinkedHashMap<>();

            /**
             * 遍历当前 area下面的所有 tableComboTO,将它们 放到对应的 tableId 容器中
             */
            for (TableComboTO temp : tos) {
                TableTO tt = convertComboToTableTO(temp);
                // Groups by table id narrowed to int. The LinkedHashMap keeps first-seen order
                // until the rank sort below.
                int tableId = (int) temp.tableId;
                if (!groupByTableIdMap.containsKey(tableId)) {
                    groupByTableIdMap.put(tableId, new ArrayList<>());
                }
                List<TableTO> list = groupByTableIdMap.get(tableId);
                if (list != null) {
                    list.add(tt);
                }
            }

            /**
             * 遍历当前area下面的所有 table对象
             */
            for (Map.Entry<Integer, List<TableTO>> entry : groupByTableIdMap.entrySet()) {
                List<TableTO> temp = entry.getValue();
                if (CollectionUtils.isEmpty(temp)) {
                    continue;
                }
                //多桌拼台，需要构造 tableTO
                if (!CollectionUtils.isEmpty(temp) && temp.size() > 1) {
                    TableTO tb = new TableTO();
                    tb.setTableBaseId(temp.get(0).getTableBaseId());
                    tb.setRank(temp.get(0).getRank());
                    tb.getSubTables().addAll(temp);
                    tb.setHasUnconfirmedGoods(TableUtils.anyHasUnconfirmedGoods(temp));

                    //添加到 桌对象 list
                    tableList.add(tb);
                    //更新缓存
                    allTablesByBaseId.put(tb.getTableBaseId(), tb);
                } else {
                    //单桌情况
                    TableTO theTable = temp.get(0);
                    //添加到 桌对象 list
                    tableList.add(theTable);
                    //更新缓存
                    allTablesByBaseId.put(theTable.getTableBaseId(), theTable);
                }
            }
            //同一区域下的数据，其成员需要按照 rank 排序
            Collections.sort(tableList, TABLE_RANK_COMPARATOR);
            // Each table's sub-tables are also sorted by rank, so a combined table lists its
            // orders in rank order.
            for (TableTO tb : tableList) {
                Collections.sort(tb.getSubTables(), TABLE_RANK_COMPARATOR);
            }

            //向区域缓存中，添加 area与tableList之间的映射关系
            areaTableMap.put(vo, tableList);
            //扁平的 area和table
            displayItems.add(vo);
            // The returned list is the live displayItems, so it changes on the next clearAll or
            // load.
            displayItems.addAll(tableList);
        }
        return displayItems;
    }


    /**
     * 将 TableComboTO 列表转换为 TableTO 列表，同一 tableId 的合并为拼台
     */
    public static List<TableTO> buildTableList(List<TableComboTO> tableComboTOList) {
        // Returns null, not an empty list, for null or empty input. updateTableTOFromLS checks for
        // emptiness before calling.
        if (CollectionUtils.isEmpty(tableComboTOList)) {
            return null;
        }
        List<TableTO> tableList = new ArrayList<>();

        //单桌情况
        if (!CollectionUtils.isEmpty(tableComboTOList) && tableComboTOList.size() == 1) {
            tableList.add(convertComboToTableTO(tableComboTOList.get(0)));
            return tableList;
        }

        // Same grouping and parent building as loadAreas, but without touching any cache or
        // sorting by rank.
        LinkedHashMap<Integer, List<TableTO>> tempMap = new LinkedHashMap<>();

        for (TableComboTO temp : tableComboTOList) {
            TableTO tt = convertComboToTableTO(temp);
            int tableId = (int) temp.tableId;
            if (!tempMap.containsKey(tableId)) {
                tempMap.put(tableId, new ArrayList<TableTO>());
            }
            List<TableTO> list = tempMap.get(tableId);
            if (list != null) {
                list.add(tt);
            }
        }

        for (Map.Entry<Integer, List<TableTO>> entry : tempMap.entrySet()) {
            List<TableTO> temp = entry.getValue();
            if (CollectionUtils.isEmpty(temp)) {
                continue;
            }
            if (!CollectionUtils.isEmpty(temp) && temp.size() > 1) {
                TableTO tb = new TableTO();
                tb.setTableBaseId(temp.get(0).getTableBaseId());
                tb.setRank(temp.get(0).getRank());
                tb.getSubTables().addAll(temp);
                tb.setHasUnconfirmedGoods(TableUtils.anyHasUnconfirmedGoods(temp));
                tableList.add(tb);
            } else {
                tableList.add(temp.get(0));
            }
        }
        return tableList;
    }


    public static TableTO convertComboToTableTO(TableComboTO combo) {
        // Maps the server combo field by field. The few fields below that are derived rather than
        // copied carry their own rules.
        TableTO result = new TableTO();
        result.setId(combo.activityId);
        result.setTableBaseId(combo.tableId);
        result.setName(combo.name);
        result.setSeats(combo.seats);
        result.setCustomCount(combo.customerCount);
        result.setStatus(TableShowStatus.getStatus(combo.getShowStatus()));
        result.setCreatedTime(combo.createdTime);
        result.setDebt(combo.debt);
        result.setOrderId(combo.orderId);
        result.setRank(combo.rank);
        result.setType(combo.type);
        result.setGoodsPriceCategory(combo.goodsPriceCategoryCode);
        result.setSource(combo.source);
        result.setMember(combo.member);
        result.setThirdMember(combo.thirdMember);
        // Struck if the combo says so or its abnormal process status is 1. Status 2 instead sets
        // the cancelled-order flag below.
        result.setStrike(combo.strike || combo.getAbnormalProcessStatus() == 1);
        result.setVirtualNum(combo.virtualNum);
        result.setBanquetName(combo.bookName);
        result.setBookOrderIds(combo.bookOrderIds);
        // The taken-away flag is set only when tableType is exactly 1.
        result.setTakenAway(combo.tableType == 1);
        result.setLockOperatorId(combo.lockOperatorId);
        result.setLockOperatorName(combo.lockOperatorName);
        // The weighing value is copied only while the weighing tip is enabled and otherwise forced
        // to 0. This reads the config once per converted combo.
        if (TableConfigHelper.isWeighingEnabled()) {
            result.setWeighingDish(combo.weightConfirmed);
        } else {
            result.setWeighingDish(0);
        }
        result.setCancelledOrder(combo.getAbnormalProcessStatus() == 2);
        // Any non-zero charge-back value counts as charged back.
        result.setOrderChargeBack(combo.orderChargeBack != 0);
        result.setManualRecordType(SpecialTypeEnum.getByType(combo.getSpecialType()));
        result.setHasUnconfirmedGoods(combo.hasUnconfirmedGoods);
        result.setPerformanceStatus(combo.performanceStatus);
        result.setTableBookInfo(combo.tableBooks);
        return result;
    }

    public static synchronized AreaVO getAreaByTableId(int tableId) {
        // Returns a memo hit first. On a miss it scans the top-level tables of each area, memoises
        // the area of the first match and returns it.
        AreaVO result = areaByTableId.get(tableId);
        if (result != null) {
            return result;
        }
        for (Map.Entry<AreaVO, List<TableTO>> entry : areaTableMap.entrySet()) {
            List<TableTO> tables = entry.getValue();
            for (TableTO table : tables) {
                if (table.getTableBaseId() == tableId) {
                    AreaVO area = entry.getKey();
                    areaByTableId.put(tableId, area);
                    return area;
                }
            }
        }

        LogHelper.error(TAG, "the specific table's area not found, is an illegal table?");
        LogHelper.error(TAG, String.format("tableId: %s, rawAreaTableMap: %s", tableId, areaTableMap));
        // An unknown table gets a new empty AreaVO rather than null. That miss is not memoised, so
        // repeated calls rescan and log again.
        return new AreaVO();
    }

    /**
     * 根据 tableBaseId 查询餐桌，并更新到本地缓存中
     */
    @SuppressLint("CheckResult")
    public static synchronized void getTableTOFromLS(long tableBaseId) {
        LogHelper.error(TAG, "getTableTOFromLS: " + tableBaseId);
        // A zero base id is rejected before any query is made.
        if (tableBaseId == 0) {
            LogHelper.error(TAG, "getTableTOFromLS查询tableTO参数无效: tableBaseId= " + tableBaseId);
            return;
        }
        //根据tableId 查询餐桌信息
        TableModelImpl.INSTANCE.queryTableListByTableId(tableBaseId)
                .subscribe(new TableLoadConsumer(tableBaseId),
                        TableErrorConsumer2.INSTANCE);
    }

    static void updateTableTOFromLS(long tableBaseId, TableComboTOList tableComboTOList) {
        // The TableComboTOList itself must be non-null, since only its inner list is checked.
        List<TableComboTO> tableComboTOS = tableComboTOList.TableComboTOs;

        if (CollectionUtils.isEmpty(tableComboTOS)) {
            LogHelper.error("updateTableTOFromLS empty");
            return;
        }
        //构造tableTO对象
        List<TableTO> tableTOList = TableDataRepository.buildTableList(tableComboTOS);
        // Only the first built table is stored. When all combos share the table id, that first
        // table is the combined parent, and tables built for any other ids are not stored.
        TableTO tableTO = tableTOList.get(0);
        updateTableTO(tableBaseId, tableTO);

    }

    static void logLoadError(Throwable throwable) {
        // Logs only the throwable's message, without the stack trace.
        LogHelper.error(throwable.getMessage());
    }


    public static synchronized void updateTableTO(long tableBaseId, TableTO tableTO) {
        // Rejects a null table or a zero base id, then writes through putTableTO while holding the
        // class lock.
        if (tableTO == null || tableBaseId == 0) {
            LogHelper.error(TAG, "updateTableTO: tableBaseId || tableTO 为空 tableBaseId" + tableBaseId);
            return;
        }
        putTableTO(tableBaseId, tableTO);
    }
}
