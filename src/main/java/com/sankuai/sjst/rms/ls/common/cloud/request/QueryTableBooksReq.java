package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class QueryTableBooksReq {

    /**
     * Query table books parameters
     */
    private Param params;

    /**
     * Query table books parameter
     */
    @Data
    public static class Param{
        /**
         * Query table books param
         */
        private QueryTableBooksParam queryTableBooksParam;
    }

    /**
     * Query table books parameters
     */
    @Data
    public static class QueryTableBooksParam{
        /**
         * Biz line
         */
        private Integer bizLine;
        /**
         * Tenant id
         */
        private Integer tenantId;

        /**
         * Poi id
         */
        private Integer poiId;

        /**
         * Source
         */
        private Integer source;

        /**
         * Book order id
         */
        private String bookOrderId;

        /**
         * tables
         */
        private List<TTable> tables;

        /**
         * Query book start time
         */
        private Long queryStartTime;

        /**
         * Query book end time
         */
        private Long queryEndTime;

        /**
         * 预定单状态
         */
        private Integer status;
    }

    /**
     * Table
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class TTable{
        /**
         * id
         */
        private Long id;
    }
}
