/*
 * Holds one order's creation state from the batch status query. The getters for the boxed fields
 * turn null into 0, so callers cannot tell a missing value from a real zero. The deposit id and
 * show number sit inside createDetail, a JSON string that GsonUtils parses into CreateDetail on
 * every call. An empty string or a null parse result yields 0 or an empty string.
 */
package com.sankuai.ng.business.deposit.common.net.bean;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.io.Serializable;

@Keep
public class DepositCreateStatusTO implements Serializable {
    private Long payTradeNo;
    private Long orderId;

    private String createDetail= "";

    private Integer orderStatus;

    private Integer payType;
    private Long amount;
    private String failedReason;
    private Long payedTime;
    private Integer abnormal;

    public String getCapitalShowNo() {
        if (StringUtils.isEmpty(createDetail)) {
            return "";
        }
        // Parses createDetail again on each call, and getCapitalId parses it separately. Callers
        // that need both values pay for two parses.
        CreateDetail detail = GsonUtils.fromJson(createDetail, CreateDetail.class);
        if (detail == null) {
            return "";
        }
        return detail.depositNo;
    }

    public long getCapitalId() {
        if (StringUtils.isEmpty(createDetail)) {
            return 0L;
        }
        CreateDetail detail = GsonUtils.fromJson(createDetail, CreateDetail.class);
        if (detail == null) {
            return 0L;
        }
        return detail.depositId;
    }


        public long getPayTradeNo() {
        if (payTradeNo == null) {
            return 0L;
        }
        return payTradeNo;
    }

    public long getOrderId() {
        if (orderId == null) {
            return 0L;
        }
        return orderId;
    }

    public int getOrderStatus() {
        if (orderStatus == null) {
            return 0;
        }
        return orderStatus;
    }

    public long getPayedTime() {
        if (payedTime == null) {
            return 0L;
        }
        return payedTime;
    }

    /*
     * 下单详情，由 createDetail 解析
     */
    static class CreateDetail implements Serializable {
        /**
         * The JSON field depositId supplies getCapitalId and depositNo supplies getCapitalShowNo.
         * The remaining fields are parsed but not read in this class.
         */
        private Long depositId; //capitalId
        private String depositNo; //capitalShowNo
        private Integer depositType;
        private String bizOrderNo;
        private String customerName;
        private String customerMobile;
        private String paperNo;
        private String comment;
    }
}
