package com.sankuai.sjst.rms.ls.wm.api.response;

import lombok.Data;

/**
 *查询订单确认模式返回
 */
@Data
public class ConfirmModeResp {
    /**
     * 模式
     */
    private Integer mode;
}
