package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 打印配置删除结果对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PrintConfigDeleteResp extends CommonBoolResp {
    /**
     * 被删除的打印配置id
     */
    private List<Long> deletedConfigIds;
}
