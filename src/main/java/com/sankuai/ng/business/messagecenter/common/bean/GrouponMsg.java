/*
 * Groupon coupon redemption message with code, time, source, order, status and tenant ids.
 */
package com.sankuai.ng.business.messagecenter.common.bean;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class GrouponMsg {

    /**
     * isFromPOS compares against this value, so a null revokeSource gives false.
     */
    private static final String REVOKE_SOURCE_MS = "MS_PLAT";

    public String couponCode;

    //核销时间
    public long revokeTime;
    //核销来源 可为空 MS_PLAT表示POS核销
    public String revokeSource;
    //订单号
    public String orderNo;
    //1、核销；2、撤销
    public String status;
    //租户ID
    public int tenantId;
    //门店ID
    public int poiId;

    /**
     * 判断当前团购券是否在收银机端进行的核销操作
     * @return 如果是收银机端进行的核销返回true
     */
    public boolean isFromPOS() {
        return REVOKE_SOURCE_MS.equals(revokeSource);
    }

    /**
     * Only the name is exposed; statusCode has no getter.
     */
    public enum Status {
        CONSUME(1, "核销"),
        REVOKE(2, "撤销");

        Status(int statusCode, String name) {
            this.statusCode = statusCode;
            this.name = name;
        }

        private int statusCode;
        private String name;

        public String getName() {
            return name;
        }
    }

}
