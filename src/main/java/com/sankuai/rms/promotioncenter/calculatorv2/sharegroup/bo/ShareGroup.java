/*
 * Holds discount groups and the relations between them, with a deep clone so a copy can be changed
 * without touching the original. Equality uses both lists, and an entity lookup asks each group in
 * turn.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Data
public class ShareGroup implements Cloneable {
    /**
     * 组信息
     */
    public List<DiscountGroupDetail> discountGroupDetailList = new ArrayList<>();
    /**
     * 组关系
     */
    public List<DiscountGroupRelation> discountGroupRelationList = new ArrayList<>();

    /**
     * super.clone would leave both lists shared with the original, so each list is replaced. An
     * empty source becomes a new empty list; otherwise every element's own clone goes into a new
     * list sized to the source, keeping the order.
     */
    @Override
    public ShareGroup clone() throws CloneNotSupportedException {
        ShareGroup result = (ShareGroup) super.clone();

        if (CollectionUtils.isEmpty(this.discountGroupDetailList)) {
            result.setDiscountGroupDetailList(new ArrayList<>());
        } else {
            List<DiscountGroupDetail> discountDtList = new ArrayList<DiscountGroupDetail>(this.discountGroupDetailList.size());

            for (DiscountGroupDetail item : this.discountGroupDetailList) {
                discountDtList.add(item.clone());
            }

            result.setDiscountGroupDetailList(discountDtList);
        }

        if (CollectionUtils.isEmpty(this.discountGroupRelationList)) {
            result.setDiscountGroupRelationList(new ArrayList<>());
        } else {
            List<DiscountGroupRelation> discountGpRelationList = new ArrayList<DiscountGroupRelation>(this.discountGroupRelationList.size());
            for (DiscountGroupRelation item : this.discountGroupRelationList) {
                discountGpRelationList.add(item.clone());
            }

            result.setDiscountGroupRelationList(discountGpRelationList);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ShareGroup that = (ShareGroup) o;
        // List equality depends on order, so the same groups in a different order make the two
        // objects unequal. hashCode uses the same two fields.
        return Objects.equals(discountGroupDetailList, that.discountGroupDetailList)
                && Objects.equals(discountGroupRelationList, that.discountGroupRelationList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(discountGroupDetailList, discountGroupRelationList);
    }

    /**
     * 判断共享组是否包含指定的共享实体
     *
     * @return true（包含），false（不包含）
     */
    public boolean isContainsEntity(SharedRelationEntity sharedRelationEntity) {

        // A null entity is never reported as contained.
        if (sharedRelationEntity == null) {
            return false;
        }

        // Stops at the first group that reports the entity. The relation list plays no part, and
        // with no groups the result is false.
        if (CollectionUtils.isNotEmpty(discountGroupDetailList)) {
            for (DiscountGroupDetail groupDetail : discountGroupDetailList) {
                if (groupDetail.isContainsEntity(sharedRelationEntity)) {
                    return true;
                }
            }
        }


        return false;
    }
}
