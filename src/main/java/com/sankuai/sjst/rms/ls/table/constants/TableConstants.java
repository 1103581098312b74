/*
 * Holds table-domain constants: a cap of 99 on open tables, and two enums whose members carry an
 * Integer code and a description. One enum covers waiter binding type and the other covers table
 * status. Each enum maps a code back to its constant by scanning values() in declaration order.
 */
package com.sankuai.sjst.rms.ls.table.constants;

public class TableConstants {

    public enum WaiterBingTypeEnum {

        BIND_FIXED(1, "绑定部分桌台"),

        BIND_ALL(2, "绑定全部桌台")
        ;
        private Integer code;

        private String desc;

        /**
         * Each constant's code is non-null, so a null argument just matches nothing. For example,
         * getByCode(2) gives BIND_ALL, and getByCode(5) or getByCode(null) gives null.
         */
        public static WaiterBingTypeEnum getByCode(Integer code) {
            for (WaiterBingTypeEnum waiterBingTypeEnum : values()) {
                if (waiterBingTypeEnum.getCode().equals(code)) {
                    return waiterBingTypeEnum;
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

    /**
     * 开桌最大数量
     */
    public  final static int OPEN_TABLE_MAX_COUNT = 99;

    /**
     * Rms桌台状态值枚举
     */
    public enum RmsTableStatusEnum {
        /**
         * 空闲
         */
        FREE(1, "空闲"),
        /**
         * 正常被使用
         */
        BUSY_COMMON(2, "正常被使用"),
        /**
         * 拼台
         */
        SHARE_STATUS(3, "拼台"),
        /**
         * 联台
         */
        UNION_STATUS(4, "联台");
        /**
         * 定义一个code值
         */
        private Integer code;

        private String desc;

        /**
         * Same lookup as the waiter enum: getByCode(3) gives SHARE_STATUS, and any code outside 1
         * to 4 gives null.
         */
        public static RmsTableStatusEnum getByCode(Integer code) {
            for (RmsTableStatusEnum rmsTableStatusEnum : values()) {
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
}
