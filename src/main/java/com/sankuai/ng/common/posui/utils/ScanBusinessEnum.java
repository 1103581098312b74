/*
 * Business types a scan can be routed to; the code value sets the order in which
 * ScanProcessorManager tries their processors, lowest first.
 */
package com.sankuai.ng.common.posui.utils;

public enum ScanBusinessEnum {
    PickGoods("扫码加菜", 1001),

    OnlinePay("在线支付", 1002),

    GroupCoupon("团购核销", 1003),

    CallNumber("扫码叫号", 1004);

    private final String desc;
    private final int code;

    ScanBusinessEnum(String desc, int code) {
        this.desc = desc;
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public int getCode() {
        return code;
    }
}
