/*
 * Pairs an id with its order data and payment sequence lists, plus a retry counter that begins at
 * zero alongside a RETRY_COUNT_MAX of two.
 */
package com.sankuai.sjst.rms.ls.book.pojo;

import com.sankuai.sjst.rms.ls.book.domain.BookOrderData;
import com.sankuai.sjst.rms.ls.book.domain.BookOrderPaySeq;

import java.util.List;

import lombok.Data;

@Data
public class OrderDataUnit {
    private String id;
    private List<BookOrderData> orderData;
    private List<BookOrderPaySeq> orderPaySeq;
    private int retryCount;

    public OrderDataUnit(String id,List<BookOrderData> orderData,List<BookOrderPaySeq> orderPaySeq){
        this.id =id;
        this.orderData = orderData;
        this.orderPaySeq = orderPaySeq;
        retryCount = 0;
    }

    public static final int RETRY_COUNT_MAX = 2;
}
