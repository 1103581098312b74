/*
 * Holds a member's identity, card, tag and balance data, and derives display text and payment
 * permissions from it. The display methods turn raw fields into label strings and fall back to
 * defaults when values are empty. updateFromRechargedInfo refreshes only the count and balance
 * fields in place. The points checks canUsePoints, canUsePointsForBusinessType and
 * isBanquetPointsPayRestricted read the rule through getPointsPayRule, which copies it out of rule
 * on first use and caches it, so rule should be set before the first points query. The banquet
 * checks compare the business type with OrderBusinessTypeEnum.BANQUET and then look for a flag
 * value of 2 in the points-pay rule or in the recharge rule.
 */
package com.sankuai.ng.member.verification.sdk.vo;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.member.verification.common.to.PointsPayRule;
import com.sankuai.ng.member.verification.common.to.RuleDTO;
import com.sankuai.ng.member.verification.sdk.util.MemberCardUtils;
import com.sankuai.ng.member.verification.sdk.util.FormatUtils;
import com.sankuai.ng.member.verification.sdk.util.PointsPayUtils;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import java.util.List;

import org.apache.http.util.TextUtils;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates getters, setters and toString for every field, and it skips any setter already
 * written by hand below, so the explicit setters replace the generated ones.
 */
@SuppressWarnings("unused")
@Getter
@Setter
@ToString
public class MemberInfo {

    private long memberId;
    /**
     * 会员类型
     */
    private int memberType;
    /**
     * 会员名下会员卡数量
     */
    private int cardCount;
    /**
     * 卡号
     */
    private String cardNumber;
    /**
     * 会员卡ID
     */
    private long cardId;
    /**
     * 卡类型
     */
    private int cardKindCode;

    /**
     * 卡状态
     */
    private int cardState;
    /**
     * 会员卡类型id
     */
    private long cardTypeId;
    /**
     * 会员卡类型名称
     */
    private String cardTypeName;
    /**
     * 会员卡等级名称
     */
    private String cardGradeName;
    /**
     * 是否设置了支付密码
     */
    private boolean hasPassword;

    /**
     * 会员卡状态
     */
    private int cardStatus;

    /**
     * 会员性别
     */
    private int sex;
    /**
     * 会员状态
     */
    private int status;
    /**
     * 会员姓名
     */
    private String userName;
    /**
     * 手机号
     */
    private String phone;

    /**
     * 会员标签列表
     */
    private List<MemberTagItem> memberTags;

    /**
     * 券数量
     */
    private long couponCount;

    /**
     * 积分
     */
    private long point;

    /**
     * 余额
     */
    private long balance;

    /**
     * 可用余额
     */
    private long availableBalance;

    /**
     * 限制余额
     */
    private long limitBalance;

    /**
     * 主储值余额
     */
    private long mainBalance;
    /**
     * 赠送储值余额
     */
    private long giftBalance;

    /**
     * 会员规则
     */
    private RuleDTO rule;

    /**
     * 积分支付规则
     */
    private PointsPayRule pointsPayRule;


    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public void setCardKindCode(int cardKindCode) {
        this.cardKindCode = cardKindCode;
    }

