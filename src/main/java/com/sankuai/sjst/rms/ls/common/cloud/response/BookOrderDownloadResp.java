/*
 * Response carrying a batch of book order sync records and a count, both given to the single
 * declared constructor.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.sankuai.sjst.rms.ls.common.cloud.request.BookOrderSyncData;

import java.util.List;

import lombok.Data;

@Data
public class BookOrderDownloadResp {
    private List<BookOrderSyncData> syncDataList;
    /**
     * Stored as passed in; nothing here derives it from the size of syncDataList.
     */
    private int total;

    public BookOrderDownloadResp(List<BookOrderSyncData> syncDataList, int total) {
        this.syncDataList = syncDataList;
        this.total = total;
    }
}
