/*
 * Mutable member-detail bean sent over the bus from the main screen to the secondary screen.
 * equals compares all sixteen fields and compares the label list by each label's id and name
 * through isLabelListEqual. hashCode feeds the same sixteen fields to Objects.hash. Every field
 * has a setter, so an instance used as a map key or set element must not be changed while stored,
 * or lookups will miss it.
 */
package com.sankuai.ng.business.dual.event;

import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.kmp.memberconsume.data.to.resp.MemberLabelTO;
import com.sankuai.ng.rxbus.BusEvent;

import java.util.List;
import java.util.Objects;

/**
 * POS 会员详情,主屏向副屏传递的会员信息
 *
 */
public class PosMemberVO2 implements BusEvent {

    /**
     * 会员id
     */
    private long memberId;

    /**
     * 当前会员名称
     */
    private String name;

    /**
     * 当前会员等级id
     */
    private long gradeId;

    /**
     *当前会员等级名称
     */
    private String gradeName;


    /**
     * 会员标签
     */
    private List<MemberLabelTO> memberLabels;

    /**
     * 会员卡种类
     * */
    private int kindCode;

    /**
     * 当前会员手机号
     */
    private String mobile;

    /**
     * 当前会员卡id
     */
    private long cardId;
    /**
     * 当前会员卡号
     */
    private String cardNo;

    /**
     * 当前可用优惠券数量
     */
    private int couponCount;

    /**
     * 当前积分
     */
    private long points;
    /**
     * 余额
     */
    private long balance;

    /**
     * 卡类型ID
     */
    private long cardTypeId;

    /**
     * 是否设置密码
     */
    private boolean hasPassword;

    /**
     * 性别
     */
    private int sex;
    /**
     * 卡类型名称
     */
    private String cardTypeName;

    /**
     * Order-sensitive comparison of two label lists. The same reference, including both null,
     * counts as equal; exactly one null or different sizes does not. Then each position is
     * compared: identical elements, including two nulls, pass; one null fails; otherwise labelId()
     * must match by != and name() by text via StringUtils.contentEquals.
     */
    private static boolean isLabelListEqual(List<MemberLabelTO> labels1, List<MemberLabelTO> labels2) {
        if (labels1 == labels2) {
            return true;
        }

        if (labels1 == null) {
            return false;
        }

        if (labels2 == null) {
            return false;
        }

        if (labels1.size() != labels2.size()) {
            return false;
        }

        // Example: [A(id 1, "VIP")] and [B(id 1, "VIP")] are equal even though A and B are
        // distinct objects. [A, C] and [C, A] differ whenever A and C differ, because positions
        // are matched one to one.
        for (int i = 0; i < labels1.size(); i++) {
            MemberLabelTO label1 = labels1.get(i);
            MemberLabelTO label2 = labels2.get(i);
            if (label1 != label2) {
                if (label1 == null || label2 == null) {
                    return false;
                }
                if (label1.labelId() != label2.labelId() || !StringUtils.contentEquals((CharSequence) label1.name(), (CharSequence) label2.name())) {
                    return false;
                }
            }
        }
        return true;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getGradeId() {
        return gradeId;
    }

    public void setGradeId(long gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public List<MemberLabelTO> getMemberLabels() {
        return memberLabels;
    }

    public void setMemberLabels(List<MemberLabelTO> memberLabels) {
        // Stores the caller's list as is; changing it afterwards changes equals and hashCode
        // results.
        this.memberLabels = memberLabels;
    }

    public int getKindCode() {
        return kindCode;
    }

    public void setKindCode(int kindCode) {
        this.kindCode = kindCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public long getCardId() {
        return cardId;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public long getPoints() {
        return points;
    }

    public void setPoints(long points) {
        this.points = points;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public long getCardTypeId() {
        return cardTypeId;
    }

    public void setCardTypeId(long cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof PosMemberVO2)) {
            return false;
        }
        PosMemberVO2 that = (PosMemberVO2) o;
        // The ?: binds looser than ||, so any mismatch among the nine primitive fields returns
        // false at once. Only when they all match is the && chain over the reference fields
        // evaluated. sex is boxed for Objects.equals, which gives the same result as ==.
        return memberId != that.memberId || gradeId != that.gradeId
                || kindCode != that.kindCode
                || cardId != that.cardId
                || couponCount != that.couponCount
                || points != that.points
                || balance != that.balance
                || cardTypeId != that.cardTypeId
                || hasPassword != that.hasPassword ? false : Objects.equals(name, that.name)
                && Objects.equals(
                gradeName, that.gradeName)
                && isLabelListEqual(memberLabels, that.memberLabels)
                && Objects.equals(
                mobile, that.mobile)
                && Objects.equals(
                cardNo, that.cardNo)
                && Objects.equals(sex, that.sex)
                && Objects.equals(cardTypeName, that.cardTypeName);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals checks; memberLabels contributes through the list's
        // own hashCode, not through isLabelListEqual.
        return Objects.hash(memberId, name, gradeId, gradeName, memberLabels,
                kindCode, mobile, cardId, cardNo, couponCount, points, balance,
                cardTypeId, hasPassword, sex, cardTypeName);
    }

    @Override
    public String toString() {
        // The text starts with PosMemberVO and uses the keys id, coupons and pointsNum for cardId,
        // couponCount and points, which matters when searching logs.
        return "PosMemberVO{" +
                "memberId=" + memberId +
                ", name='" + name + '\'' +
                ", gradeId=" + gradeId +
                ", gradeName='" + gradeName + '\'' +
                ", memberLabels=" + memberLabels +
                ", kindCode=" + kindCode +
                ", mobile='" + mobile + '\'' +
                ", id=" + cardId +
                ", cardNo='" + cardNo + '\'' +
                ", coupons=" + couponCount +
                ", pointsNum=" + points +
                ", balance=" + balance +
                ", cardTypeId=" + cardTypeId +
                ", hasPassword=" + hasPassword +
                ", sex=" + sex +
                ", cardTypeName='" + cardTypeName + '\'' +
                '}';
    }
}