    public void setCardTypeId(long cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public void setCardGradeName(String cardGradeName) {
        this.cardGradeName = cardGradeName;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setMemberTags(List<MemberTagItem> memberTags) {
        this.memberTags = memberTags;
    }

    public void setCouponCount(long couponCount) {
        this.couponCount = couponCount;
    }

    public void setPoint(long point) {
        this.point = point;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setAvailableBalance(long availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setLimitBalance(long limitBalance) {
        this.limitBalance = limitBalance;
    }

    public void setMainBalance(long mainBalance) {
        this.mainBalance = mainBalance;
    }

    public void setGiftBalance(long giftBalance) {
        this.giftBalance = giftBalance;
    }

    public void setRule(RuleDTO rule) {
        this.rule = rule;
    }

    @NonNull
    public String getDisplayName() {
        // Non-card members get the raw userName with no truncation, or the default label when it
        // is empty; card members go through getFormattedUserName instead.
        if (MemberCardUtils.isNonCardMember(memberType)) {
            return TextUtils.isEmpty(userName) ? "会员" : userName;
        } else {
            StringBuilder builder = new StringBuilder();
            // Each part is followed by a space, so the result keeps a trailing space. For example,
            // name N, type T and grade G give "N T G ".
            builder.append(getFormattedUserName()).append(" ");
            // For anonymous cards only the name is shown; empty type or grade names become empty
            // strings, so no "null" text appears.
            if (!isAnonymous()) {
                builder.append(getCardTypeNameSafe())
                        .append(" ")
                        .append(getCardGradeNameSafe())
                        .append(" ");
            }
            return builder.toString();
        }
    }

    public String getFormattedUserName() {
        return FormatUtils.truncateNameDefault(getUserName());
    }

    @NonNull
    private String getCardTypeNameSafe() {
        return TextUtils.isEmpty(cardTypeName) ? "" : cardTypeName;
    }

    @NonNull
    private String getCardGradeNameSafe() {
        return TextUtils.isEmpty(cardGradeName) ? "" : cardGradeName;
    }

    public boolean isAnonymous() {
        // Uses the same kind code of 2 that VerifyMemberValueParam.isAnonymous tests on
        // CardInfo.kindCode.
        return cardKindCode == 2;
    }

    public boolean hasMultipleCards() {
        // A count of 0 or 1 gives false.
        return cardCount > 1;
    }

    /**
     * 获取卡号文案
     */
    @NonNull
    public String getCardNumberText() {
        // The decision reads cardState, not cardStatus; a card that is not physical gets the fixed
        // electronic-card label and its number is not shown.
        return MemberCardUtils.isPhysicalCard(cardState) ? ("卡号 " + FormatUtils.groupWithSpaces(cardNumber)) : ("电子卡");
    }

    @NonNull
    public String getPhoneText() {
        String phoneNumber = FormatUtils.maskPhoneNumber(phone);
        // When the masked phone is empty the label prefix is dropped too, so callers get "" rather
        // than a bare prefix.
        return TextUtils.isEmpty(phoneNumber) ? "" : ("手机 " + phoneNumber);
    }

    public void updateFromRechargedInfo(@Nullable RechargedInfo rechargedInfo) {

        // A null argument leaves every current value untouched.
        if (rechargedInfo == null) {
            return;
        }

        // Only these seven count and balance fields are refreshed; identity, card and rule fields
        // keep their earlier values.
        setCouponCount(rechargedInfo.getCouponCount());
        setPoint(rechargedInfo.getPoint());
        setBalance(rechargedInfo.getBalance());
        setAvailableBalance(rechargedInfo.getAvailableBalance());
        setLimitBalance(rechargedInfo.getLimitBalance());
        setMainBalance(rechargedInfo.getMainBalance());
        setGiftBalance(rechargedInfo.getGiftBalance());
    }

    public String getBalanceText() {
        // Zero and negative balances both return the literal "0", so a negative balance is never
        // formatted.
        if (balance <= 0) {
            return "0";
        }

        return MoneyUtils.formatYuan(balance);
    }

    public boolean hasBalance() {
        return balance > 0;
    }

    public boolean hasPointsPayRule() {
        // Reads rule directly on each call and also requires isLegal(), unlike getPointsPayRule,
        // which does neither.
        return rule != null && rule.getPointRule() != null && rule.getPointRule().getPointsPayRule() != null
                && rule.getPointRule().getPointsPayRule().isLegal();
    }

    /**
     * 获取积分的使用条件
     *
     * @return 积分支付规则
     */
    @Nullable
    public PointsPayRule getPointsPayRule() {
        // A cached or explicitly set pointsPayRule takes precedence, so a later setRule call does
        // not change what this returns.
        if (pointsPayRule != null) {
            return pointsPayRule;
        }

        if (rule == null || rule.getPointRule() == null || rule.getPointRule().getPointsPayRule() == null) {
            return null;
        }

        // Cached on the first successful lookup; a null result is not cached, so the lookup
        // repeats until rule supplies a value.
        pointsPayRule = rule.getPointRule().getPointsPayRule();

        return pointsPayRule;
    }

    /**
     * 是否支持积分支付
     */
    public boolean canUsePoints() {
        // The checks short-circuit left to right. With point 0 it returns false without looking at
        // the rule; otherwise PointsPayUtils.isPointsEnough decides from the rule and the balance.
        return getPoint() > 0 && getPointsPayRule() != null && PointsPayUtils.isPointsEnough(getPointsPayRule(), getPoint());
    }

    /**
     * 判断当前业务类型下是否允许积分支付
     *
     * @param business 业务类型
     *
     * @return true-允许积分支付, false-不允许
     */
    public boolean canUsePointsForBusinessType(int business) {
        // The banquet restriction is tested first; for any other business type this gives the same
        // result as canUsePoints.
        return !isBanquetPointsPayRestricted(business) && getPoint() > 0
                && getPointsPayRule() != null && PointsPayUtils.isPointsEnough(getPointsPayRule(), getPoint());
    }

    /**
     * 判断当前业务类型下是否允许充值 如果有宴会消费限制，宴会业务下可能不允许充值
     *
     * @param business 业务类型
     *
     * @return true-允许充值 false-不允许充值
     */
    public boolean isRechargeAllowedForBusinessType(int business) {
        // Any business type other than banquet is always allowed, because the restriction check
        // returns false for it.
        return !isBanquetConsumeRestricted(business);
    }

    /**
     * 判断当前业务类型下是否受宴会积分支付限制
     *
     * @param business 业务类型
     *
     * @return true-受宴会积分支付限制, false-不受限制
     */
    public boolean isBanquetPointsPayRestricted(int business) {
        // All three conditions must hold, so a missing points-pay rule means no restriction.
        return business == OrderBusinessTypeEnum.BANQUET.getType()
                && getPointsPayRule() != null
                && 2 == getPointsPayRule().getAllowBanquetPointsPay();
    }

    /**
     * 判断当前业务类型下是否受宴会消费限制
     *
     * @param business 业务类型
     *
     * @return true-受宴会消费限制(不允许充值), false-不受限制
     */
    public boolean isBanquetConsumeRestricted(int business) {
        // Reads the recharge rule straight from rule, not through a cache; a missing rule or
        // recharge rule means no restriction.
        return business == OrderBusinessTypeEnum.BANQUET.getType()
                && rule != null
                && rule.getRechargeRule() != null
                && 2 == rule.getRechargeRule().getAllowBanquetConsume();
    }
}
