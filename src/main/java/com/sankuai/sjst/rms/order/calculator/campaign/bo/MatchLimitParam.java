/*
 * Wraps the shared quota limits to match. Unlike its siblings it has no Lombok equals or hashCode,
 * so two instances compare by identity.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.limit.bo.Limit;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString
public class MatchLimitParam extends BaseDiscountParam {

    /**
     * 共享的名额对象
     */
    private List<Limit> limitList;

    public MatchLimitParam() {
    }

    /**
     * 构造
     *
     * @param limitList limitList
     */
    public MatchLimitParam(List<Limit> limitList) {
        this.limitList = limitList;
    }

}
