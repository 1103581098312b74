/*
 * Logs the outcome of one delivery-order operation: its type, whether it succeeded and why it
 * failed. It adds these to the inherited order id and platform. Equality and toString include the
 * base fields.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 外卖执行操作日志
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WmOrderOperateLogUploadReq extends WmOrderOperateByIdReq {
    /**
     * 上传操作类型
     */
    public String operateType;

    /**
     * 操作是否成功
     */
    public Boolean operateSuccess;

    /**
     * 操作失败原因
     */
    public String failedReason;

    /**
     * The parameters put failedReason before operateSuccess, which is not the field order. Only id
     * and platform go to the base, so acceptOrderType stays 2.
     */
    public WmOrderOperateLogUploadReq(Long orderId, String wmPlatformType, String operateType, String failedReason, Boolean operateSuccess) {
        super(orderId, wmPlatformType);
        this.operateType = operateType;
        this.operateSuccess = operateSuccess;
        this.failedReason = failedReason;
    }

}
