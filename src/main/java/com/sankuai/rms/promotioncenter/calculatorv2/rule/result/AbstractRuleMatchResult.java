/*
 * Base result of matching one promotion rule: it carries the reasons the rule is unusable, and
 * each subclass supplies the discount count. Its clone gives the copy its own list of cloned
 * reasons, and subclass clones build on it.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.rule.result;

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
public abstract class AbstractRuleMatchResult implements Cloneable {

    private List<UnusableReason> unusableReasonList;

    /**
     * Implemented by Lombok's getter on each subclass's own discountCount field.
     */
    public abstract Integer getDiscountCount();

    @Override
    public AbstractRuleMatchResult clone() throws CloneNotSupportedException {
        AbstractRuleMatchResult abstractRuleMatchResult = (AbstractRuleMatchResult) super.clone();
        List<UnusableReason> reasonList = new ArrayList<>();
        // A null or empty source still leaves the copy with an empty list, never null.
        if (CollectionUtils.isNotEmpty(unusableReasonList)) {
            for (UnusableReason unusableReason : unusableReasonList) {
                reasonList.add(unusableReason.clone());
            }
        }
        abstractRuleMatchResult.setUnusableReasonList(reasonList);
        return abstractRuleMatchResult;
    }
}
