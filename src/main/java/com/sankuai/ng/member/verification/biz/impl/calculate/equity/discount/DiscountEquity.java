/*
 * Adapts a MemberEquityParam to the CalculateResultView interface. Every view method reads the
 * parameter's equity result on each call instead of copying values, so the view always reflects
 * that result's current state.
 */
package com.sankuai.ng.member.verification.biz.impl.calculate.equity.discount;

import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.MemberEquityParam;
import com.sankuai.ng.member.verification.biz.calculate.param.result.CalculateResultView;

import java.text.MessageFormat;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class DiscountEquity implements CalculateResultView {

    private MemberEquityParam memberEquityParam;

    public DiscountEquity(MemberEquityParam memberEquityParam) {
        this.memberEquityParam = memberEquityParam;
    }

    @Override
    public boolean isMatched() {
        // Each getter calls getEquityResult() without a null check, so the wrapped parameter must
        // carry an equity result before any view method is used.
        return memberEquityParam.getEquityResult().getEnable();
    }

    @Override
    public boolean isAvailable() {
        return memberEquityParam.getEquityResult().getApply();
    }

    @Override
    public String getCode() {
        return memberEquityParam.getEquityResult().getName();
    }

    @Override
    public String getMessage() {
        // MoneyUtils formats the discounted amount as yuan before it is inserted at {0};
        // MessageFormat treats single quotes in the pattern as escapes, which matters if this text
        // is edited.
        return MessageFormat.format("优惠{0}元", MoneyUtils.formatYuan(memberEquityParam.getEquityResult().getDiscountedAmount()));
    }

    @Override
    public String getName4() {
        return memberEquityParam.getEquityResult().getDisableReason();
    }
}
