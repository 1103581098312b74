/*
 * Bundles what a member-value verification step needs: a dinner flag, the verification result, a
 * card snapshot, the order and the amount still to pay. The derived getters read through the
 * nested CardInfo and fall back to defaults when cardInfo is null: false, 0, the empty string, or
 * anonymous. CardInfo is a plain holder with public fields, filled once through its positional
 * constructor. Because the class is Serializable and also holds an Order, Java serialization
 * succeeds only if that Order instance can be serialized as well.
 */
package com.sankuai.ng.member.verification.sdk.vo;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import java.io.Serializable;

@Keep
public class VerifyMemberValueParam implements Serializable {

    /**
     * 是否为正餐
     */
    private boolean dinner;
    /**
     * 验证结果
     */
    private boolean verified;
    /**
     * 会员卡信息
     */
    private com.sankuai.ng.member.verification.sdk.vo.VerifyMemberValueParam.CardInfo cardInfo;
    /**
     * 订单
     */
    private Order order;

    /**
     * 待支付金额
     */
    private long needPay;


    /**
     * Stores each argument as given, with no validation; cardInfo and order may be null, and the
     * derived getters cope with a null cardInfo.
     */
    public VerifyMemberValueParam(boolean dinner, boolean verified, CardInfo cardInfo, Order order, long needPay) {
        this.dinner = dinner;
        this.verified = verified;
        this.cardInfo = cardInfo;
        this.order = order;
        this.needPay = needPay;
    }

    public boolean isDinner() {
        return dinner;
    }

    public void setDinner(boolean dinner) {
        this.dinner = dinner;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public long getNeedPay() {
        return needPay;
    }

    public void setNeedPay(long needPay) {
        this.needPay = needPay;
    }

    /**
     * 是否设置了支付密码
     *
     * @return 是否设置了支付密码
     */
    public boolean isHasPassword() {
        // A null cardInfo counts as having no password.
        return cardInfo != null && cardInfo.hasPassword;
    }

    /**
     * 会员卡ID
     *
     * @return 会员卡ID
     */
    public long getCardId() {
        // Returns 0 when cardInfo is null, so callers cannot tell a missing card from a card ID of
        // 0.
        return cardInfo != null ? cardInfo.cardId : 0;
    }

    /**
     * 会员卡类型id
     *
     * @return 会员卡类型id
     */
    public long getCardTypeId() {
        return cardInfo != null ? cardInfo.cardTypeId : 0;
    }


    @NonNull
    public String getUserName() {
        // The empty-string default applies only when cardInfo itself is null.
        return cardInfo != null ? cardInfo.userName : "";
    }

    @NonNull
    public String getPhone() {
        return cardInfo != null ? cardInfo.phone : "";
    }

    @NonNull
    public String getCardNumber() {
        return cardInfo != null ? cardInfo.cardNumber : "";
    }


    public long getBalance() {
        return cardInfo != null ? cardInfo.balance : 0;
    }


    public long getPoint() {
        return cardInfo != null ? cardInfo.point : 0;
    }


    public long getCouponCount() {
        return cardInfo != null ? cardInfo.couponCount : 0;
    }


    public boolean isAnonymous() {
        // A null cardInfo counts as anonymous, as does kind code 2, which matches
        // MemberInfo.isAnonymous.
        return cardInfo == null || cardInfo.kindCode == 2;
    }

    @Override
    @NonNull
    public String toString() {
        // cardInfo and order are inserted through their own toString, unquoted, so a null value
        // appears as the bare word null.
        return "{\"VerifyMemberValueParam\":{\"verified\":\"" + verified + "\", \"cardInfo\":" + cardInfo
                + ", \"order\":" + order + ", \"needPay\":\"" + needPay + "\"}}";
    }

    /**
     * 会员卡信息
     */
    public static class CardInfo implements Serializable {
        /**
         * 是否设置了支付密码
         */
        public boolean hasPassword;
        /**
         * 会员卡ID
         */
        public long cardId;
        /**
         * 会员卡类型id
         */
        public long cardTypeId;
        /**
         * 会员ID
         */
        public long memberId;
        /**
         * 会员姓名
         */
        public String userName;
        /**
         * 手机号
         */
        public String phone;
        /**
         * 卡号
         */
        public String cardNumber;
        /**
         * 卡类型
         */
        public int kindCode;
        /**
         * 余额
         */
        public long balance;
        /**
         * 积分
         */
        public long point;
        /**
         * 优惠券数目
         */
        public long couponCount;

        /**
         * 押金
         */
        public long deposit;

        /**
         * 会员卡状态
         */
        public int state;

        /**
         * Arguments are positional and several adjacent ones share a type (cardId, cardTypeId and
         * memberId; balance, point, couponCount and deposit), so passing them in the wrong order
         * still compiles.
         */
        public CardInfo(boolean hasPassword, long cardId, long cardTypeId, long memberId, String userName,
                        String phone, String cardNumber, int kindCode, long balance, long point, long couponCount, long deposit, int state) {
            this.hasPassword = hasPassword;
            this.cardId = cardId;
            this.cardTypeId = cardTypeId;
            this.memberId = memberId;
            this.userName = userName;
            this.phone = phone;
            this.cardNumber = cardNumber;
            this.kindCode = kindCode;
            this.balance = balance;
            this.point = point;
            this.couponCount = couponCount;
            this.deposit = deposit;
            this.state = state;
        }

        @Override
        @NonNull
        public String toString() {
            // Uses the same hand-built, quoted-value JSON style as the outer toString.
            return "{\"CardInfo\":{\"hasPassword\":\"" + hasPassword + "\", \"cardId\":\"" + cardId
                    + "\", \"cardTypeId\":\"" + cardTypeId + "\", \"memberId\":\"" + memberId + "\", \"userName\":\""
                    + userName + "\", \"phone\":\"" + phone + "\", \"cardNumber\":\"" + cardNumber
                    + "\", \"kindCode\":\"" + kindCode + "\", \"balance\":\"" + balance + "\", \"point\":\"" + point
                    + "\", \"couponCount\":\"" + couponCount + "\"}}";
        }
    }

}
