/*
 * ORMLite entity for one row of the TABLE table, the fixed definition of a dining table: the poi
 * it belongs to, its area, display rank, name, number, seat count and status. Lombok @Data
 * supplies accessors, equals and hashCode. Properties holds the column names that the field
 * annotations reference.
 */
package com.sankuai.sjst.rms.ls.table.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import lombok.Data;

/**
 * 餐台
 */
@Data
@DatabaseTable(tableName = "TABLE")
public class Table {

    /**
     * Renaming a constant here renames the mapped column, so any existing schema or query using
     * the old name stops matching.
     */
    public static class Properties {
        public static final String ID = "ID";

        /**
         * The poiId field mapped to this column is declared with index = true, which keeps lookups
         * of all tables in one poi cheap.
         */
        public static final String PoiId = "POI_ID";

        public static final String Rank = "RANK";

        public static final String AreaId = "AREA_ID";

        public static final String Name = "NAME";

        public static final String NO = "NO";

        public static final String Seats = "SEATS";

        public static final String Status = "STATUS";
    }

    /**
     * A Long key set by the caller rather than generated; TableActivity.tableId holds values of
     * this type.
     */
    @DatabaseField(columnName = Properties.ID, id = true)
    private Long id;

    /** 组织id */
    @DatabaseField(columnName = Properties.PoiId, index = true)
    private Integer poiId;

    /** 分区展示排序权重 */
    @DatabaseField(columnName = Properties.Rank)
    private Integer rank;

    /** 所属分区 */
    @DatabaseField(columnName = Properties.AreaId)
    private Integer areaId;

    /** 餐台名称 */
    @DatabaseField(columnName = Properties.Name)
    private String name;

    /** 餐台序号 */
    @DatabaseField(columnName = Properties.NO)
    private Integer no;

    /** 容纳人数 */
    @DatabaseField(columnName = Properties.Seats)
    private Integer seats;

    /** 桌台状态 */
    @DatabaseField(columnName = Properties.Status)
    private Integer status;

}
