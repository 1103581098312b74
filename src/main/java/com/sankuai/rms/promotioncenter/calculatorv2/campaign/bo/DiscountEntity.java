/*
 * Lists the entities a discount applies to, as a type code plus ids of that type, and clones
 * without sharing the id list.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class DiscountEntity implements Cloneable {
    /**
     * 适用实体类型
     */
    private int entityType;

    /**
     * 适用实体 entityType 对应的实体id
     */
    private List<Long> entityId;

    @Override
    protected DiscountEntity clone() throws CloneNotSupportedException {
        DiscountEntity clone = (DiscountEntity) super.clone();
        // The clone gets a new empty ArrayList here, not the source's list.
        if (CollectionUtils.isEmpty(this.entityId)) {
            clone.setEntityId(new ArrayList<>());
        } else {
            // Copies the ids into a new ArrayList, so adding or removing ids on either object
            // leaves the other unchanged.
            clone.setEntityId(Lists.newArrayList(this.entityId));
        }
        return clone;
    }
}
