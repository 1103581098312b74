package com.sankuai.erp.ng.paysdk.contants;

/**
 * 支付 SDK 回传给业务的收款、退款结果。0 保留为未设置，避免新建参数被当作成功。
 */
public enum ReturnBackEnum {
    SUCCESS(1, "成功"),
    FAILED(2, "失败"),
    PAYING(3, "支付中"),
    REFUNDING(4, "退款中");

    /**
     * 结果类型
     */
    private final int type;

    /**
     * 类型描述
     */
    private final String describe;

    ReturnBackEnum(int type, String describe) {
        this.type = type;
        this.describe = describe;
    }

    public int getType() {
        return type;
    }

    public String getDescribe() {
        return describe;
    }
}
