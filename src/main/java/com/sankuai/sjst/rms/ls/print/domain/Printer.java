/*
 * ORMLite entity for the PRINTER table. Each field maps to a column named by a Properties
 * constant, and every column except PUID_DISPLAY is declared not null. The id is generated by the
 * database on insert, so a new Printer holds 0 until it is saved. Lombok's @Data adds accessors,
 * and comm decides in PrinterDao.update whether the puid columns are rewritten.
 */
package com.sankuai.sjst.rms.ls.print.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.rms.ls.common.db.entity.CommonEntity;

import lombok.Data;

/**
 * 类Printer.java的实现描述：打印机信息
 */
@Data
@DatabaseTable(tableName = "PRINTER")
public class Printer extends CommonEntity {

    /**
     * 默认状态值
     */
    public static final int STATUS_INIT = -1;

    /** 自增id */
    @DatabaseField(columnName = Properties.ID, generatedId = true)
    private int id;

    /** 打印机所属设备id */
    @DatabaseField(columnName = Properties.DEVICE_ID_OWN, canBeNull = false)
    private int deviceIdOwn;

    /** 打印机所属设备id -- sdk返回的id */
    @DatabaseField(columnName = Properties.DEVICE_ID_SDK, canBeNull = false)
    private int deviceIdSdk;

    /** 打印机puid */
    @DatabaseField(columnName = Properties.PUID, canBeNull = false)
    private String puid;

    /** 打印机puid（网口打印机有用，用于显示） */
    @DatabaseField(columnName = Properties.PUID_DISPLAY)
    private String puidDisplay;

    /** 打印机名称 */
    @DatabaseField(columnName = Properties.NAME, canBeNull = false)
    private String name;

    /** 打印机品牌 */
    @DatabaseField(columnName = Properties.BRAND, canBeNull = false)
    private String brand;

    /** 打印机型号 */
    @DatabaseField(columnName = Properties.MODEL, canBeNull = false)
    private String model;

    /** 通信方式 {@link com.sankuai.sjst.rms.ls.print.common.PrinterEnum.Comm}  */
    @DatabaseField(columnName = Properties.COMM, canBeNull = false)
    private int comm;

    /** 打印指令 */
    @DatabaseField(columnName = Properties.INSTRUCT, canBeNull = false)
    private int instruct;

    /** 纸宽 */
    @DatabaseField(columnName = Properties.WIDTH, canBeNull = false)
    private int width;

    /** 蜂鸣设置 */
    @DatabaseField(columnName = Properties.BUZZ, canBeNull = false)
    private int buzz;

    /** 打印机状态 */
    @DatabaseField(columnName = Properties.STATUS, canBeNull = false)
    private int status;

    public static class Properties {
        public static final String ID = "ID";
        public static final String DEVICE_ID_OWN = "DEVICE_ID_OWN";
        public static final String DEVICE_ID_SDK = "DEVICE_ID_SDK";
        public static final String PUID = "PUID";
        public static final String PUID_DISPLAY = "PUID_DISPLAY";
        public static final String NAME = "NAME";
        public static final String BRAND = "BRAND";
        public static final String MODEL = "MODEL";
        public static final String COMM = "COMM";
        public static final String INSTRUCT = "INSTRUCT";
        public static final String WIDTH = "WIDTH";
        public static final String BUZZ = "BUZZ";
        /**
         * Written only by PrinterDao.updateStatus, not by PrinterDao.update.
         */
        public static final String STATUS = "STATUS";
    }
}
