/*
 * Groups daily table-opening limits with two nested enums, one for table statuses and one for
 * waiter binding scopes, each having a lookup by code.
 */
package com.sankuai.sjst.rms.ls.table.common;

public class TableConstants {

    //当天开台的最大上限9999
    public final static int OPEN_TABLE_MAX_COUNT = 9999;

    //代客的当天开台的最大上限999
    public final static int DCB_OPEN_TABLE_MAX_COUNT = 999;

    public enum RmsTableStatusEnum {
        FREE(1, "空闲"),
        BUSY_COMMON(2, "正常被使用"),
        SHARE_STATUS(3, "拼台"),
        UNION_STATUS(4, "联台"),
        BANQUET_UNION(7, "宴会联台");


        private Integer code;

        private String desc;

        /**
         * Scans the constants and returns null when no code matches, including for a null
         * argument, since getCode().equals(null) is false; codes 5 and 6 are not defined, so
         * getByCode(5) returns null.
         */
        public static RmsTableStatusEnum getByCode(Integer code) {
            for (RmsTableStatusEnum rmsTableStatusEnum : RmsTableStatusEnum.values()) {
                if (rmsTableStatusEnum.getCode().equals(code)) {

                    return rmsTableStatusEnum;
                }
            }
            return null;
        }

        RmsTableStatusEnum(Integer code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public Integer getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Whether a waiter is bound to some tables (1) or to all tables (2).
     */
    public enum WaiterBingTypeEnum {

        BIND_FIXED(1, "绑定部分桌台"),
        BIND_ALL(2, "绑定全部桌台");

        private Integer code;

        private String desc;

        /**
         * Same lookup pattern as the status enum: equals on the boxed code, returning null for an
         * unmatched or null argument.
         */
        public static WaiterBingTypeEnum getByCode(Integer code) {
            for (WaiterBingTypeEnum value : WaiterBingTypeEnum.values()) {
                if (value.getCode().equals(code)) {
                    return value;
                }
            }
            return null;
        }

        WaiterBingTypeEnum(Integer code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public Integer getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }

}
