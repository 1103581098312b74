/*
 * Returns table occupancy results as a list of TTableBook records, each giving a table's booked
 * time window plus its source, creator and modifier.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description 查询桌台占用情况返回结果
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class QueryTableBooksResp {

    /**
     * The no-arg constructor leaves this null; the all-args constructor takes the list as given.
     */
    private List<TTableBook> tableBooks;

    /**
     * 查询桌台占用情况返回元组
     */
    @Data
    public static class TTableBook {
        private Integer bizLine;
        private Integer tenantId;
        private Integer poiId;
        private Integer tableId;
        /**
         * Start and end bound the booked window.
         */
        private Long bookStartTime;
        private Long bookEndTime;
        private Integer source;
        private String bookOrderId;
        private Integer creator;
        private Long createTime;
        private Integer modifier;
        private Long updateTime;
    }
}
