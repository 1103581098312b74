/*
 * Records a match's final decision on whether it can be used, starting as usable with an empty
 * reason list, and can copy itself so that the copy's reasons can change without touching the
 * original.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.result;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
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
public abstract class AbstractMatchResult implements Cloneable {
    /**
     * 最终决策是否可用
     */
    private boolean usable = true;

    /**
     * 不可用原因，当最终决策不可用时，此原因列表可查
     */
    private List<UnusableReason> unusableReasonList = new ArrayList<>();

    @Override
    public AbstractCampaignMatchResult clone() throws CloneNotSupportedException {
        // super.clone copies the fields shallowly, so this cast only works when the runtime object
        // is an AbstractCampaignMatchResult; any other subclass throws ClassCastException.
        AbstractCampaignMatchResult clone = (AbstractCampaignMatchResult)super.clone();
        List<UnusableReason> cloneUnusableReason = new ArrayList<>();
        // A null or empty source list still gives the copy a new empty list, never null.
        if(CollectionUtils.isNotEmpty(this.unusableReasonList)){
            for(UnusableReason unusableReason : this.unusableReasonList){
                cloneUnusableReason.add(unusableReason.clone());
            }
        }
        clone.setUnusableReasonList(cloneUnusableReason);
        return clone;
    }
}
