/*
 * Maps a receipt kind that reuses an existing ReceiptEnum to that origin and a display name, which
 * toString returns instead of the constant's name.
 */
package com.sankuai.sjst.rms.ls.print.template.bo;

import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

import lombok.Getter;

@Getter
public enum ReusableReceiptEnum {

    ORDER_COSUME_PREVIEW(ReceiptEnum.ORDER_PREPAY, "消费预览单");

    private ReceiptEnum origin;
    private String name;

    ReusableReceiptEnum(ReceiptEnum receiptEnum, String name) {
        this.origin = receiptEnum;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
