/*
 * Callback payload reporting one data-repair script run: its id, a success flag and a result
 * description.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 数据修复脚本执行结果回调
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class RepairScriptCallBackReq {
    private int id;
    private boolean result;
    private String resultDesc;
}
