/*
 * Builder-constructed request to accept or refuse a cancel application, naming the order and
 * account.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ConfirmApplyCancelStatusReq {

    private String orderId;

    private Integer accId;

    private String accName;

    /**
     * 同意或拒绝申请取消的状态
     */
    private String applyCancelStatus;
}
