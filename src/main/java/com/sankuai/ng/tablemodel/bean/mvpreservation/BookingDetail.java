/*
 * Bundles a reservation's base record, its table list and its ordered dishes. The dishes are
 * stored as a JSON string and parsed into an OrderTO only when getOrderTO is called.
 */
package com.sankuai.ng.tablemodel.bean.mvpreservation;

import android.support.annotation.Keep;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.List;

@Keep
public class BookingDetail {

    /**
     * 预订基本信息
     */
    private BookingBaseVO base;
    /**
     * 预订已点的菜品信息
     */
    private String orderTo;
    /**
     * 预订的台位信息
     */
    private List<BookingTableTO> tables;

    public void setBase(BookingBaseVO base) {
        this.base = base;
    }

    public BookingBaseVO getBase() {
        return base;
    }

    public void setOrderTO(String orderTo) {
        this.orderTo = orderTo;
    }

    /**
     * Parses the stored JSON again on each call. Any exception is logged and turned into null, so
     * callers must check for null.
     */
    public OrderTO getOrderTO(){
        try {
            return GsonUtils.fromJson(orderTo, OrderTO.class);
        } catch (Exception e) {
            LogHelper.error("orderTo序列化失败");
            return null;
        }
    }

    public List<BookingTableTO> getTables() {
        return tables;
    }

    public void setTables(List<BookingTableTO> tables) {
        this.tables = tables;
    }
}
