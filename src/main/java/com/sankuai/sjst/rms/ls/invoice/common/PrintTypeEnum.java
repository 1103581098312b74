/*
 * Maps each invoice print scenario to two codes: an invoice-side code that every lookup here
 * matches on, and the order-side code it translates to. Each lookup scans values() and returns
 * null when nothing matches.
 */
package com.sankuai.sjst.rms.ls.invoice.common;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum PrintTypeEnum {

    /**
     * The arguments are invoiceCode, orderCode and description, so checkout printing maps invoice
     * code 1 to order code 3, and a later reprint maps 2 to 1.
     */
    CHECKOUT_PRINT(1,3,"结账开发票"),
    PRINT_LATER(2,1,"补打");

    /**
     * 发票补打的类型
     */
    private Integer invoiceCode;

    /**
     * 订单补打的类型
     */
    private Integer orderCode;

    private String desc;

    /**
     * Checks against invoice codes only, so order code 3 is reported as invalid.
     */
    public static boolean validCode(Integer integer){
        return getCodes().contains(integer);
    }

    public static List<Integer> getCodes(){
        List<Integer> list = new ArrayList<>();
        PrintTypeEnum[] ptes = PrintTypeEnum.values();
        for (PrintTypeEnum pte : ptes) {
            list.add(pte.getInvoiceCode());
        }
        return list;
    }

    public static PrintTypeEnum getByInvoiceCode(Integer invoiceCode){
        PrintTypeEnum[] ptes = PrintTypeEnum.values();
        for (PrintTypeEnum pte : ptes) {
            if( pte.getInvoiceCode().equals( invoiceCode )){
                return pte;
            }
        }
        return null;
    }

    public static Integer getOrderCodeByInvoiceCode(Integer invoiceCode){
        PrintTypeEnum[] ptes = PrintTypeEnum.values();
        for (PrintTypeEnum pte : ptes) {
            if( pte.getInvoiceCode().equals( invoiceCode )){
                return pte.getOrderCode();
            }
        }
        return null;
    }

}
