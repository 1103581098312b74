/*
 * Response wrapper that holds a list of order invoice records, read through accessors generated by
 * Lombok.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.invoice;

import java.util.List;

import lombok.Data;

@Data
public class QueryOrderInvoiceInfoData {

    List<QueryOrderInvoiceInfoItem> invoiceInfoItems;
}
