/*
 * ORMLite entity for the PRINTER_BIND table, linking a device id to a scheme by type and bind id,
 * with a row id generated by the database. Lombok adds the no-argument constructor ORMLite needs
 * and one taking every field, the id included.
 */
package com.sankuai.sjst.rms.ls.print.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.rms.ls.common.db.entity.CommonEntity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 类PrinterBind.java的实现描述：打印机和分单方案绑定关系
 */
@Data
@DatabaseTable(tableName = "PRINTER_BIND")
@NoArgsConstructor
@AllArgsConstructor
public class PrinterBind extends CommonEntity {
    /** 记录id */
    @DatabaseField(columnName = Properties.ID, generatedId = true)
    private int id;

    /** 设备id */
    @DatabaseField(columnName = Properties.DEVICE_ID, canBeNull = false)
    private int deviceId;

    /** 方案类型 */
    @DatabaseField(columnName = Properties.TYPE, canBeNull = false)
    private int type;

    /** 方案id */
    @DatabaseField(columnName = Properties.BIND_ID, canBeNull = false)
    private int bindId;

    /**
     * Column names used by the field annotations, so queries built on them match the mapping.
     */
    public static class Properties {
        public static final String ID = "ID";
        public static final String DEVICE_ID = "DEVICE_ID";
        public static final String TYPE = "TYPE";
        public static final String BIND_ID = "BIND_ID";
    }
}
