/*
 * Holds the input for filtering share groups: the earlier shared relations, a snapshot of the new
 * share group before filtering, and the share-relation version, with Lombok accessors and a
 * builder. Equality and hashing compare all three fields. clone returns a copy whose relation list
 * and snapshot are rebuilt through the elements' own clone methods.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelation;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class FilterShareGroupParam implements Cloneable{

    /**
     * 旧共享组关系
     */
    private List<SharedRelation> oldSharedRelationList;

    /**
     * 新共享组快照
     */
    private ShareGroupBeforeFilter newShareGroup;

    /**
     * 共享关系版本号
     */
    private Integer shareRelationVersion;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FilterShareGroupParam that = (FilterShareGroupParam) o;
        return Objects.equals(oldSharedRelationList, that.oldSharedRelationList)
                && Objects.equals(newShareGroup, that.newShareGroup)
                && Objects.equals(shareRelationVersion, that.shareRelationVersion);
    }

    @Override
    public int hashCode() {
        return Objects.hash(oldSharedRelationList, newShareGroup, shareRelationVersion);
    }

    @Override
    public FilterShareGroupParam clone() throws CloneNotSupportedException {
        // super.clone copies every field shallowly, including the version, which is an immutable
        // Integer; the relation list and the snapshot are then replaced.
        FilterShareGroupParam filterShareGroupParam = (FilterShareGroupParam) super.clone();
        // A null or empty list becomes a new empty list in the copy, so the copy's list is never
        // null.
        if (CollectionUtils.isEmpty(this.oldSharedRelationList)) {
            filterShareGroupParam.setOldSharedRelationList(new ArrayList<>());
        } else {
            List<SharedRelation> sharedRelations = new ArrayList<>(this.oldSharedRelationList.size());
            for (SharedRelation sharedRelation : this.oldSharedRelationList) {
                sharedRelations.add(sharedRelation.clone());
            }
            filterShareGroupParam.setOldSharedRelationList(sharedRelations);
        }
        // When the snapshot is null, the copy keeps the null it got from super.clone.
        if (this.newShareGroup != null) {
            filterShareGroupParam.setNewShareGroup(this.newShareGroup.clone());
        }
        return filterShareGroupParam;
    }
}
