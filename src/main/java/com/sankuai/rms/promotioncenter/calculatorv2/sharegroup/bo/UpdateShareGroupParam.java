/*
 * Parameter object for replacing a share group: the old relations to remove or update, the new
 * group content, and the target version of the relation set. Equality and hashing use all three
 * fields. clone deep-copies the list elements and the new group so a copy can be edited on its
 * own.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelation;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Setter
@Getter
@Builder
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class UpdateShareGroupParam implements Cloneable {

    /**
     * 原有关系列表
     * 可能是 需要整体删除或更新的关系
     */
    private List<SharedRelation> oldSharedRelationList;

    /**
     * 新 共享组 内容
     */
    private ShareGroup newShareGroup;

    /**
     * 目标共享关系 集合版本号信息
     */
    private Integer shareRelationVersion;

    /**
     * Compares the lists element by element through List.equals, so both the order of
     * oldSharedRelationList and each SharedRelation's own equals affect the result.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UpdateShareGroupParam targetParam = (UpdateShareGroupParam) o;
        return Objects.equals(oldSharedRelationList, targetParam.getOldSharedRelationList()) &&
                Objects.equals(newShareGroup, targetParam.getNewShareGroup()) &&
                Objects.equals(shareRelationVersion, targetParam.getShareRelationVersion());
    }

    @Override
    public int hashCode() {
        return Objects.hash(oldSharedRelationList, newShareGroup, shareRelationVersion);
    }

    /**
     * The version is an Integer and is shared with the original, which is harmless because Integer
     * cannot change.
     */
    @Override
    public UpdateShareGroupParam clone() throws CloneNotSupportedException {
        UpdateShareGroupParam updateShareGroupParam = (UpdateShareGroupParam) super.clone();
        // A null list becomes an empty ArrayList in the copy. A clone of a param with a null list
        // is therefore not equal to it under equals.
        if (CollectionUtils.isEmpty(oldSharedRelationList)) {
            updateShareGroupParam.setOldSharedRelationList(new ArrayList<>());
        } else {
            // Each element is cloned through SharedRelation.clone, so editing a relation in the
            // copy does not touch the original list.
            List<SharedRelation> oldSharedRelationList = new ArrayList<>(this.oldSharedRelationList.size());
            for (SharedRelation sharedRelation : this.oldSharedRelationList) {
                oldSharedRelationList.add(sharedRelation.clone());
            }
            updateShareGroupParam.setOldSharedRelationList(oldSharedRelationList);
        }
        // When newShareGroup is null, the null from super.clone is kept.
        if (this.newShareGroup != null) {
            updateShareGroupParam.setNewShareGroup(newShareGroup.clone());
        }
        return updateShareGroupParam;
    }

}
