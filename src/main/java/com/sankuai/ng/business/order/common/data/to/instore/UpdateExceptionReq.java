/*
 * Builds a request that updates the exception state of a single trade: the Builder collects trade
 * and refund values, and build() adds account and store ids from UserCenter2 plus, only for a
 * positive refund number, one refund entry keyed by that number. Each list in the result holds at
 * most one element.
 */
package com.sankuai.ng.business.order.common.data.to.instore;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.info.UserCenter2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Keep
public class UpdateExceptionReq {
    private Integer accId;
    private Integer canRefund;
    private Integer dealStatus;
    private Integer poiId;
    private List<RefundInfoTO> refundInfoTOS;
    private List<Long> tradeNoList;

    @Keep
    static class RefundInfoTO {
        private List<Long> refundNoList;
        private Map<String, TagExtraData> tagExtraDataMap;

        private long tradeNo;
    }

    public static class Builder {
        private boolean canRefund;
        private long refundFee;
        /**
         * Starts at -1 so build() leaves refund info out until setRefundNo gets a positive value;
         * a value of 0 is skipped the same way.
         */
        private long refundNo = -1;
        private long relationRefundNo;

        private long tradeNo;

        public long getTradeNo() {
            return this.tradeNo;
        }

        public Builder setTradeNo(long tradeNo) {
            this.tradeNo = tradeNo;
            return this;
        }

        public Builder setCanRefund(boolean canRefund) {
            this.canRefund = canRefund;
            return this;
        }

        public long getRefundNo() {
            return this.refundNo;
        }

        public Builder setRefundNo(long refundNo) {
            this.refundNo = refundNo;
            return this;
        }

        public Builder setRelationRefundNo(long relationRefundNo) {
            this.relationRefundNo = relationRefundNo;
            return this;
        }

        public Builder setRefundFee(long refundFee) {
            this.refundFee = refundFee;
            return this;
        }

        public UpdateExceptionReq build() {
            RefundInfoTO refundInfoTO;
            UpdateExceptionReq exceptionReq = new UpdateExceptionReq();
            // The boolean flag is sent as 1 or 0, e.g. setCanRefund(true) gives canRefund 1;
            // dealStatus is set to 0 on every build.
            exceptionReq.canRefund = Integer.valueOf(this.canRefund ? 1 : 0);
            exceptionReq.dealStatus = Integer.valueOf(0);
            // Account and store ids are read from the UserCenter2 instance when build() runs, not
            // when the setters are called, so each build picks up the current values.
            exceptionReq.accId = Integer.valueOf(UserCenter2.getInstance8().getAccountId());
            exceptionReq.poiId = Integer.valueOf(UserCenter2.getInstance8().getPoiId());
            // Collections.singletonList gives an immutable one-element list holding the trade
            // number.
            exceptionReq.tradeNoList = Collections.singletonList(Long.valueOf(this.tradeNo));
            // refund details are only attached when a refund number has been set
            if (this.refundNo > 0) {
                refundInfoTO = new RefundInfoTO();
                refundInfoTO.tradeNo = this.tradeNo;
                refundInfoTO.refundNoList = Collections.singletonList(Long.valueOf(this.refundNo));
                Map<String, TagExtraData> tagDataMap = new HashMap();
                TagExtraData extraData = new TagExtraData();
                extraData.relationRefundNo = this.relationRefundNo;
                extraData.refundFee = this.refundFee;
                // The key is the refund number as decimal text, e.g. refundNo 5012 gives key
                // "5012", pointing at its fee and related refund number.
                tagDataMap.put(String.valueOf(this.refundNo), extraData);
                refundInfoTO.tagExtraDataMap = tagDataMap;
                // When refundNo is not positive this branch is skipped and refundInfoTOS stays
                // null.
                exceptionReq.refundInfoTOS = Collections.singletonList(refundInfoTO);
            }
            return exceptionReq;
        }
    }
}
