/*
 * Upload event that carries the order IDs and checkout times of book orders as two independent
 * sets, which BookDataSyncTask turns into IN conditions on its row query.
 */
package com.sankuai.sjst.rms.ls.book.sync;

import com.sankuai.sjst.ls.sync.constant.DataSyncType;
import com.sankuai.sjst.ls.sync.event.SyncEvent;
import com.sankuai.sjst.rms.ls.book.domain.BookOrderData;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import lombok.ToString;

@ToString(callSuper = true)
public class BookDataSyncEvent extends SyncEvent {

    /**
     * Stored as given to the constructor. The sets are not paired, so any order ID can combine
     * with any checkout time in the query.
     */
    public final Set<String> orderIdSet;
    public final Set<Long> checkoutTimeSet;

    public BookDataSyncEvent(DataSyncType dataSyncType, Set<String> orderIdSet, Set<Long> checkoutTimeSet) {
        super(dataSyncType);
        this.orderIdSet = orderIdSet;
        this.checkoutTimeSet = checkoutTimeSet;
    }


    /** 上传（到云端）事件 */
    public static BookDataSyncEvent newUploadBookDataSyncEvent(List<BookOrderData> datas) {
        Set<String> orderIdSet = new HashSet<>();
        Set<Long> checkoutTimeSet = new HashSet<>();
        for (BookOrderData data : datas) {
            String orderIdStr = data.getOrderId();
            // Null or empty order IDs and null checkout times are left out; an empty input list
            // yields an event with two empty sets.
            if (orderIdStr != null && !orderIdStr.isEmpty()) {
                orderIdSet.add(orderIdStr);
            }

            if (Objects.nonNull(data.getCheckoutTime())) {
                checkoutTimeSet.add(data.getCheckoutTime());
            }
        }
        return new BookDataSyncEvent(DataSyncType.UPLOAD, orderIdSet, checkoutTimeSet);
    }

}
