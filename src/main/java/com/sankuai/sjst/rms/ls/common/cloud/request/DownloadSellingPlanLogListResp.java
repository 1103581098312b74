/*
 * Holds a response that carries a list of selling-plan log entries and a Long next offset.
 * Lombok's @Data generates getters, setters, equals, hashCode and toString for the outer class and
 * for the nested entry type, alongside the fields' public access.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

@Data
public class DownloadSellingPlanLogListResp {


    public List<SellingPlanLogDTO> planLogList;

    /**
     * A boxed Long, so it may be null as well as hold any number; nothing in this class sets or
     * checks it.
     */
    public Long nextOffset;

    /**
     * 售卖计划更新日志
     */
    @Data
    public static class SellingPlanLogDTO {
        public Long planId;
        public Integer operateType;
        public Double operateNum;
        public Double beforeNum;
        public Double afterNum;
        public String identification;
        /**
         * identificationTime, createdTime and modifiedTime are plain Long values, and this class
         * fixes no time unit for them.
         */
        public Long identificationTime;
        public Integer identificationStatus;
        public String reason;
        public String modifierName;
        public Integer creator;
        public Integer modifier;
        public Long createdTime;
        public Long modifiedTime;

        public String mealPeriodJson;

        public String operateUuid;
        public String itemNo;
        public Integer operateSource;
        public Integer channelCode;
        public String orderId;

        /**
         * 库存日志版本号
         */
        public Long operateVersion;

        /**
         * 日志id
         */
        public String logUuid;

        public Long itemId;

        public Integer itemType;

        public Integer planType;

        public Integer saleStatus;

        public Long onlineSalesId;

        /**
         * 云端日志uuid
         */
        public String syncLogUuid;
    }
}
