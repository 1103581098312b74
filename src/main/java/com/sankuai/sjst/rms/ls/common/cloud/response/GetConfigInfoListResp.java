/*
 * Response pairing one configuration key with its list of item key/value entries, assembled
 * through Lombok's builder.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * 获取配置信息响应
 */
@Data
@Builder
public class GetConfigInfoListResp {

    /**
     * 配置key
     */
    private String configKey;
    /**
     * 配置项信息列表
     */
    private List<ConfigItemInfo> configItemInfoList;


    @Data
    public static class ConfigItemInfo
    {
        /**
         * 配置项key
         */
        String itemKey;
        /**
         * 配置项value
         */
        String value;
    }



}
