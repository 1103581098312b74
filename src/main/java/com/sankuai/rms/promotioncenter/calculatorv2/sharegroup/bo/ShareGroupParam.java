/*
 * Carries the share-group input taken from an order: legacy relation list, per-entity share flags,
 * the new share-group model and the version in use. buildShareGroupParamFromOrderInfo chooses
 * which fields to fill by comparing the order's version with NEW_VERSION. clone deep-copies the
 * two lists so a copy can be changed without touching the original. equals and hashCode cover all
 * four fields.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelation;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ShareGroupUtils;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Builder
@Getter
@NoArgsConstructor
@ToString
@AllArgsConstructor
public class ShareGroupParam implements Cloneable{

    /**
     * 正常订单入参的 - 历史互斥参与体列表
     */
    private List<SharedRelation> oldSharedRelationList = new ArrayList<>();

    /**
     * 正常订单入参的 - 细粒度参与体状态列表；
     */
    private List<ShareFlagOfSharedRelationEntity> shareFlagList = new ArrayList<>();

    /**
     * 正常订单入参的 - 新互斥模型；
     */
    private ShareGroup newShareGroup;

    /**
     * 使用的互斥组版本；
     */
    private Integer usedShareRelationVersion;

    public void setNewShareGroup(ShareGroup newShareGroup) {
        this.newShareGroup = newShareGroup;
    }

    public void setOldSharedRelationList(List<SharedRelation> oldSharedRelationList) {
        this.oldSharedRelationList = oldSharedRelationList;
    }

    public void setShareFlagList(List<ShareFlagOfSharedRelationEntity> shareFlagList) {
        this.shareFlagList = shareFlagList;
    }

    public void setUsedShareRelationVersion(Integer usedShareRelationVersion) {
        this.usedShareRelationVersion = usedShareRelationVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (Objects.isNull(o) || getClass() != o.getClass()) {
            return false;
        }
        ShareGroupParam dt = (ShareGroupParam) o;
        return Objects.equals(oldSharedRelationList, dt.oldSharedRelationList)
                && Objects.equals(shareFlagList, dt.shareFlagList)
                && Objects.equals(newShareGroup, dt.newShareGroup)
                && Objects.equals(usedShareRelationVersion, dt.usedShareRelationVersion) ;
    }

    @Override
    public int hashCode() {
        return Objects.hash(oldSharedRelationList, shareFlagList, newShareGroup, usedShareRelationVersion);
    }

    @Override
    public ShareGroupParam clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so newShareGroup stays shared with the original
        // while the two lists are replaced below.
        ShareGroupParam clone = (ShareGroupParam) super.clone();
        // A null or empty list becomes a fresh empty list in the copy, so a clone never carries a
        // null list.
        if(CollectionUtils.isEmpty(oldSharedRelationList)){
            clone.setOldSharedRelationList(new ArrayList<>());
        }else{
            List<SharedRelation> cloneSharedRelationList = new ArrayList<>(oldSharedRelationList.size());
            // Each relation is cloned one by one so editing the copy's elements leaves the
            // original's untouched.
            for(SharedRelation sharedRelation : oldSharedRelationList){
                cloneSharedRelationList.add(sharedRelation.clone());
            }
            clone.setOldSharedRelationList(cloneSharedRelationList);
        }

        if(CollectionUtils.isEmpty(shareFlagList)){
            clone.setShareFlagList(new ArrayList<>());
        }else{
            List<ShareFlagOfSharedRelationEntity> cloneShareFlagList = new ArrayList<>(shareFlagList.size());
            for(ShareFlagOfSharedRelationEntity shareFlagOfSharedRelationEntity: shareFlagList){
                cloneShareFlagList.add(shareFlagOfSharedRelationEntity.clone());
            }
            clone.setShareFlagList(cloneShareFlagList);
        }
        return clone;
    }

    /**
     * 根据订单信息，构造请求入参对象;具体逻辑分版本：
     * 新版本，使用新互斥模型；
     * 老版本，不设置新互斥模型。
     */
    public static ShareGroupParam buildShareGroupParamFromOrderInfo(OrderInfo orderInfo) {
        if(Objects.isNull(orderInfo)){
            // A null order gives a param with every field null, since the builder ignores the
            // field initializers.
            return ShareGroupParam.builder().build();
        }
        VersionEnum version = VersionEnum.valueOf(orderInfo.getUsedShareRelationVersion());
        // When the order's version maps to no VersionEnum, OLD_VERSION is used and written back
        // into the order, so later reads of the order see the same version.
        if(version == null){
            // 缺省为旧版本
            orderInfo.setUsedShareRelationVersion(VersionEnum.OLD_VERSION.getValue());
            version = VersionEnum.OLD_VERSION;
        }

        // Versions at or above NEW_VERSION carry the order's share group; lower ones leave
        // newShareGroup and oldSharedRelationList null, while both branches build share flags from
        // the order.
        if (version.getValue() >= VersionEnum.NEW_VERSION.getValue()) {
            // 新版本优惠
            return ShareGroupParam.builder()
                    .newShareGroup(orderInfo.getShareGroup())
                    .shareFlagList(ShareGroupUtils.buildFlagOfEntityListByOrder(orderInfo))
                    .usedShareRelationVersion(version.getValue())
                    .build();
        } else {
            // 老版本优惠，这种情况下需要构造互斥组为空的参数，供后续返回结果接收；
            return ShareGroupParam.builder()
                    .usedShareRelationVersion(version.getValue())
                    .shareFlagList(ShareGroupUtils.buildFlagOfEntityListByOrder(orderInfo))
                    .build();
        }
    }

}
