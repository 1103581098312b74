/*
 * Extended book order download response that adds the orders' dish line items next to the order
 * records and total. The one declared constructor takes all three together, and @Data adds
 * getters, setters, equals, hashCode and toString.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.sankuai.sjst.rms.ls.common.cloud.request.BookOrderItemData;
import com.sankuai.sjst.rms.ls.common.cloud.request.BookOrderSyncData;

import java.util.List;

import lombok.Data;

/**
 * 预定单下载返回
 */
@Data
public class BookOrderGzipDownloadRespV2 {
    /**
     * 订单数据
     */
    private List<BookOrderSyncData> list;

    /**
     * 订单菜品数据
     */
    private List<BookOrderItemData> bookOrderItemDataList;
    /**
     * total为订单总量
     */
    private int total;

    /**
     * 构造函数
     *
     * @param list 订单数据
     * @param bookOrderItemDataList 订单菜品数据
     * @param total 订单总量
     */
    public BookOrderGzipDownloadRespV2(List<BookOrderSyncData> list,
            List<BookOrderItemData> bookOrderItemDataList, int total) {
        this.list = list;
        // Dish items sit in their own list instead of being nested inside each order record.
        this.bookOrderItemDataList = bookOrderItemDataList;
        // Stored as passed; it is not derived from either list.
        this.total = total;
    }
}
