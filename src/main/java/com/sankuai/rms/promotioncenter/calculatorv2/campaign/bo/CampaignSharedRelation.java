/*
 * Pairs a discount entity with an int relation code and clones deeply, so the copy owns its own
 * entity.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CampaignSharedRelation implements Cloneable {
    /**
     * 活动共享关联对象
     */
    private DiscountEntity entity;
    /**
     * 关联关系
     */
    private int relation;

    @Override
    protected CampaignSharedRelation clone() throws CloneNotSupportedException {
        CampaignSharedRelation clone = (CampaignSharedRelation) super.clone();
        if (this.entity != null) {
            // super.clone shares the entity reference; cloning it stops edits to the copy reaching
            // the original.
            clone.setEntity(this.entity.clone());
        }
        return clone;
    }
}
