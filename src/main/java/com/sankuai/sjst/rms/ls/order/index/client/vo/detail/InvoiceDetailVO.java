/*
 * Holds one invoiced item line with its goods name, tax rate, tax amount and invoiced amount, all
 * kept as strings, and Lombok generates accessors, equals, hashCode and toString.
 */
package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@Getter
@Setter
public class InvoiceDetailVO {
    /**
     * 商品名称
     */
    private String goodsName;


    /**
     * 商品税率
     */

    private String taxRate;

    /**
     * 税额
     */
    private String taxAmount;

    /**
     * 开票金额
     */
    private String amount;
}
