/*
 * Response payload splitting requested modules into those with new configuration, those unchanged,
 * and those that failed.
 */
package com.sankuai.sjst.rms.localserver.sync.common.response;

import java.util.List;

import lombok.Data;

@Data
public class ConfigsData {
    /**
     * 变化的模块及其最新配置
     */
    public List<ConfigData> configDataList;

    /**
     * 不需更新的模块版本信息
     */
    public List<String> unChangeList;

    /**
    * 未能处理的模块版本信息
     */
    public List<String> failList;
}
