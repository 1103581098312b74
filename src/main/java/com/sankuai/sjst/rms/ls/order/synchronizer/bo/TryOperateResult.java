package com.sankuai.sjst.rms.ls.order.synchronizer.bo;

import lombok.Data;

/**
 * 尝试操作结果
 */
@Data
public class TryOperateResult {

    /**
     * 结果类型
     */
    private int resultType;

    /**
     * 冲突信息
     */
    private ConflictInfo conflictInfo;

}
