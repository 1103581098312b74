/*
 * Two voucher states, enabled with code 0 and disabled with code 1, each with a Chinese display
 * title.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.voucher;

public enum VoucherStatusEnum {

    ENABLE(0, "启用"),
    DISABLE(1, "停用");

    private int code;
    private String title;

    VoucherStatusEnum(int code, String title) {
        this.code = code;
        this.title = title;
    }

    VoucherStatusEnum() {
    }

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }
}
