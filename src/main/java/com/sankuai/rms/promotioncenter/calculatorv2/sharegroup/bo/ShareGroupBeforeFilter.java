/*
 * Holds the group data gathered before filtering: general rule groups, VIP member-price groups,
 * the member-card ids of a stored-value order, and the group relations. clone deep-copies the
 * group and relation lists. Equality covers those three lists but not the card ids.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo;

import com.google.common.collect.Lists;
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
public class ShareGroupBeforeFilter implements Cloneable {
    /**
     * 组合规则信息
     */
    private List<DiscountGroupDetail> discountGroupDetailList = Lists.newArrayList();

    /**
     * 会员价规则组信息
     */
    private List<DiscountGroupDetail> vipCardGroupDetailList = Lists.newArrayList();

    /**
     * 储值订单唯一会员卡id列表
     */
    private List<Long> storeMoneyOrderUniqueVipCardIdList = Lists.newArrayList();

    /**
     * 组关系
     */
    private List<DiscountGroupRelation> discountGroupRelationList = Lists.newArrayList();

    @Override
    public ShareGroupBeforeFilter clone() throws CloneNotSupportedException {
        // Object.clone copies field references, so the card-id list stays shared with the
        // original; only the three lists below are rebuilt.
        ShareGroupBeforeFilter result = (ShareGroupBeforeFilter) super.clone();

        // Each group or relation list is rebuilt the same way. An empty source becomes a new empty
        // list; otherwise each element's own clone goes into a new list of the same size and
        // order.
        if (CollectionUtils.isEmpty(this.discountGroupDetailList)) {
            result.setDiscountGroupDetailList(new ArrayList<>());
        } else {
            List<DiscountGroupDetail> discountDtList = new ArrayList<DiscountGroupDetail>(this.discountGroupDetailList.size());

            for (DiscountGroupDetail item : this.discountGroupDetailList) {
                discountDtList.add(item.clone());
            }

            result.setDiscountGroupDetailList(discountDtList);
        }

        // The VIP group list is copied by the same rule, so the copy's VIP groups never share
        // elements with the original's.
        if (CollectionUtils.isEmpty(this.vipCardGroupDetailList)) {
            result.setVipCardGroupDetailList(new ArrayList<>());
        } else {
            List<DiscountGroupDetail> discountDtList = new ArrayList<DiscountGroupDetail>(this.vipCardGroupDetailList.size());

            for (DiscountGroupDetail item : this.vipCardGroupDetailList) {
                discountDtList.add(item.clone());
            }

            result.setVipCardGroupDetailList(discountDtList);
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
        ShareGroupBeforeFilter that = (ShareGroupBeforeFilter) o;
        // Two instances that differ only in their card-id lists count as equal and hash alike,
        // because neither method reads that list. Order within each compared list matters.
        return Objects.equals(discountGroupDetailList, that.discountGroupDetailList)
                && Objects.equals(vipCardGroupDetailList, that.vipCardGroupDetailList)
                && Objects.equals(discountGroupRelationList, that.discountGroupRelationList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(discountGroupDetailList, vipCardGroupDetailList, discountGroupRelationList);
    }
}
