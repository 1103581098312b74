/*
 * Carries the inputs for queryMemberVerifyResult: the order, the pay entries needed when
 * verification is cancelled, whether a completed payment should count as success, and the coupon
 * scene. Values are set through the builder and copied by the private constructor without any
 * checks.
 */
package com.sankuai.ng.member.verification.common;

import android.support.annotation.NonNull;

import com.sankuai.sjst.rms.ls.order.bo.Order;

import java.io.Serializable;
import java.util.Map;

/**
 * @Description: 查询会员核销结果
 */
public class QueryMemberVerifyResultParam implements Serializable {
    /**
     *
     * 取消核销的时候，需要的pay信息
     */
    public Map<String,String> payInfos;
    /**
     * Set only through withOrder; it stays null if the caller skips that call.
     */
    public Order order;
    /**
     * true表示完成支付直接返回成功 false表示支付取消返回失败
     */
    public boolean isQueryPay;
    /**
     * 券的使用场景
     */
    public int couponScene;

    /**
     * payInfos is stored by reference, so later changes the caller makes to that map are visible
     * here. couponScene is 0 and isQueryPay is false when never set.
     */
    private QueryMemberVerifyResultParam(@NonNull QueryMemberVerifyResultParamBuilder builder) {
        this.payInfos = builder.payInfos;
        this.order = builder.order;
        this.isQueryPay = builder.isQueryPay;
        this.couponScene = builder.couponScene;
    }

    @NonNull
    public static QueryMemberVerifyResultParamBuilder newBuilder() {
        return new QueryMemberVerifyResultParamBuilder();
    }

    public static final class QueryMemberVerifyResultParamBuilder {
        /**
         * Public, unlike its sibling fields, though withCouponScene is the setter the builder
         * offers.
         */
        public int couponScene;
        private Map<String, String> payInfos;
        private boolean isQueryPay;
        private Order order;

        private QueryMemberVerifyResultParamBuilder() {
        }

        public QueryMemberVerifyResultParamBuilder withOrder(Order order) {
            this.order = order;
            return this;
        }

        @NonNull
        public QueryMemberVerifyResultParamBuilder withQueryPay(boolean isQueryPay) {
            this.isQueryPay = isQueryPay;
            return this;
        }

        @NonNull
        public QueryMemberVerifyResultParamBuilder withPayInfos(Map<String, String> payInfos) {
            this.payInfos = payInfos;
            return this;
        }

        @NonNull
        public QueryMemberVerifyResultParamBuilder withCouponScene(int couponScene) {
            this.couponScene = couponScene;
            return this;
        }

        @NonNull
        public QueryMemberVerifyResultParam build() {
            return new QueryMemberVerifyResultParam(this);
        }
    }
}
