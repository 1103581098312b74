/*
 * Describes a custom refund request for a takeout order: the amount in fen, the order number, the
 * original and refund trade numbers, a reason, and the POS operator and device. The class has no
 * setters, so its fields are filled only through CustomTakeoutRefundReqBuilder, whose build()
 * copies flat builder values into the request and into newly created operator and device objects.
 * Nothing is checked here: fields the comments mark as required stay null when their setter is
 * never called.
 */
package com.sankuai.ng.business.order.common.data.to.waimai;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class CustomTakeoutRefundReq {

    //---------------------------  收银自定义退款必填参数 ---------------------------
    // 外卖退款发放到的金额，单位分，必填
    private Integer amount;
    // 外卖订单编号，推给外卖的主单号，必填
    private String orderNo;
    //原支付请求ID，必填
    private Long tradeNo;
    // 支付请求ID，不传时默认为tradeNo，非必填
    private Long refundNo;
    // 退款原因，必填
    private String reason;

    // POS操作人等信息，必填
    private CustomTakeoutOperator posOperatorDTO;
    // POS操作人所在的设备信息，必填
    private CustomTakeoutDeviceInfo posDeviceInfoDTO;

    public static class CustomTakeoutRefundReqBuilder {
        private Long refundNo;
        private Long tradeNo;
        private String reason;
        private String deviceId;
        private String deviceAppDesc;
        private String ip;
        private String operatorId;
        private String operatorDesc;
        private String operatorName;
        //1：收银员等员工;2：店经理，3：老板
        private int operatorType;

        private String orderNo;
        private Integer amount;

        /**
         * Creates both nested objects first, so posOperatorDTO and posDeviceInfoDTO are never null
         * on a built request even if no operator or device value was given.
         */
        public CustomTakeoutRefundReq build(){
            CustomTakeoutRefundReq customTakeoutRefundReq = new CustomTakeoutRefundReq();

            customTakeoutRefundReq.posOperatorDTO = new CustomTakeoutOperator();
            customTakeoutRefundReq.posDeviceInfoDTO = new CustomTakeoutDeviceInfo();

            customTakeoutRefundReq.orderNo=this.orderNo;
            customTakeoutRefundReq.amount= this.amount;
            customTakeoutRefundReq.reason=this.reason;
            // refundNo is copied as given, so if it was never set it stays null here; no fallback
            // to tradeNo happens in this method.
            customTakeoutRefundReq.refundNo=this.refundNo;
            customTakeoutRefundReq.tradeNo=this.tradeNo;
            // The builder's deviceAppDesc becomes the device name; the builder has no separate
            // device-name setter.
            customTakeoutRefundReq.posDeviceInfoDTO.deviceName=this.deviceAppDesc;
            customTakeoutRefundReq.posDeviceInfoDTO.deviceId=this.deviceId;

            customTakeoutRefundReq.posOperatorDTO.operatorId=this.operatorId;
            customTakeoutRefundReq.posOperatorDTO.operatorName=this.operatorName;
            customTakeoutRefundReq.posOperatorDTO.operatorType=this.operatorType;

            return customTakeoutRefundReq;
        }

        public CustomTakeoutRefundReqBuilder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public CustomTakeoutRefundReqBuilder setDeviceAppDesc(String deviceAppDesc) {
            this.deviceAppDesc = deviceAppDesc;
            return this;
        }

        public CustomTakeoutRefundReqBuilder setIp(String ip) {
            this.ip = ip;
            return this;
        }

        public CustomTakeoutRefundReqBuilder setOperatorId(String operatorId) {
            this.operatorId = operatorId;
            return this;
        }

        /**
         * operatorType is a primitive int, so an unset value reaches the request as 0, outside the
         * 1 to 3 range in its comment.
         */
        public CustomTakeoutRefundReqBuilder setOperatorType(int operatorType) {
            this.operatorType = operatorType;
            return this;
        }

        public CustomTakeoutRefundReqBuilder setOperatorName(String operatorName) {
            this.operatorName = operatorName;
            return this;
        }

        public CustomTakeoutRefundReqBuilder setOperatorDesc(String operatorDesc) {
            this.operatorDesc = operatorDesc;
            return this;
        }

        public CustomTakeoutRefundReqBuilder setOrderNo(String orderNo) {
            this.orderNo = orderNo;
            return this;
        }

        public CustomTakeoutRefundReqBuilder setTradeNo(Long tradeNo) {
            this.tradeNo = tradeNo;
            return this;
        }

        public CustomTakeoutRefundReqBuilder setRefundNo(Long refundNo) {
            this.refundNo = refundNo;
            return this;
        }

        /**
         * amount is a boxed Integer in fen, so at most 2147483647 fen, about 21.47 million yuan,
         * fits; leaving it unset gives null rather than 0.
         */
        public CustomTakeoutRefundReqBuilder setAmount(Integer amount) {
            this.amount = amount;
            return this;
        }

        public CustomTakeoutRefundReqBuilder setReason(String reason) {
            this.reason = reason;
            return this;
        }

    }
}
