/*
 * Plain enum that tags which refund flow applies; each constant carries an int type and a Chinese
 * description, and the getters are hand-written, with no lookup by type.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order.refunding;

public enum WmRefundBusinessTypeEnum {

    DEFAULT(0, "默认未设置的时候，默认走退款合单"),
    NEW_REFUND(1, "退款走逆向单，后续统一此逻辑"),
    MERGE_REFUND(2, "退款走合单，后续统一此逻辑"),
    OPEN_REVERSE_REFUND(3, "开启逆向退款单白名单");

    private final int type;
    private final String description;

    WmRefundBusinessTypeEnum(int type, String description) {
        this.type = type;
        this.description = description;
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }
}
