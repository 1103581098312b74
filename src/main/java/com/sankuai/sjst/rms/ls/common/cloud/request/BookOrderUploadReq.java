/*
 * Wraps the book order sync records to upload; the constructor takes the list.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class BookOrderUploadReq {

    private List<BookOrderSyncData> syncDataList;
}
