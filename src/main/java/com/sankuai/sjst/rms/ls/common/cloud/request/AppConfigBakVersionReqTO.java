package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.sankuai.sjst.rms.ls.common.cloud.response.AppConfigBakDataTO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 以备份批次为维度，封装某个版本区间内的所有数据
 */
@Data
@EqualsAndHashCode
@ToString
public class AppConfigBakVersionReqTO {

    /**
     * 备份ID
     */
    private String backupId;

    /**
     * 设备ID
     */
    private Integer deviceId;


    /**
     * 应用code
     */
    private Integer appCode;

    /**
     * 应用版本名
     */
    private String appVersionName;

    /**
     * 应用迭代的版本号
     */
    private Integer appVersionCode;

    /**
     * 备份类型
     */
    private Integer stashType;

    /**
     * 备份时间
     */
    private Long stashTime;

    /**
     * 类型
     */
    private int type;

    /**
     * 该版本区间备份时，收集到的备份/复原数据；
     */
    public List<AppConfigBakDataTO> bakDataTOList;
}
