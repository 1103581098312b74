/*
 * Holds the business types of order operation log entries, grouped under a nested enum. Each
 * constant pairs an integer code with a Chinese label. Callers turn a stored code back into a
 * constant with getByStatus, or just check it with isValid, which is that lookup tested for null.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

/**
 * @Description: 订单操作日志业务类型
 */
public class OrderLogType {




    /**
     * Codes are not contiguous: most run 601 to 611, while CANCEL_POS uses 404 and ACCEPT_FAIL
     * uses 1024, so lookups scan every constant instead of indexing. CANCEL and CANCEL_POS share a
     * label but differ in code.
     */
    public enum WmLogType {

        CONFIRM(601, "接单"),
        CANCEL(602, "取消/拒单"),
        CANCEL_POS(404, "取消/拒单"),
        AGREE_REFUND(603, "同意退款"),
        REJECT_REFUND(604, "拒绝退款"),
        PREPARED(605, "出餐"),
        USER_REQUEST_REFUND(606, "用户发起整单退/部分退请求"),
        REFUND(607, "退单"),
        USER_REQUEST_REVOKE_REFUND(608, "发起撤销退单申请"),
        USER_REQUEST_CANCEL(609, "发起取消订单申请"),
        USER_REQUEST_REVOKE_CANCEL(610, "发起撤销取消订单申请"),
        REJECT_CANCEL(611,"拒绝取消"),
        ACCEPT_FAIL(1024, "接单失败"),;
        private Integer code;

        private String description;

        WmLogType(int code, String description) {
            this.code = code;
            this.description = description;
        }

        public Integer getCode() {
            return this.code;
        }

        public String getDescription() {
            return this.description;
        }

        public static boolean isValid(Integer code) {
            return getByStatus(code) != null;
        }

        /**
         * Linear scan that calls equals on each constant's boxed code, so a null or unknown status
         * returns null. For example, 605 gives PREPARED and 612 gives null.
         */
        public static OrderLogType.WmLogType getByStatus(Integer status) {
            for (OrderLogType.WmLogType mtreStatusEnum : OrderLogType.WmLogType.values()) {
                if (mtreStatusEnum.getCode().equals(status)) {
                    return mtreStatusEnum;
                }
            }
            return null;
        }
    }

}
