/*
 * Bundles what the member detail dialog needs: the order calculation parameter, dine-in and
 * fast-checkout flags, the member's own ids or third-party ids, and the dialog position. The
 * builder gathers the values and the private constructor copies them. The constructor derives
 * orderId and orderVersion from the order inside OrderCalculateParam instead of taking them
 * directly. isEmpty() is the single validity check over these copied and derived values.
 */
package com.sankuai.ng.member.verification.common;

import android.support.annotation.NonNull;

import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;

import java.io.Serializable;

import lombok.Data;

@Data
public class MemberVerificationDetailParam implements Serializable {
    /**
     * The constructor reads its order only once, so replacing this field later does not refresh
     * orderId or orderVersion.
     */
    public OrderCalculateParam orderCalculateParam;

    public String orderId;

    public boolean isDinner;
    //会员id
    public long memberId = -1;
    //订单的版本号
    public int orderVersion = -1;
    //会员卡id
    public long memberCardId = -1;
    //第三方会员id
    private String thirdMemberId;
    //第三方会员卡id
    private String thirdCardId;

    //是否为快结
    public boolean isFastCheckout;

    /**
     * Dialog position copied from the builder, 0 when never set. No range is checked here.
     */
    public float dialogX;
    public float dialogY;


    public String getOrderId() {
        return orderId;
    }

    public boolean isDinner() {
        return isDinner;
    }

    /**
     * orderVersion has no builder setter, so the order inside orderCalculateParam is its only
     * source.
     */
    private MemberVerificationDetailParam(@NonNull MemberVerificationDetailParamBuilder builder) {
        this.orderCalculateParam = builder.orderCalculateParam;
        this.isDinner = builder.isDinner;
        this.memberId = builder.memberId;
        this.memberCardId = builder.memberCardId;
        this.isFastCheckout = builder.isFastCheckout;
        this.thirdMemberId = builder.thirdMemberId;
        this.thirdCardId = builder.thirdCardId;
        // 未设置订单时保持默认值，由 isEmpty() 判定为无效参数
        final Order order = this.orderCalculateParam == null ? null : this.orderCalculateParam.getOrder();
        if (order != null) {
            this.orderId = order.getOrderId();
            this.orderVersion = order.getOrderVersion();
        }
        this.dialogX = builder.dialogX;
        this.dialogY = builder.dialogY;
    }

    public long getMemberId() {
        return memberId;
    }

    public int getOrderVersion() {
        return orderVersion;
    }

    public long getMemberCardId() {
        return memberCardId;
    }

    public String getThirdMemberId() {
        return thirdMemberId;
    }

    public String getThirdCardId() {
        return thirdCardId;
    }

    public boolean isFastCheckout() {
        return isFastCheckout;
    }

    public float getDialogX() {
        return dialogX;
    }

    public float getDialogY() {
        return dialogY;
    }

    /**
     * 验证参数是否无效
     */
    public boolean isEmpty() {
        // Because && binds tighter than ||, the result is true when any order field is missing, or
        // when both the own-id pair and the third-party pair are incomplete. Example: memberId 5,
        // memberCardId -1, thirdMemberId "m" and thirdCardId "c" give true && false, so with valid
        // order fields the param is usable. Clearing thirdCardId turns the result into true.
        return StringUtils.isEmpty(orderId) || orderVersion <= 0 || orderCalculateParam == null
                || (memberId <= 0 || memberCardId <= 0)&& (StringUtils.isEmpty(thirdMemberId) || StringUtils.isEmpty(thirdCardId));
    }


    @NonNull
    public static MemberVerificationDetailParamBuilder newBuilder() {
        return new MemberVerificationDetailParamBuilder();
    }

    public static final class MemberVerificationDetailParamBuilder {
        private OrderCalculateParam orderCalculateParam;
        private boolean isDinner;
        /**
         * These -1 defaults match the outer field defaults, so ids left unset are copied across as
         * -1 instead of 0. Both values fail the <= 0 test in isEmpty().
         */
        private long memberId = -1;
        private long memberCardId = -1;
        private String thirdMemberId;
        private String thirdCardId;
        private boolean isFastCheckout;

        /**
         * Public, unlike the other builder fields. withDialogX and withDialogY set them, and unset
         * values stay 0.
         */
        public float dialogX;
        public float dialogY;

        private MemberVerificationDetailParamBuilder() {
        }

        public MemberVerificationDetailParamBuilder withDialogX(float dialogX) {
            this.dialogX = dialogX;
            return this;
        }

        public MemberVerificationDetailParamBuilder withDialogY(float dialogY) {
            this.dialogY = dialogY;
            return this;
        }

        @NonNull
        public MemberVerificationDetailParamBuilder withOrderCalculateParam(OrderCalculateParam orderCalculateParam) {
            this.orderCalculateParam = orderCalculateParam;
            return this;
        }

        @NonNull
        public MemberVerificationDetailParamBuilder withDinner(boolean isDinner) {
            this.isDinner = isDinner;
            return this;
        }

        @NonNull
        public MemberVerificationDetailParamBuilder withMemberId(long memberId) {
            this.memberId = memberId;
            return this;
        }

        @NonNull
        public MemberVerificationDetailParamBuilder withMemberCardId(long memberCardId) {
            this.memberCardId = memberCardId;
            return this;
        }

        @NonNull
        public MemberVerificationDetailParamBuilder withThirdMemberId(String thirdMemberId) {
            this.thirdMemberId = thirdMemberId;
            return this;
        }

        @NonNull
        public MemberVerificationDetailParamBuilder withThirdCardId(String thirdCardId) {
            this.thirdCardId = thirdCardId;
            return this;
        }

        @NonNull
        public MemberVerificationDetailParamBuilder withFastCheckout(boolean isFastCheckout) {
            this.isFastCheckout = isFastCheckout;
            return this;
        }

        @NonNull
        public MemberVerificationDetailParam build() {
            return new MemberVerificationDetailParam(this);
        }
    }
}
