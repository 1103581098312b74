/*
 * Bus event for the checkout QR screen, built as an enum with two outcomes, CANCEL (status 0) and
 * FAILED (status 1), each able to carry a Reason with a message and an int code. Enum constants
 * are single shared instances, so setReason on one constant changes the reason that every later
 * holder of that constant sees, until it is set again.
 */
package com.sankuai.ng.business.dual.event;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * 结账页面二维码显示事件
 */
public enum DualQRPayEvent implements BusEvent {
    /**
     * 取消，超时未扫码
     */
    CANCEL(0),

    /**
     * 其它失败
     */
    FAILED(1);

    /**
     * Named int codes for Reason.reasonCode. Reason stores the plain int, so pass getCode(), e.g.
     * 402 for NO_PERMISSION.
     */
    public enum ReasonCode {

        /**
         *  默认
         */
        DEFAULT(0),

        /**
         *  没有权限
         */
        NO_PERMISSION(402);

        private int code;

        ReasonCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        @Override
        public String toString() {
            return "ReasonCode{" +
                    "code=" + code +
                    '}';
        }
    }

    public static class Reason{
        private String msg;
        private int reasonCode;


        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getReasonCode() {
            return reasonCode;
        }

        public void setReasonCode(int reasonCode) {
            this.reasonCode = reasonCode;
        }

        @Override
        public String toString() {
            return "Reason{" +
                    "msg='" + msg + '\'' +
                    ", reasonCode=" + reasonCode +
                    '}';
        }
    }



    private Reason reason;

    /**
     * Only read by toString.
     */
    private int status;

    DualQRPayEvent(int status) {
        this.status = status;
    }

    public Reason getReason() {
        return reason;
    }

    public void setReason(Reason reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "DualQRPayEvent{" +
                "status=" + status +
                ", reason=" + reason +
                '}';
    }
}
