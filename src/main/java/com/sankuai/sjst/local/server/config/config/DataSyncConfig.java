package com.sankuai.sjst.local.server.config.config;

import java.util.List;

import lombok.Data;

/**
 * 数据同步配置文件
 *
 */
@Data
public class DataSyncConfig {

    /**
     * task list
     */
    List<DataSyncTask> taskList;
}
