/*
 * Response holding one reservation's base record; Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString for the outer class and the nested DTO.
 */
package com.sankuai.sjst.rms.ls.common.cloud;

import lombok.Data;

@Data
public class QueryMVPReservationResp {

    private BookingBaseDTO base;

    /**
     * Every field uses a boxed type, so values absent from the response stay null instead of
     * defaulting to zero.
     */
    @Data
    public static class BookingBaseDTO {
        /**
         * 预定ID
         */
        private Long bookingId;
        /**
         * 外部ID
         */
        private String externalNo;
        /**
         * 回执状态
         */
        private Integer status;

        /**
         * 就餐时间
         */
        private Long mealAt;
        /**
         * 预定日期
         */
        private Integer bookingDate;
        /**
         * 预定人姓名
         */
        private String customerName;
        /**
         * 预定人性别
         */
        private Integer gender;
        /**
         * 预定人手机号
         */
        private String phoneNo;
        /**
         * 预定桌台数
         */
        private Integer tableCount;
        /**
         * 预定创建时间
         */
        private Long createdTime;
        /**
         * 预定回执操作员id
         */
        private Long acceptorId;
    }
}
