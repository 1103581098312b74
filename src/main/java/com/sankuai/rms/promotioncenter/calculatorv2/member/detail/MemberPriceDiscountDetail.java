/*
 * Member special-dish-price detail for exactly one goods item, which acts as both the condition
 * goods and the discount goods. List getters wrap that item in a new one-element list on each
 * call. List setters keep only the first element and ignore null or empty input. Cloning copies
 * the goods item. Shared-relation data always uses the member goods special type rather than
 * memberDetailType.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.member.detail;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AdditionalFeeDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * 会员商品打折：特殊菜价
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class MemberPriceDiscountDetail extends AbstractMemberDetail {

    /**
     * 折扣商品详情
     */
    private GoodsDetailBean goods;

    /**
     * Always returns null; additional fees are not tracked.
     */
    @Override
    public List<AdditionalFeeDetailBean> getDiscountAdditionalFeeList() {
        return null;
    }

    /**
     * The argument is ignored.
     */
    @Override
    public void setDiscountAdditionalFeeList(List<AdditionalFeeDetailBean> discountAdditionalFeeList) {
    }

    @Override
    public List<String> getConditionGoodsNoList() {
        // Requires goods to be set, since getGoodsNo is called on it.
        return Lists.newArrayList(goods.getGoodsNo()) ;
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList() {
        // The returned list is new, so adding or removing entries does not change this detail.
        return Lists.newArrayList(goods) ;
    }

    @Override
    public void setConditionGoodsDetailList(List<GoodsDetailBean> conditionGoodsDetailList) {
        // Null or empty input leaves the current goods unchanged; for [a, b], goods becomes a and
        // b is dropped.
        if(CollectionUtils.isEmpty(conditionGoodsDetailList)){
            return;
        }
        goods =  conditionGoodsDetailList.get(0);
    }

    @Override
    public List<String> getDiscountGoodsNoList() {
        return Lists.newArrayList(goods.getGoodsNo()) ;
    }

    @Override
    public List<GoodsDetailBean> getDiscountGoodsDetailList() {
        return Lists.newArrayList(goods) ;
    }

    @Override
    public void setDiscountGoodsDetailList(List<GoodsDetailBean> discountGoodsDetailList) {
        // This writes the same field as the condition setter, so either call changes both views.
        if(CollectionUtils.isEmpty(discountGoodsDetailList)){
            return;
        }
        goods =  discountGoodsDetailList.get(0);
    }

    /**
     * The goods item is cloned so that the copy does not share it; a null goods is left null.
     */
    @Override
    public MemberPriceDiscountDetail clone() throws CloneNotSupportedException {
        MemberPriceDiscountDetail clone = (MemberPriceDiscountDetail) super.clone();
        if (goods != null){
            clone.setGoods(goods.clone());
        }
        return clone;
    }


    /**
     * Mode, sub-type and entity id all come from the member goods special type, not from
     * memberDetailType. The id is the sub-type value as a string: a sub-type value of 5 would give
     * "5".
     */
    @Override
    public SharedRelationEntity exportSharedRelationEntity(VersionEnum versionEnum) {
        // 折扣共享处理
        return SharedRelationEntity.builder()
                .mode(GlobalDiscountType.MEMBER_GOODS_SPECIAL.getMode().getValue())
                .subTypeValue(GlobalDiscountType.MEMBER_GOODS_SPECIAL.getSubTypeValue())
                .discountEntityId(String.valueOf(GlobalDiscountType.MEMBER_GOODS_SPECIAL.getSubTypeValue()))
                .build();
    }
}
