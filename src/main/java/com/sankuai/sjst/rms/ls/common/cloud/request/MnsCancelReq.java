/*
 * Request to cancel a delayed message, identified by a business type and a custom unique id.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

/**
 * mns取消延时消息请求
 */
@Data
public class MnsCancelReq {

    /**
     * 业务类型
     */
    private Integer businessType;

    /**
     * 唯一id
     */
    private String delayCustomUniqueId;

    /**
     * 设置取消参数
     */
    public MnsCancelReq buildReservationCancelReq(Integer businessType, String delayCustomUniqueId) {
        this.businessType = businessType;
        this.delayCustomUniqueId = delayCustomUniqueId;
        // Returning this lets the setter chain directly after construction, as in new
        // MnsCancelReq().buildReservationCancelReq(type, id).
        return this;
    }

}
