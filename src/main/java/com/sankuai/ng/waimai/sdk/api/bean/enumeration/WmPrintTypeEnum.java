/*
 * Pairs each takeout receipt copy with a display label and a constant from the print library's
 * ReceiptEnum, so callers can get that library's numeric code or constant name for a copy.
 * DEFAULT_TYPES holds all four copies, in declaration order, as a read-only list.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Keep
public enum WmPrintTypeEnum {

    BUSINESS("商家联", ReceiptEnum.TAKEOUT_BUSINESS),
    CUSTOMER("顾客联", ReceiptEnum.TAKEOUT_CUSTOMER),
    KITCHEN("后厨联", ReceiptEnum.TAKEOUT_KITCHEN),
    TAG("标签制作联", ReceiptEnum.TAKEOUT_TAG),
    ;

    /**
     * Filled by the static block below and wrapped as unmodifiable, so add or remove calls on it
     * throw UnsupportedOperationException.
     */
    public static final List<WmPrintTypeEnum> DEFAULT_TYPES;

    static {
        List<WmPrintTypeEnum> types = new ArrayList<>();
        types.add(BUSINESS);
        types.add(CUSTOMER);
        types.add(KITCHEN);
        types.add(TAG);
        DEFAULT_TYPES = Collections.unmodifiableList(types);
    }

    private final String showName;

    private final ReceiptEnum receiptEnum;

    WmPrintTypeEnum(String showName, ReceiptEnum receiptEnum) {
        this.showName = showName;
        this.receiptEnum = receiptEnum;
    }

    public ReceiptEnum getReceiptEnum() {
        return receiptEnum;
    }

    /**
     * Delegates to the paired ReceiptEnum, so KITCHEN yields whatever receipt type TAKEOUT_KITCHEN
     * carries.
     */
    public int getReceiptCode() {
        return this.receiptEnum.getReceiptType();
    }

    public String getShowName() {
        return showName;
    }

    /**
     * Returns the paired constant's name, so TAG gives "TAKEOUT_TAG". This is a text name, not the
     * number that getReceiptCode returns.
     */
    public String getReceiptType() {
        return this.receiptEnum.name();
    }
}
