package com.sankuai.sjst.rms.saleplan.core.common.enums;

/**
 * 沽清数量变更原因（与门店端库存变更原因编码一致）
 */
public enum QuantityChangeReasonEnum {
    ORDER_SALE(1, "订单销售"),
    QUANTITY_SET(2, "库存设置"),
    QUANTITY_CANCEL(3, "库存取消"),
    SALE_STATUS_CHANGE(4, "今日售卖状态变更"),
    ORDER_CANCEL(5, "订单取消、退菜"),
    ;

    private final int code;
    private final String desc;

    QuantityChangeReasonEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
