/*
 * Lists the receipt kinds that can be set up for printing, each with a numeric code, a ticket name
 * and a description text shown to the user.
 */
package com.sankuai.ng.business.setting.ui.printer.bean;

import java.io.Serializable;

public enum ReceiptEnum implements Serializable {

    ORDER_ADD(1, "客单", "选择下单后，在主收银、副收银或内置的打印机打印客单"),
    ORDER_PREPAY(2, "预结单", "选择手动打印预结单时，在主收银、副收银或内置的打印机打印预结单"),
    ORDER_PAY(3, "结账单", "选择结账后，在主收银、副收银或内置打印机打印结账单"),

    VIP_INFO(32, "会员卡消费单", "选择结账后，在主收银、副收银或内置的打印机打印会员卡消费单");


    /**
     * The codes are 1, 2, 3 and 32, so they are not contiguous; look a constant up by getCode, not
     * by ordinal().
     */
    private int code;
    private String ticketName;
    private String desc;

    ReceiptEnum(int code, String ticketName, String desc) {
        this.code = code;
        this.ticketName = ticketName;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getTicketName() {
        return ticketName;
    }

    public String getDesc() {
        return desc;
    }
}
