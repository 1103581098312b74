/*
 * ORMLite entity for TABLE_ACTIVITY, holding the changing state of a table: status, area, type,
 * virtual number, parent, current order and customer count. It extends SyncCommonEntity, and its
 * integer id is generated by the database on insert, so a new instance should be created with id
 * left null. tableId, status and orderId are indexed for lookups by table, status or order. The
 * two helper methods derive answers from status, tableId and type without touching the database.
 */
package com.sankuai.sjst.rms.ls.table.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.rms.ls.common.db.entity.SyncCommonEntity;
import com.sankuai.sjst.rms.ls.table.common.TableStatus;
import com.sankuai.sjst.rms.ls.table.common.TableType;

import lombok.Data;

/**
 * 餐台实数据
 */
@Data
@DatabaseTable(tableName = "TABLE_ACTIVITY")
public class TableActivity extends SyncCommonEntity {

    /**
     * Column names shared by the field annotations below and by query builders that filter on
     * these columns.
     */
    public static class Properties {
        public static final String ID = "ID";

        public static final String TableId = "TABLE_ID";

        public static final String Status = "STATUS";

        public static final String Deleted = "DELETED";

        public static final String AreaId = "AREA_ID";

        public static final String Type = "TYPE";

        public static final String Virtual_Num = "VIRTUAL_NUM";

        public static final String Parent_Id = "PARENT_ID";

        public static final String Customer_Count = "CUSTOMER_COUNT";

        public static final String Order_Id = "ORDER_ID";

        public static final String Poi_Id = "POI_ID";
    }

    /**
     * 自增key
     */
    @DatabaseField(columnName = Properties.ID, generatedId = true)
    private Integer id;

    /** 餐台id */
    @DatabaseField(columnName = Properties.TableId, index = true)
    private Long tableId;

    /** 快照状态 */
    @DatabaseField(columnName = Properties.Status, index = true)
    private Integer status;

    /** 所属分区 */
    @DatabaseField(columnName = Properties.AreaId)
    private Integer areaId;

    /** 餐台类型，详见 {@link TableType} */
    @DatabaseField(columnName = Properties.Type)
    private Integer type;

    /** 虚拟餐台序号 */
    @DatabaseField(columnName = Properties.Virtual_Num)
    private Integer virtualNum;

    /** 父虚拟方案 */
    @DatabaseField(columnName = Properties.Parent_Id)
    private Integer parentId;

    /** 订单id */
    @DatabaseField(columnName = Properties.Order_Id, index = true)
    private String orderId;

    /** 顾客人数 */
    @DatabaseField(columnName = Properties.Customer_Count)
    private Integer customerCount;

    /**
     * 判断是否空闲
     */
    public boolean isFree() {
        // Calling equals on the FREE constant's status means a null status counts as not free
        // instead of throwing.
        return TableStatus.FREE.getStatus().equals(status);
    }

    /**
     * 是否是并台合台的虚拟父快照
     */
    public boolean isUnionParentActivity() {
        // True only when tableId is the -1 marker and type maps to UNION; for example tableId -1
        // with the UNION type gives true, while tableId 12 gives false whatever the type. tableId
        // must not be null, since intValue() is called on it.
        return tableId.intValue() == -1 && TableType.UNION.equals(TableType.getByType(type));
    }

}
