package com.sankuai.sjst.rms.ls.print.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.rms.ls.common.db.entity.CommonEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A print job: the rendered receipt data sent to one printer for one device, its status
 * (JobEnum.Status) and what the job list shows of it (table name, content). Its creation time is
 * the job time.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@DatabaseTable(tableName = "JOB")
public class Job extends CommonEntity {

    /** uuid */
    @DatabaseField(columnName = Properties.ID, id = true)
    private String id;

    /** the print data */
    @DatabaseField(columnName = Properties.DATA)
    private String data;

    @DatabaseField(columnName = Properties.STATUS, index = true)
    private int status;

    /** the device that printed */
    @DatabaseField(columnName = Properties.DEVICE_ID)
    private int deviceId;

    @DatabaseField(columnName = Properties.PRINTER_ID)
    private int printerId;

    @DatabaseField(columnName = Properties.CONFIG_ID)
    private long configId;

    @DatabaseField(columnName = Properties.RECEIPT_TYPE)
    private int receiptType;

    /** table, serial number or takeout sequence shown in the job list */
    @DatabaseField(columnName = Properties.TABLE_NAME)
    private String tableName;

    /** item names shown in the job list */
    @DatabaseField(columnName = Properties.CONTENT)
    private String content;

    public static class Properties {
        public static final String ID = "ID";
        public static final String DATA = "DATA";
        public static final String STATUS = "STATUS";
        public static final String DEVICE_ID = "DEVICE_ID";
        public static final String PRINTER_ID = "PRINTER_ID";
        public static final String CONFIG_ID = "CONFIG_ID";
        public static final String RECEIPT_TYPE = "RECEIPT_TYPE";
        public static final String TABLE_NAME = "TABLE_NAME";
        public static final String CONTENT = "CONTENT";
    }
}
