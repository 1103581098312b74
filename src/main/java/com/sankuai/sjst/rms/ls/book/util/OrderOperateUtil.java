/*
 * Deduplicating helpers for booking order data and pay sequences. Each method returns an empty
 * list on empty input and builds its result without changing its arguments. Duplicates are found
 * through HashSet or List.contains, so they depend on the element types' equals and hashCode.
 * Set-based results do not keep input order.
 */
package com.sankuai.sjst.rms.ls.book.util;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.book.domain.BookOrderData;
import com.sankuai.sjst.rms.ls.book.domain.BookOrderPaySeq;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class OrderOperateUtil {
    private OrderOperateUtil() {
    }

    /**
     * 去重订单id
     */
    public static List<String> filterOrderId(List<BookOrderData> orderDataList) {
        // Input [A, B, A] gives ids A and B in HashSet iteration order, not list order.
        List<String> orderIdList = Lists.newArrayList();
        if (!CollectionUtils.isEmpty(orderDataList)) {
            for (BookOrderData orderData : orderDataList) {
                orderIdList.add(orderData.getOrderId());
            }
            // A null order id survives as a single entry, since HashSet accepts one null.
            HashSet<String> bookSet = new HashSet<>(orderIdList);
            orderIdList = new ArrayList<>(bookSet);
        }
        return orderIdList;
    }

    /**
     * 去重
     */
    public static List<BookOrderPaySeq> filterPaySeq(List<BookOrderPaySeq> payInfoList) {
        ArrayList<BookOrderPaySeq> bookOrderPaySeqs = Lists.newArrayList();
        if (!CollectionUtils.isEmpty(payInfoList)) {
            // Two pay sequences merge only if BookOrderPaySeq equals and hashCode treat them as
            // the same.
            HashSet<BookOrderPaySeq> bookSet = new HashSet<>(payInfoList);
            bookOrderPaySeqs = new ArrayList<>(bookSet);
        }
        return bookOrderPaySeqs;
    }

    /**
     * 原有orderPay 和更改后，需求添加的orderPay，
     *
     * @param newOrPayInfoList  更改后或需求添加的orderPay
     * @param originOrPayInfoList  原有orderPay
     */
    public static List<BookOrderPaySeq> filterExistPaySeq(List<BookOrderPaySeq> newOrPayInfoList, List<BookOrderPaySeq> originOrPayInfoList) {
        List<BookOrderPaySeq> bookOrderPaySeqs = Lists.newArrayList();
        if (!CollectionUtils.isEmpty(newOrPayInfoList)) {
            if (CollectionUtils.isEmpty(originOrPayInfoList)) {
                // Returns the caller's own list instance, so changes to the result reach
                // newOrPayInfoList.
                return newOrPayInfoList;
            }
            for (BookOrderPaySeq bookOrderPaySeq : newOrPayInfoList) {
                // contains scans the original list for each new entry, so cost grows with the
                // product of both sizes.
                if (!originOrPayInfoList.contains(bookOrderPaySeq)) {
                    bookOrderPaySeqs.add(bookOrderPaySeq);
                }
            }
        }
        return bookOrderPaySeqs;
    }
}
