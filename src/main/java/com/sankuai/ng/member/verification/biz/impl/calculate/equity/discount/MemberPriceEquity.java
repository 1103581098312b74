/*
 * A member-price view backed by its own fields instead of a calculator result. Its defaults
 * describe an unmatched, unavailable equity with no discount and an empty reason until the setters
 * change them. The name has no setter, so getCode always returns the fixed member-price label.
 */
package com.sankuai.ng.member.verification.biz.impl.calculate.equity.discount;

import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.member.verification.biz.calculate.param.result.CalculateResultView;

import java.text.MessageFormat;

import lombok.Setter;

public class MemberPriceEquity implements CalculateResultView {

    private String name = "会员价";

    @Setter
    private boolean apply = false;

    @Setter
    private boolean enable = false;

    @Setter
    private String disableReason = "";

    @Setter
    private long discountedAmount = 0;

    @Override
    public boolean isMatched() {
        return enable;
    }

    @Override
    public boolean isAvailable() {
        return apply;
    }

    @Override
    public String getCode() {
        return name;
    }

    @Override
    public String getMessage() {
        // Uses the same message pattern and money formatting as DiscountEquity, so both
        // member-price views show the discount the same way.
        return MessageFormat.format("优惠{0}元", MoneyUtils.formatYuan(discountedAmount));
    }

    @Override
    public String getName4() {
        return disableReason;
    }
}
