/*
 * Static converters between the table domain objects (Table, Area, TableActivity), request objects
 * and the TO models sent back to callers. The open methods build new BUSY TableActivity rows
 * stamped with the current time, while the union methods rewrite existing activities in place. The
 * formTableComboTO overloads turn activities and tables into TableComboTO views. Remote TableTOV2
 * and TableAreaTOV2 records become local Table and Area objects, and Guava helpers pull out table
 * ids or index tables by id. Most list methods return an immutable empty list for null or empty
 * input.
 */
package com.sankuai.sjst.rms.ls.table.helper;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Maps;
import com.sankuai.sjst.erp.table.model.ng.TableAreaTOV2;
import com.sankuai.sjst.erp.table.model.ng.TableTOV2;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.NumberUtils;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.table.common.TableStatus;
import com.sankuai.sjst.rms.ls.table.common.TableType;
import com.sankuai.sjst.rms.ls.table.domain.Area;
import com.sankuai.sjst.rms.ls.table.domain.Table;
import com.sankuai.sjst.rms.ls.table.domain.TableActivity;
import com.sankuai.sjst.rms.ls.table.model.AreaTO;
import com.sankuai.sjst.rms.ls.table.model.AreaTables;
import com.sankuai.sjst.rms.ls.table.model.OpenTableReq;
import com.sankuai.sjst.rms.ls.table.model.SimpleTableTO;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;
import com.sankuai.sjst.rms.ls.table.model.TransferTableReq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TOTransfer {

    /**
     * Builds a new activity for opening a table: status BUSY, parentId 0, order and customers from
     * the request, area and poi from the Table, and the request account as modifier. seq is
     * zero-based and stored one higher, e.g. seq 0 gives virtual number 1. Created and modify time
     * share one timestamp.
     */
    public static TableActivity formOpenTableActivity(OpenTableReq openTableReq, Table table, int type, int seq) {
        TableActivity tableActivity = new TableActivity();
        tableActivity.setTableId(openTableReq.getTableId());
        tableActivity.setStatus(TableStatus.BUSY.getStatus());
        tableActivity.setType(type);
        tableActivity.setVirtualNum(seq + 1);//序号从1开始
        tableActivity.setParentId(0);
        tableActivity.setOrderId(openTableReq.getOrderId());
        tableActivity.setCustomerCount(openTableReq.getCustomerCount());
        tableActivity.setAreaId(table.getAreaId());
        tableActivity.setPoiId(table.getPoiId());
        tableActivity.setModifier(openTableReq.getAccountId());
        long nowMills = DateUtils.getTime();
        tableActivity.setCreatedTime(nowMills);
        tableActivity.setModifyTime(nowMills);
        return tableActivity;
    }

    /**
     * Builds the activity for a table joining an existing union. It copies the union's virtual
     * number and uses the union activity's id as parentId, so call it only after that activity has
     * its id. The other fields are filled as in formOpenTableActivity.
     */
    public static TableActivity formOpenUnionTableActivity(TableActivity unionTable, OpenTableReq openTableReq,
            Table table) {
        TableActivity tableActivity = new TableActivity();
        tableActivity.setTableId(openTableReq.getTableId());
        tableActivity.setStatus(TableStatus.BUSY.getStatus());
        tableActivity.setType(TableType.UNION.getType());
        tableActivity.setVirtualNum(unionTable.getVirtualNum());
        tableActivity.setParentId(unionTable.getId());
        tableActivity.setOrderId(openTableReq.getOrderId());
        tableActivity.setCustomerCount(openTableReq.getCustomerCount());
        tableActivity.setAreaId(table.getAreaId());
        tableActivity.setPoiId(table.getPoiId());
        tableActivity.setModifier(openTableReq.getAccountId());
        long nowMills = DateUtils.getTime();
        tableActivity.setCreatedTime(nowMills);
        tableActivity.setModifyTime(nowMills);
        return tableActivity;
    }

    /**
     * Makes an existing activity a member of a union by changing and returning the same
     * unionTableActivity object. The virtual number and parentId come from the union activity, and
     * the customer count comes from parentTable. Status, order and created time are left
     * unchanged.
     */
    public static TableActivity transfer2UnionFromNormal(TableActivity unionTable, TableActivity unionTableActivity, TableActivity parentTable) {
        unionTableActivity.setVirtualNum(unionTable.getVirtualNum());
        unionTableActivity.setType(TableType.UNION.getType());
        unionTableActivity.setParentId(unionTable.getId());
        unionTableActivity.setModifyTime(DateUtils.getTime());
        unionTableActivity.setCustomerCount(parentTable.getCustomerCount());
        return unionTableActivity;
    }

    /**
     * Turns union members back into plain ORIGIN tables in place, with virtual number and parentId
     * set to 0. The returned list is new but holds the same objects. Each object gets its own
     * getTime call, so modify times can differ slightly.
     */
    public static List<TableActivity> transfer2NormalFromUnion(List<TableActivity> unionTables) {
        if (CollectionUtils.isEmpty(unionTables)) {
            return Collections.emptyList();
        }
        List<TableActivity> parentTables = new ArrayList<>();
        for (TableActivity t : unionTables) {
            t.setVirtualNum(0);
            t.setType(TableType.ORIGIN.getType());
            t.setParentId(0);
            t.setModifyTime(DateUtils.getTime());
            parentTables.add(t);
        }
        return parentTables;
    }

    /**
     * Joins an activity with its Table for display. Ids, order, type and counts come from the
     * activity; seats, rank and name come from the table. parentId is not set here, and the
     * virtual number goes through NumberUtils.getIntegerValue with default 0.
     */
    public static TableComboTO formTableComboTO(TableActivity tableActivity, Table table) {
        TableComboTO tableComboTO = new TableComboTO();
        tableComboTO.setActivityId(tableActivity.getId());
        tableComboTO.setTableId(table.getId());
        tableComboTO.setOrderId(tableActivity.getOrderId());
        // SHARE activities show the table name, a dash and the virtual number, e.g. table A1 with
        // virtual number 2 becomes A1-2. Every other type keeps the plain table name.
        if (TableType.SHARE.getType() == tableActivity.getType()) {
            tableComboTO.setName(table.getName() + "-" + tableActivity.getVirtualNum());
        } else {
            tableComboTO.setName(table.getName());
        }
        tableComboTO.setType(tableActivity.getType());
        tableComboTO.setSeats(table.getSeats());
        tableComboTO.setRank(table.getRank());
        tableComboTO.setCustomerCount(tableActivity.getCustomerCount());
        tableComboTO.setCreatedTime(tableActivity.getCreatedTime());
        tableComboTO
                .setVirtualNum(NumberUtils.getIntegerValue(tableActivity.getVirtualNum(), 0));
        return tableComboTO;
    }

    /**
     * Activity-only view with no Table, so name, seats and rank stay unset. Unlike the
     * two-argument form, parentId is copied and the customer count defaults to 0 through
     * NumberUtils, while the virtual number is copied as is.
     */
    public static TableComboTO formTableComboTO(TableActivity tableActivity) {
        TableComboTO tableComboTO = new TableComboTO();
        tableComboTO.setActivityId(tableActivity.getId());
        tableComboTO.setTableId(tableActivity.getTableId());
        tableComboTO.setOrderId(tableActivity.getOrderId());
        tableComboTO.setType(tableActivity.getType());
        tableComboTO.setVirtualNum(tableActivity.getVirtualNum());
        tableComboTO.setParentId(tableActivity.getParentId());
        tableComboTO.setCustomerCount(NumberUtils.getIntegerValue(tableActivity.getCustomerCount(), 0));
        tableComboTO.setCreatedTime(tableActivity.getCreatedTime());
        return tableComboTO;
    }

    /**
     * Uses the activity-only form, so no entry carries a table name.
     */
    public static List<TableComboTO> formTableComboTOList(List<TableActivity> tableActivities) {
        if (CollectionUtils.isEmpty(tableActivities)) {
            return Collections.emptyList();
        }
        List<TableComboTO> tableComboTOS = new ArrayList<>();
        for (TableActivity activity : tableActivities) {
            tableComboTOS.add(formTableComboTO(activity));
        }
        return tableComboTOS;
    }

    /**
     * With no activities, the result holds one entry built from the table alone, with no activity,
     * order or type. Otherwise there is one entry per activity, all sharing the same table.
     */
    public static List<TableComboTO> formTableComboTOList(List<TableActivity> tableActivities, Table table) {
        List<TableComboTO> tableComboTOS = new ArrayList<>();
        if (CollectionUtils.isEmpty(tableActivities)) {
            tableComboTOS.add(formTableComboTO(table));
        } else {
            for (TableActivity activity : tableActivities) {
                tableComboTOS.add(formTableComboTO(activity, table));
            }
        }
        return tableComboTOS;
    }

    /**
     * Joins activities to tables by tableId. An activity whose table is missing from the map is
     * dropped, so the result can be shorter than the input, e.g. three activities with one unknown
     * table give two entries.
     */
    public static List<TableComboTO> formTableComboTOList(List<TableActivity> tableActivities,
            Map<Long, Table> tableMap) {
        List<TableComboTO> tableComboTOS = new ArrayList<>();
        for (TableActivity activity : tableActivities) {
            Table mapTable = tableMap.get(activity.getTableId());
            if (null != mapTable) {
                tableComboTOS.add(formTableComboTO(activity, mapTable));
            }
        }
        return tableComboTOS;
    }

    /**
     * 简单创建简单桌台
     */
    public static SimpleTableTO formSimpleTableTO(TableActivity tableActivity, Table table, Area area) {
        // Area name comes from the area argument but areaId comes from the table, so the caller
        // must pass the table's own area for the two to match.
        SimpleTableTO to = new SimpleTableTO();
        to.setAreaId(table.getAreaId());
        to.setAreaName(area.getName());
        to.setTableId(table.getId());
        to.setName(table.getName());
        to.setVirtualNum(tableActivity.getVirtualNum());
        to.setActivityId(tableActivity.getId());
        to.setOrderId(tableActivity.getOrderId());
        return to;
    }

    public static List<TableComboTO> formTableComboListFromTable(List<Table> tables) {
        if (CollectionUtils.isEmpty(tables)) {
            return Collections.emptyList();
        }
        List<TableComboTO> tableComboTOS = new ArrayList<>();
        for (Table table : tables) {
            tableComboTOS.add(formTableComboTO(table));
        }
        return tableComboTOS;
    }

    /**
     * Table-only entry: just id, name, seats and rank. Activity, order, type and counts stay
     * unset.
     */
    public static TableComboTO formTableComboTO(Table table) {
        TableComboTO tableComboTO = new TableComboTO();
        tableComboTO.setTableId(table.getId());
        tableComboTO.setName(table.getName());
        tableComboTO.setSeats(table.getSeats());
        tableComboTO.setRank(table.getRank());
        return tableComboTO;
    }

    /**
     * Copies poi, table, customer count, account, area and order from the transfer request. Any
     * other OpenTableReq field keeps its default.
     */
    public static OpenTableReq formOpenTableReq(TransferTableReq transferTableReq) {
        OpenTableReq openTableReq = new OpenTableReq();
        openTableReq.setPoiId(transferTableReq.getPoiId());
        openTableReq.setTableId(transferTableReq.getTableId());
        openTableReq.setCustomerCount(transferTableReq.getCustomerCount());
        openTableReq.setAccountId(transferTableReq.getAccountId());
        openTableReq.setAreaId(transferTableReq.getAreaId());
        openTableReq.setOrderId(transferTableReq.getOrderId());
        return openTableReq;
    }

    public static AreaTO formAreaTO(Area area) {
        AreaTO areaTO = new AreaTO();
        areaTO.setId(area.getId());
        areaTO.setName(area.getName());
        areaTO.setRank(area.getRank());
        return areaTO;
    }

    public static List<AreaTO> formAreaTOList(List<Area> areas) {
        if (CollectionUtils.isEmpty(areas)) {
            return Collections.emptyList();
        }
        List<AreaTO> areaTOS = new ArrayList<>();
        for (Area area : areas) {
            areaTOS.add(formAreaTO(area));
        }
        return areaTOS;
    }

    /**
     * Each AreaTables gets only its area; its tables are not set here.
     */
    public static List<AreaTables> formAreaTables(List<Area> areas) {
        if (CollectionUtils.isEmpty(areas)) {
            return Collections.emptyList();
        }
        List<AreaTables> areaTOS = new ArrayList<>();
        for (Area area : areas) {
            AreaTables areaTables = new AreaTables();
            areaTables.setArea(formAreaTO(area));
            areaTOS.add(areaTables);
        }
        return areaTOS;
    }

    /**
     * Maps a remote table to a local one. The number is copied only when isSetNo reports it
     * present. Every table starts FREE, whatever the remote record says.
     */
    public static Table toTable(TableTOV2 tableTOV2) {
        Table table = new Table();
        table.setId(tableTOV2.getId());
        table.setPoiId(tableTOV2.getPoiId());
        table.setRank(tableTOV2.getRank());
        table.setAreaId(tableTOV2.getAreaId());
        table.setName(tableTOV2.getName());
        if(tableTOV2.isSetNo()) {
            table.setNo(tableTOV2.getNo());
        }
        table.setSeats(tableTOV2.getSeats());
        table.setStatus(TableStatus.FREE.getStatus());
        return table;
    }

    public static List<Table> toTable(List<TableTOV2> tableTOV2List) {
        if (CollectionUtils.isEmpty(tableTOV2List)) {
            return Collections.emptyList();
        }
        List<Table> tables = new ArrayList<>();
        for (TableTOV2 table : tableTOV2List) {
            tables.add(toTable(table));
        }
        return tables;
    }

    public static List<Area> toAreaList(List<TableAreaTOV2> tableAreaTOList) {
        if (CollectionUtils.isEmpty(tableAreaTOList)) {
            return Collections.emptyList();
        }
        List<Area> areaList = new ArrayList<>();
        for (TableAreaTOV2 tableAreaTO : tableAreaTOList) {
            areaList.add(toArea(tableAreaTO));
        }
        return areaList;
    }

    public static Area toArea(TableAreaTOV2 tableAreaTO) {
        Area area = new Area();
        area.setId(tableAreaTO.getId());
        area.setPoiId(tableAreaTO.getPoiId());
        area.setRank(tableAreaTO.getRank());
        area.setName(tableAreaTO.getName());
        return area;
    }

    /**
     * Parent row of a union for display: the name is a fixed prefix plus the virtual number, e.g.
     * virtual number 3 gives the prefix followed by 3. Seats and rank stay unset because no Table
     * is used.
     */
    public static TableComboTO formUnionParentTableComboTO(TableActivity tableActivity) {
        TableComboTO tableComboTO = new TableComboTO();
        tableComboTO.setActivityId(tableActivity.getId());
        tableComboTO.setTableId(tableActivity.getTableId());
        tableComboTO.setName("联-" + tableActivity.getVirtualNum());
        tableComboTO.setCustomerCount(NumberUtils.getIntegerValue(tableActivity.getCustomerCount(), 0));
        tableComboTO.setOrderId(tableActivity.getOrderId());
        tableComboTO.setVirtualNum(tableActivity.getVirtualNum());
        tableComboTO.setType(tableActivity.getType());
        tableComboTO.setCreatedTime(tableActivity.getCreatedTime());
        return tableComboTO;
    }

    /**
     * Marks each activity FREE in place, with a new modify time. The modifier comes from
     * MasterPosContext rather than a parameter, so it is whatever account that context holds at
     * call time. Null or empty lists are ignored.
     */
    public static void transferTable2Free(List<TableActivity> needUpdateTables) {
        if (!CollectionUtils.isEmpty(needUpdateTables)) {
            for (TableActivity tableActivity : needUpdateTables) {
                tableActivity.setStatus(TableStatus.FREE.getStatus());
                tableActivity.setModifyTime(DateUtils.getTime());
                tableActivity.setModifier(MasterPosContext.getAccountId());
            }
        }
    }

    /**
     * Collects table ids in input order into a Guava ImmutableList, keeping duplicates. A null
     * tableId makes toList throw, since that list rejects nulls.
     */
    public static List<Long> buildTableIdsFromOpenTableReqList(List<OpenTableReq> openTableReqs){
        return CollectionUtils.isEmpty(openTableReqs)?Collections.emptyList():
                FluentIterable.from(openTableReqs)
                        .transform(new Function<OpenTableReq, Long>() {
                            @Override
                            public Long apply(OpenTableReq input) {
                                return input.getTableId();
                            }
                        }).toList();
    }

    /**
     * Indexes tables by id with Guava Maps.uniqueIndex, which keeps input order and throws
     * IllegalArgumentException when two tables share an id.
     */
    public static Map<Long,Table> buliTableIdMapFromTableList(List<Table> tables){
        return CollectionUtils.isEmpty(tables)?Collections.emptyMap():
                Maps.uniqueIndex(tables, new Function<Table, Long>() {
                            @Override
                            public Long apply(Table input) {
                                return input.getId();
                            }
                        }
                );
    }

    /**
     * Same as the request version but reads tableId from each activity, so a table with several
     * activities appears once per activity.
     */
    public static List<Long> buildTableIdsFromTableActivities(List<TableActivity> tableActivities){
        return CollectionUtils.isEmpty(tableActivities)?Collections.emptyList():
                FluentIterable.from(tableActivities)
                        .transform(new Function<TableActivity, Long>() {
                            @Override
                            public Long apply(TableActivity input) {
                                return input.getTableId();
                            }
                        }).toList();
    }

}
