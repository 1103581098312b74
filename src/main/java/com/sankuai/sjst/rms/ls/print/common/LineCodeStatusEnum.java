/*
 * Holds the scanned and not-scanned states of a line code as Integer codes 1 and 0. It also
 * decides which receipt types take part in scanning, using a fixed list built from two ReceiptEnum
 * receipt types.
 */
package com.sankuai.sjst.rms.ls.print.common;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

import java.util.List;
import java.util.Objects;

import lombok.Getter;

@Getter
public enum LineCodeStatusEnum {

    SCANNED(1, "已扫码"),
    NOT_SCANNED(0, "未扫码");

    /**
     * Built once when the enum loads, from the receipt types of ORDER_TAG and TAKEOUT_TAG;
     * isScanCodeCallOrderReceipt tests membership in this list.
     */
    public final static List<Integer> CAN_SCAN_CODE_LIST = Lists.newArrayList(ReceiptEnum.ORDER_TAG.getReceiptType(),
            ReceiptEnum.TAKEOUT_TAG.getReceiptType());

    private final Integer code;

    private final String description;


    LineCodeStatusEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }


    /**
     * 是否是点菜码小票
     *
     * @param receiptCode 小票类型
     * @return 是否是点菜码小票
     */
    public static boolean isScanCodeCallOrderReceipt(Integer receiptCode) {
        // Null input returns false before the list is searched.
        if (Objects.isNull(receiptCode)) {
            return false;
        }
        return CAN_SCAN_CODE_LIST.contains(receiptCode);
    }
}
