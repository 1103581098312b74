/*
 * Holds an invoice link and the time it expires.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import lombok.Data;

@Data
public class InvoicePrintExtra {

    /**
     * url
     */
    private String invoiceUrl;
    /**
     * 过期时间
     */
    private Long expireTime;
}
