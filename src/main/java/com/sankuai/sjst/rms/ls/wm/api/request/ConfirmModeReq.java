package com.sankuai.sjst.rms.ls.wm.api.request;

import lombok.Data;

/**
 *修改确认模式请求
 */
@Data
public class ConfirmModeReq {
    /**
     *确认模式
     */
    private Integer mode;
}
