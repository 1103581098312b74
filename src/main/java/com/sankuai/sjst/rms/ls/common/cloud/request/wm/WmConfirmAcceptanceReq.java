package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @description: 接单请求
 */

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WmConfirmAcceptanceReq extends WmOrderOperateByIdReq {

    /**
     * 接单的时候是否是超卖的
     */
    private Boolean isCanOversold;

}
