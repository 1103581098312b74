package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 应用配置备份数据请求类
 */
@EqualsAndHashCode
@ToString
@Data
public class AppConfigBakReq {
    /**
     * 设备ID
     */
    private Integer deviceId;

    /**
     * 应用code
     */
    private Integer appCode;

    /**
     * 应用版本号
     */
    private Integer appVersionCode;

    /**
     * 需要获取的对应配置项数据
     */
    private List<AppConfigBakItemKeyTO> appConfigBakItems;
}
