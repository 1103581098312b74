package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * 提示信息
 */
@Data
public class PromptMessageTO {

    /**
     * 服务Id【服务配置表PK】
     * <p>参考： PrintConfigServiceTypeEnum； LongStayPlatformServiceTypeEnum；</p>
     */
    private Integer serviceId;

    /**
     * 提示码
     */
    private Integer code;

    /**
     * 标题
     */
    private String title;

    /**
     * 提示信息
     */
    private String message;

}
