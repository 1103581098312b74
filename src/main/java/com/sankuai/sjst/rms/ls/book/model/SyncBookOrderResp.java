/*
 * Carries a book-order sync result as a String plus a Long time, with accessors supplied by Lombok
 * @Data.
 */
package com.sankuai.sjst.rms.ls.book.model;

import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;

@TypeDoc(
        description = "在线交易订单通用返回结果，主要指返回订单基本信息"
)
@Data
public class SyncBookOrderResp {
    private String bookOrders;
    private Long time;
}
