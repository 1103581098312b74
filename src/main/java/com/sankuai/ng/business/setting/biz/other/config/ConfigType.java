/*
 * Lists the data sub-tasks (update all, update or upload business data, back up or restore local
 * register data), each with a numeric code and a description.
 */
package com.sankuai.ng.business.setting.biz.other.config;

/**
 * 枚举下载资源子任务类型
 */

public enum ConfigType {

    ALL(0,"更新所有数据"),
    UPDATE_BUSINESS(1,"更新经营数据"),
    UPLOAD_BUSINESS(2,"上传经营数据"),
    BACKUP_POS_LOCAL(3,"备份收银机本地数据"),
    RESTORE_POS_LOCAL(4,"恢复收银机本地数据");

    private int type;

    private String desc;


    ConfigType(int type,String desc){
        this.type = type;
        this.desc = desc;
    }
}
