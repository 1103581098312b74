/*
 * Lists the push message types used by printing and exposes them through IMessageType. Each
 * constant carries a type string that is identical to its constant name, a description, and the
 * flag returned by isIncludeMyself. The five printer-level messages set the flag to false. The
 * print-job messages and the cloud printer-delete message set it to true.
 */
package com.sankuai.sjst.rms.ls.print.common;

import com.sankuai.sjst.rms.ls.common.push.IMessageType;

/**
 * 打印推送消息枚举类
 * 所有打印的推送消息类型均在此配置定义
 */
public enum PrintMessageEnum implements IMessageType {

    PRINTER_LIST("PRINTER_LIST", "打印机列表", false),

    PRINTER_CONFIG_CHANGE("PRINTER_CONFIG_CHANGE", "档口配置变更", false),

    PRINTER_CONFIG_AREA_TABLE_CHANGE("PRINTER_CONFIG_AREA_TABLE_CHANGE", "档口区域桌台配置变更", false),

    PRINTER_STATUS("PRINTER_STATUS", "打印机状态", false),

    PRINTER_IP_CHANGE_INFO_FORWARD("PRINTER_IP_CHANGE_INFO_FORWARD", "打印机ip-change消息转发", false),

    /**
     * From here to the end of the list, every constant sets isIncludeMyself to true.
     */
    PRINT_JOB_LIST("PRINT_JOB_LIST", "打印任务列表", true),

    PRINT_JOB_REMOVE("PRINT_JOB_REMOVE", "清理打印任务", true),

    PRINT_JOB_STATUS("PRINT_JOB_STATUS", "打印任务状态", true),

    PRINT_JOB_SCHEDULE("PRINT_JOB_SCHEDULE", "打印任务调度", true),

    CLOUD_ISSUE_DELETE_PRINTER("CLOUD_ISSUE_DELETE_PRINTER", "云端下发删除LS打印机", true);

    /**
     * For every constant this equals the constant's name, so a rename must change both to keep
     * them matching.
     */
    private final String type;

    private final String description;

    private final boolean isIncludeMyself;

    PrintMessageEnum(String type, String description, boolean isIncludeMyself) {
        this.type = type;
        this.description = description;
        this.isIncludeMyself = isIncludeMyself;
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public boolean isIncludeMyself() {
        return isIncludeMyself;
    }
}
