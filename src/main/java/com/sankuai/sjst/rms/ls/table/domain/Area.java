/*
 * ORMLite entity for one row of the AREA table, with Lombok @Data generating its accessors, equals
 * and hashCode. The nested Properties constants give the column names, so the field annotations
 * and any query code share one spelling.
 */
package com.sankuai.sjst.rms.ls.table.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import lombok.Data;

/**
 * 区域
 */
@Data
@DatabaseTable(tableName = "AREA")
public class Area {

    public static class Properties {
        public static final String ID = "ID";

        public static final String Poi_Id = "POI_ID";

        public static final String Rank = "RANK";

        public static final String Name = "NAME";
    }

    /**
     * With id = true and no generatedId, the caller must supply this key before the row is
     * created.
     */
    @DatabaseField(columnName = Properties.ID, id = true)
    private Integer id;

    @DatabaseField(columnName = Properties.Poi_Id)
    private Integer poiId;

    /** 分区展示排序权重 */
    @DatabaseField(columnName = Properties.Rank)
    private Integer rank;

    /** 区域名称 */
    @DatabaseField(columnName = Properties.Name)
    private String name;
}
