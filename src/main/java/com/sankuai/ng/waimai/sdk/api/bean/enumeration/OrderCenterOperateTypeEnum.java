package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 订单中心操作类型: what a takeaway operation means to the order center. The codes are the order
 * center's takeaway log types (OrderLogType.WmLogType: 601 接单, 602 取消/拒单, 603 同意退款, 604 拒绝退款).
 */
@Keep
public enum OrderCenterOperateTypeEnum {
    CONFIRM(601, "接单"),
    REJECT(602, "取消/拒单"),
    AGREE_REFUND(603, "同意退款"),
    REJECT_REFUND(604, "拒绝退款");

    private final int code;
    private final String description;

    OrderCenterOperateTypeEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
