/*
 * Groups one order record with its lists of voucher and line-item records into a single Lombok
 * @Data unit.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

@Data
public class KdsOrderVoucherSyncData {

  private KdsOrderSyncData order;

  private List<KdsVoucherSyncData> vouchers;

  private List<KdsLineItemSyncData> lineItems;

}
