/*
 * Serializable value object holding an order, a needPay amount and one member card's identity,
 * status and balance figures.
 */
package com.sankuai.ng.member.verification.common;

import com.sankuai.sjst.rms.ls.order.bo.Order;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class UseMemberBalanceParam implements Serializable {
    public boolean isDinner;
    public Order order;
    public long needPay;

    public boolean hasPassword;

    private long gradeId;

    public int memberType;

    public long memberId;

    public long cardId;

    public long cardTypeId;

    public int kindCode;

    public int state;

    public String name;

    public String mobile;

    public String cardNo;

    public long cardAsset;

    public long availableBalance;

    public long cardMainBalanceAsset;

    public long cardGiftBalanceAsset;

    public long cardPoint;

    public long couponCount;

    public long deposit;//押金

    private String thirdMemberId;
    private String thirdCardId;

    private boolean pwdVerificationStatus;
}
