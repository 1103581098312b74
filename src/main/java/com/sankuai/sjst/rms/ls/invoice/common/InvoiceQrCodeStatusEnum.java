/*
 * Defines the two QR-code tag states, untagged (0) and tagged (1), and checks incoming integer
 * codes against them.
 */
package com.sankuai.sjst.rms.ls.invoice.common;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum InvoiceQrCodeStatusEnum {
    NO_TAG(0, "取消标记"),
    TAG(1, "打标记")
    ;

    private Integer code;
    private String desc;

    /**
     * Builds a new list of every constant's code in declaration order on each call, currently [0,
     * 1].
     */
    public static List<Integer> getCodes(){
        List<Integer> list = new ArrayList<>();
        InvoiceQrCodeStatusEnum[] iqcses = InvoiceQrCodeStatusEnum.values();
        for (InvoiceQrCodeStatusEnum iqcse : iqcses) {
            list.add(iqcse.getCode());
        }
        return list;
    }

    /**
     * Returns false for null or for any value other than 0 and 1; for example, 2 gives false.
     */
    public static boolean checkCodeValid(Integer integer){
        return getCodes().contains(integer);
    }
}
