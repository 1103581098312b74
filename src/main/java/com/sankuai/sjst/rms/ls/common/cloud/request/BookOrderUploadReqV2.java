/*
 * Pairs book order sync records with their item data for upload; the constructor takes both lists
 * in field order.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class BookOrderUploadReqV2 {

    private List<BookOrderSyncData> syncDataList;

    private List<BookOrderItemData> bookOrderItemList;
}
