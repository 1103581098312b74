/*
 * Unlike the plain response, errCode here is numeric and the result details sit in a nested
 * object.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class OrderPayCancelRespV2 {

    public String errMsg;
    public Integer errCode;
    public RefundOrderTO data;

    /**
     * Package-private, so classes outside this package cannot name this type even though getData
     * returns it.
     */
    @Data
    static class RefundOrderTO {

        public String deviceId;
        public String merchantNo;
        /**
         * local订单号
         */
        public String localId;

        public Integer thirdStatus;
    }
}
