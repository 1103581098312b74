/*
 * Request payload wrapping a list of table booking changes to sync, one item per change with
 * store, booking order, table, time, status, sync time and source.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 桌台预订数据同步请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TableBookDataSynReq {
    /**
     * 需要同步的预订变更列表
     */
    private List<TableBookSyncItem> tableBookItems;

    @Data
    public static class TableBookSyncItem {
        /**
         * 门店id
         */
        private int poiId;
        /**
         * 预订单id
         */
        private String bookOrderId;
        /**
         * 桌台id
         */
        private Long tableId;
        /**
         * 预订时间
         */
        private Long bookTime;
        /**
         * 预订单状态
         */
        private Integer status;
        /**
         * 同步时间
         */
        private Long syncTime;
        /**
         * 订单来源
         */
        private Integer source;
    }
}
