/*
 * Result holding a discount count and a list of additional-fee details. Its clone first runs the
 * base clone for the reasons, then swaps in a list of cloned fee details, so the copy can change
 * apart from the original.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.rule.result;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AdditionalFeeDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class AdditionalFeeReduceRuleMatchResult extends AbstractRuleMatchResult implements Cloneable {

    /**
     * Lombok's getter for this field implements the base's abstract getDiscountCount; it stays
     * null until set.
     */
    private Integer discountCount;

    private List<AdditionalFeeDetailBean> discountAdditionalFeeList = new ArrayList<>();

    /**
     * Lombok's all-args constructor takes only this class's fields, so this constructor is how the
     * base's reason list is set at construction.
     */
    public AdditionalFeeReduceRuleMatchResult(List<UnusableReason> unusableReasonList) {
        super(unusableReasonList);
    }

    @Override
    public AdditionalFeeReduceRuleMatchResult clone() throws CloneNotSupportedException {
        AdditionalFeeReduceRuleMatchResult reduceRuleMatchResult = (AdditionalFeeReduceRuleMatchResult) super.clone();
        List<AdditionalFeeDetailBean> additionalFeeDetailBeanList = new ArrayList<>();
        // A null or empty fee list gives the copy an empty list.
        if (CollectionUtils.isNotEmpty(discountAdditionalFeeList)) {
            for (AdditionalFeeDetailBean additionalFeeDetailBean : discountAdditionalFeeList) {
                additionalFeeDetailBeanList.add(additionalFeeDetailBean.clone());
            }
        }
        reduceRuleMatchResult.setDiscountAdditionalFeeList(additionalFeeDetailBeanList);
        return reduceRuleMatchResult;
    }
}
