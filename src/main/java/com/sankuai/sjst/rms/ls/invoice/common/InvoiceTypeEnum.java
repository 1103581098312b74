/*
 * Lists the invoice media types with codes 1 to 3, with validation of a code and lookup of a
 * constant by code.
 */
package com.sankuai.sjst.rms.ls.invoice.common;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 发票
 * 发票的类型
 **/
@AllArgsConstructor
@Getter
public enum InvoiceTypeEnum {

    PAPER_INVOICE(1, "纸质发票") ,
    ELEC_INVOICE(2, "电子发票"),
    ELECTRONIC_CRAFT_INVOICE(3,"电子发票(手工开票)")
    ;

    private Integer code;
    private String desc;

    /**
     * Collects the codes in declaration order, giving [1, 2, 3], and builds a new list on each
     * call.
     */
    public static List<Integer> getCodes(){
        List<Integer> list = new ArrayList<>();
        InvoiceTypeEnum[] ites = InvoiceTypeEnum.values();
        for (InvoiceTypeEnum ite : ites ){
            list.add(ite.getCode());
        }
        return list;
    }

    public static boolean checkCodeValid(Integer integer){
        return getCodes().contains(integer);
    }

    /**
     * Returns null when no constant matches, including when the code is null.
     */
    public static InvoiceTypeEnum getByCode(Integer code){
        for (InvoiceTypeEnum ite : InvoiceTypeEnum.values()){
            if( ite.getCode().equals(code) ){
                return ite;
            }
        }
        return null;
    }

}
