/*
 * Book order download response holding order records and an order total; the declared constructor
 * sets both, and Lombok setters can change them later.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.sankuai.sjst.rms.ls.common.cloud.request.BookOrderSyncData;

import java.util.List;

import lombok.Data;

/**
 * 预定单下载返回
 */
@Data
public class BookOrderGzipDownloadResp {
    /**
     * 订单数据
     */
    private List<BookOrderSyncData> list;
    /**
     * total为订单总量
     */
    private int total;

    /**
     * 构造函数
     *
     * @param list 订单数据
     * @param total 订单总量
     */
    public BookOrderGzipDownloadResp(List<BookOrderSyncData> list, int total) {
        this.list = list;
        // Kept as given rather than computed from list, so an empty or null list still carries the
        // caller's count.
        this.total = total;
    }
}
